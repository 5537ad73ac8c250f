/*
 * Picks the binding object to build for an inflated layout, keyed by the layout's resource id and
 * checked against the tag on the layout's root view. A resource id is first turned by
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local id from 1 to 101, and the single-view getDataBinder
 * switches on that local id; each case accepts one exact tag string and throws otherwise.
 * InnerLayoutIdLookup runs the other way, turning a tag string back into a resource id for
 * getLayoutId, while InnerBrLookup turns binding-property ids 0 to 30 into their names. All three
 * tables are static and filled once in static initializers, before any method of the class can
 * read them. collectDependencies adds one more mapper, from the base adapters library, to the set
 * the framework consults.
 */
package com.valvalix.hoteltime;

import app.databinding.ActionButtonBinding;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.SignInInactiveUserBindingImpl;
import app.databinding.TitleListLayoutBinding;
import app.databinding.ActivitySignInEmailBindingImpl;
import app.databinding.ActivityTestImageBannerBindingImpl;
import app.databinding.ActivityTestSimpleToolbarBindingImpl;
import app.databinding.AddressBinding;
import app.databinding.AffiliateItemBinding;
import app.databinding.ButtonsBinding;
import app.databinding.CalendarBinding;
import app.databinding.CalendarTextBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryListBinding;
import app.databinding.CategoryTitleBinding;
import app.databinding.CheckInBinding;
import app.databinding.ContentsListBinding;
import app.databinding.CoordinatorAppBarBindingImpl;
import app.databinding.CouponBindingImpl;
import app.databinding.CouponHeaderBindingImpl;
import app.databinding.CouponItemBinding;
import app.databinding.DetailBinding;
import app.databinding.PanoramaViewBindingImpl;
import app.databinding.DetailRecommendParagraphBindingImpl;
import app.databinding.DialogServerEditBindingImpl;
import app.databinding.EmailInputScrollBindingImpl;
import app.databinding.FacilitiesBinding;
import app.databinding.FacilitiesItemBindingImpl;
import app.databinding.FacilityItemBinding;
import app.databinding.FacilityListBinding;
import app.databinding.FavoriteListBindingImpl;
import app.databinding.MoreMenuBinding;
import app.databinding.GradeItemBinding;
import app.databinding.HomeBinding;
import app.databinding.HotelListBinding;
import app.databinding.HotelLocationBindingImpl;
import app.databinding.HtmlContentsBinding;
import app.databinding.HtmlTextBindingImpl;
import app.databinding.InputMessageBinding;
import app.databinding.InputTextBindingImpl;
import app.databinding.IntroBindingImpl;
import app.databinding.InviteCodeBindingImpl;
import app.databinding.ItemAffiliateBindingImpl;
import app.databinding.ItemImagesBindingImpl;
import app.databinding.ItemPromotionMoreBindingImpl;
import app.databinding.ItemTermsBindingImpl;
import app.databinding.LabelBinding;
import app.databinding.LabelContentBindingImpl;
import app.databinding.LabelTitleBinding;
import app.databinding.LocationPanelBinding;
import app.databinding.LoginSignupBindingImpl;
import app.databinding.LottieLayoutBinding;
import app.databinding.MainMenuBinding;
import app.databinding.MainMoreHeaderPointBinding;
import app.databinding.MarketingPopupBindingImpl;
import app.databinding.MessageBinding;
import app.databinding.MonitoringScrollBinding;
import app.databinding.MoreArrowBindingImpl;
import app.databinding.MoreMainBinding;
import app.databinding.MoreMyInfoBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.OptionItemBindingImpl;
import app.databinding.PagerIndicatorBinding;
import app.databinding.AmountLabelBinding;
import app.databinding.PhoneAuthBindingImpl;
import app.databinding.PhoneChangeBindingImpl;
import app.databinding.PhotoInfoBindingImpl;
import app.databinding.PointHistoryItemBinding;
import app.databinding.PointListBindingImpl;
import app.databinding.BannerBindingImpl;
import app.databinding.RatingSummaryBinding;
import app.databinding.RecentAffiliateBindingImpl;
import app.databinding.RegionItemBinding;
import app.databinding.RegionTabBindingImpl;
import app.databinding.ReservationCancelReasonsBindingImpl;
import app.databinding.ReservationDetailBindingImpl;
import app.databinding.ReservationItemBindingImpl;
import app.databinding.ReservationListBindingImpl;
import app.databinding.ReservationResultBinding;
import app.databinding.ReviewWriteBinding;
import app.databinding.RoomItemBinding;
import app.databinding.RoomListBinding;
import app.databinding.RoomListItemBindingImpl;
import app.databinding.SignInPasswordChangeBindingImpl;
import app.databinding.ChangeReservationBinding;
import app.databinding.SignUpFormBinding;
import app.databinding.SignupTermsBindingImpl;
import app.databinding.SwitchSettingsBindingImpl;
import app.databinding.TabPagerBinding;
import app.databinding.TermBinding;
import app.databinding.TermsBindingImpl;
import app.databinding.SelectButtonBinding;
import app.databinding.TitleContentActionBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.UrlInputBindingImpl;
import app.databinding.VersionSettingBinding;
import app.databinding.VideoViewBinding;
import app.databinding.VoucherItemBinding;
import app.databinding.BrideViaViewerBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.WithdrawalFormBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the framework's DataBinderMapper. None of its methods change the lookup tables; they
 * only read them. So after class initialization every call with the same arguments is answered
 * from the same data. The only per-call input that can change the outcome is the view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * That leaves 0 free to mean "layout not handled here", which is what the > 0 guards in both
   * getDataBinder methods test for. A new layout must take an unused positive id, or it would
   * collide with an existing case label.
   */
  private static final int LAYOUT_ACTIVITYCALENDAR = 1;

  private static final int LAYOUT_ACTIVITYCOUPONREGIST = 2;

  private static final int LAYOUT_ACTIVITYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDETAILFACILITIES = 4;

  private static final int LAYOUT_ACTIVITYDETAILIMAGELIST = 5;

  /**
   * The _land layout gets its own local id, 6, separate from 5 for activity_detail_image_list. It
   * has its own tag string and builds a different binding type, so the two resources can never
   * share one case.
   */
  private static final int LAYOUT_ACTIVITYDETAILIMAGELISTLAND = 6;

  private static final int LAYOUT_ACTIVITYINTRO = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAPNAVIGATION = 9;

  private static final int LAYOUT_ACTIVITYMAPSEARCH = 10;

  private static final int LAYOUT_ACTIVITYMARKETINGAGREEMENT = 11;

  private static final int LAYOUT_ACTIVITYMARKETINGPOPUP = 12;

  private static final int LAYOUT_ACTIVITYMYPAGE = 13;

  private static final int LAYOUT_ACTIVITYMYPAGEINPUT = 14;

  private static final int LAYOUT_ACTIVITYPARALLAX = 15;

  private static final int LAYOUT_ACTIVITYPHONEAUTH = 16;

  private static final int LAYOUT_ACTIVITYPHONECHANGE = 17;

  private static final int LAYOUT_ACTIVITYPOINT = 18;

  private static final int LAYOUT_ACTIVITYRECENTAFFILIATE = 19;

  private static final int LAYOUT_ACTIVITYREGION = 20;

  private static final int LAYOUT_ACTIVITYRESERVATIONDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSETTINGPERMISSION = 23;

  private static final int LAYOUT_ACTIVITYSIGNINEMAIL = 24;

  private static final int LAYOUT_ACTIVITYSIGNININACTIVEUSER = 25;

  private static final int LAYOUT_ACTIVITYSIGNINPASSWORDCHANGE = 26;

  private static final int LAYOUT_ACTIVITYSIGNINPASSWORDEXPIRED = 27;

  private static final int LAYOUT_ACTIVITYSIGNINRESETPASSWORD = 28;

  private static final int LAYOUT_ACTIVITYSIGNUPCOMPLETE = 29;

  private static final int LAYOUT_ACTIVITYSIGNUPINPUT = 30;

  private static final int LAYOUT_ACTIVITYSIGNUPINTRO = 31;

  private static final int LAYOUT_ACTIVITYSIGNUPINVITE = 32;

  private static final int LAYOUT_ACTIVITYSIGNUPTERMS = 33;

  /**
   * Local ids follow the order of the layout names, from activity_ through dialog_, fragment_,
   * item_ and view_. That ordering has no effect on lookup. It only decides which of the two
   * switch blocks in getDataBinder holds the case, because the first block covers ids 1 to 50 and
   * the second covers 51 to 101.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYTESTACTIONSHEET = 35;

  private static final int LAYOUT_ACTIVITYTESTBUTTON = 36;

  private static final int LAYOUT_ACTIVITYTESTIMAGEBANNER = 37;

  private static final int LAYOUT_ACTIVITYTESTINPUTTEXT = 38;

  private static final int LAYOUT_ACTIVITYTESTLOCATION = 39;

  private static final int LAYOUT_ACTIVITYTESTMAP = 40;

  private static final int LAYOUT_ACTIVITYTESTSIMPLETOOLBAR = 41;

  private static final int LAYOUT_ACTIVITYTESTTABPAGER = 42;

  private static final int LAYOUT_ACTIVITYTESTVIDEO = 43;

  private static final int LAYOUT_ACTIVITYTESTWEBVIEW = 44;

  private static final int LAYOUT_ACTIVITYWEB = 45;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 46;

  /**
   * Ids 47 to 50 are the dialog layouts. They are the last ones handled by the first switch block
   * in getDataBinder.
   */
  private static final int LAYOUT_DIALOGACTIONSHEET = 47;

  private static final int LAYOUT_DIALOGMARKETING = 48;

  private static final int LAYOUT_DIALOGPOPUP = 49;

  /**
   * 50 is the highest id the first switch block has a case for. Every id from 51 on drops through
   * that switch without a match and is served by the second block.
   */
  private static final int LAYOUT_DIALOGSERVEREDIT = 50;

  /**
   * 51 is the first id served by the second switch block in getDataBinder. It starts the fragment
   * layouts, which run through 60.
   */
  private static final int LAYOUT_FRAGMENTMAINFAVORITE = 51;

  private static final int LAYOUT_FRAGMENTMAINHOME = 52;

  private static final int LAYOUT_FRAGMENTMAINMORE = 53;

  private static final int LAYOUT_FRAGMENTMAINRESERVATION = 54;

  private static final int LAYOUT_FRAGMENTRATING = 55;

  private static final int LAYOUT_FRAGMENTREGION = 56;

  private static final int LAYOUT_FRAGMENTRESERVATIONCANCELREASONS = 57;

  private static final int LAYOUT_FRAGMENTRESERVATIONCANCELTERMS = 58;

  private static final int LAYOUT_FRAGMENTTESTTAB = 59;

  private static final int LAYOUT_FRAGMENTWRITEREVIEW = 60;

  /**
   * Ids 61 to 76 are the item_ layouts, all served by the second switch block.
   */
  private static final int LAYOUT_ITEMCOUPON = 61;

  private static final int LAYOUT_ITEMDETAILIMAGELIST = 62;

  private static final int LAYOUT_ITEMDETAILROOM = 63;

  private static final int LAYOUT_ITEMFACILITIES = 64;

  private static final int LAYOUT_ITEMFACILITIESACTIVITY = 65;

  private static final int LAYOUT_ITEMFAVORITE = 66;

  private static final int LAYOUT_ITEMHOMEAFFILIATE = 67;

  private static final int LAYOUT_ITEMHOMECATEGORYFILTER = 68;

  private static final int LAYOUT_ITEMMAINMOREMENU = 69;

  private static final int LAYOUT_ITEMMAPSEARCH = 70;

  private static final int LAYOUT_ITEMPARAGRAPHCONTENT = 71;

  private static final int LAYOUT_ITEMPOINT = 72;

  private static final int LAYOUT_ITEMRECENTAFFILIATE = 73;

  private static final int LAYOUT_ITEMREGIONCATEGORY = 74;

  private static final int LAYOUT_ITEMRESERVATION = 75;

  private static final int LAYOUT_ITEMRESERVATIONCANCELTERM = 76;

  /**
   * Ids 77 to 101 are the view_ layouts, the last group in the table and in the second switch
   * block.
   */
  private static final int LAYOUT_VIEWCOUPONHEADER = 77;

  private static final int LAYOUT_VIEWDETAILFACILITIESINFO = 78;

  private static final int LAYOUT_VIEWDETAILGNBCALENDAR = 79;

  private static final int LAYOUT_VIEWDETAILIMAGEINFO = 80;

  private static final int LAYOUT_VIEWDETAILLOCATIONINFO = 81;

  private static final int LAYOUT_VIEWDETAILNEARINFO = 82;

  private static final int LAYOUT_VIEWDETAILPROMOTIONINFO = 83;

  private static final int LAYOUT_VIEWDETAILRECOMMENDPARAGRAGH = 84;

  private static final int LAYOUT_VIEWDETAILROOMINFO = 85;

  private static final int LAYOUT_VIEWDETAILTOPINFO = 86;

  private static final int LAYOUT_VIEWINFINITYVIEWPAGER = 87;

  private static final int LAYOUT_VIEWINPUTTEXT = 88;

  private static final int LAYOUT_VIEWINPUTTEXTMESSAGELAYOUT = 89;

  private static final int LAYOUT_VIEWMOREARROW = 90;

  private static final int LAYOUT_VIEWMOREHEADER = 91;

  private static final int LAYOUT_VIEWMOREMAINSTATETEXTVIEW = 92;

  private static final int LAYOUT_VIEWMOREMYINFOCONTENT = 93;

  private static final int LAYOUT_VIEWMOREMYINFOTITLE = 94;

  private static final int LAYOUT_VIEWPARAGRAPH = 95;

  private static final int LAYOUT_VIEWPHONEAUTHTERM = 96;

  private static final int LAYOUT_VIEWPOINTHEADER = 97;

  private static final int LAYOUT_VIEWREGIONTAB = 98;

  private static final int LAYOUT_VIEWRESERVATIONDETAILGROUPTITLE = 99;

  private static final int LAYOUT_VIEWRESERVATIONDETAILLABELCONTENT = 100;

  /**
   * 101 is the highest local id and also the number of layouts this mapper knows. The same count
   * is passed as the size hint to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWRESERVATIONDETAILPAYMENTHISTORY = 101;

  /**
   * Maps an R.layout resource id (the key) to a local id from 1 to 101 (the value). The capacity
   * of 101 matches the number of put calls in the static block below, so filling it never has to
   * grow the arrays. SparseIntArray keeps its keys sorted and finds one by binary search, so the
   * order of the put calls does not affect the lookups.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Worked example: a lookup of R.layout.activity_calendar now yields 1, which selects the
    // LAYOUT_ACTIVITYCALENDAR case in getDataBinder. Any resource id never put here yields 0, and
    // getDataBinder then returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_regist, LAYOUT_ACTIVITYCOUPONREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_facilities, LAYOUT_ACTIVITYDETAILFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_image_list, LAYOUT_ACTIVITYDETAILIMAGELIST);
    // A separate key for the _land resource means a view inflated from it is told apart by
    // resource id first and by its tag second. Its tag ends in _land_0, not just _0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_image_list_land, LAYOUT_ACTIVITYDETAILIMAGELISTLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_navigation, LAYOUT_ACTIVITYMAPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_agreement, LAYOUT_ACTIVITYMARKETINGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_popup, LAYOUT_ACTIVITYMARKETINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_page, LAYOUT_ACTIVITYMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_page_input, LAYOUT_ACTIVITYMYPAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parallax, LAYOUT_ACTIVITYPARALLAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_auth, LAYOUT_ACTIVITYPHONEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change, LAYOUT_ACTIVITYPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point, LAYOUT_ACTIVITYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_affiliate, LAYOUT_ACTIVITYRECENTAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region, LAYOUT_ACTIVITYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_detail, LAYOUT_ACTIVITYRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_permission, LAYOUT_ACTIVITYSETTINGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_email, LAYOUT_ACTIVITYSIGNINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_inactive_user, LAYOUT_ACTIVITYSIGNININACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_password_change, LAYOUT_ACTIVITYSIGNINPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_password_expired, LAYOUT_ACTIVITYSIGNINPASSWORDEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_reset_password, LAYOUT_ACTIVITYSIGNINRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_complete, LAYOUT_ACTIVITYSIGNUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_input, LAYOUT_ACTIVITYSIGNUPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_intro, LAYOUT_ACTIVITYSIGNUPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_invite, LAYOUT_ACTIVITYSIGNUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_terms, LAYOUT_ACTIVITYSIGNUPTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_action_sheet, LAYOUT_ACTIVITYTESTACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_button, LAYOUT_ACTIVITYTESTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_image_banner, LAYOUT_ACTIVITYTESTIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_input_text, LAYOUT_ACTIVITYTESTINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_location, LAYOUT_ACTIVITYTESTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_map, LAYOUT_ACTIVITYTESTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_simple_toolbar, LAYOUT_ACTIVITYTESTSIMPLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_tab_pager, LAYOUT_ACTIVITYTESTTABPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_video, LAYOUT_ACTIVITYTESTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_webview, LAYOUT_ACTIVITYTESTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    // The four dialog layouts map to 47 to 50. Their cases are the last ones in the first switch
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_sheet, LAYOUT_DIALOGACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing, LAYOUT_DIALOGMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_edit, LAYOUT_DIALOGSERVEREDIT);
    // From here on the values are 51 or higher, so their cases live in the second switch block of
    // getDataBinder, not the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_favorite, LAYOUT_FRAGMENTMAINFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_more, LAYOUT_FRAGMENTMAINMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_reservation, LAYOUT_FRAGMENTMAINRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region, LAYOUT_FRAGMENTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_cancel_reasons, LAYOUT_FRAGMENTRESERVATIONCANCELREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_cancel_terms, LAYOUT_FRAGMENTRESERVATIONCANCELTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_tab, LAYOUT_FRAGMENTTESTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_review, LAYOUT_FRAGMENTWRITEREVIEW);
    // The item_ layouts, 61 to 76, start here. A new item layout needs an entry in this table, a
    // case in the second switch block and a tag in InnerLayoutIdLookup, all under the same local
    // id and tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_image_list, LAYOUT_ITEMDETAILIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_room, LAYOUT_ITEMDETAILROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facilities, LAYOUT_ITEMFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facilities_activity, LAYOUT_ITEMFACILITIESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_affiliate, LAYOUT_ITEMHOMEAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category_filter, LAYOUT_ITEMHOMECATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_more_menu, LAYOUT_ITEMMAINMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search, LAYOUT_ITEMMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paragraph_content, LAYOUT_ITEMPARAGRAPHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_affiliate, LAYOUT_ITEMRECENTAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_category, LAYOUT_ITEMREGIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_cancel_term, LAYOUT_ITEMRESERVATIONCANCELTERM);
    // The view_ layouts, 77 to 101, start here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coupon_header, LAYOUT_VIEWCOUPONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_facilities_info, LAYOUT_VIEWDETAILFACILITIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_gnb_calendar, LAYOUT_VIEWDETAILGNBCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_image_info, LAYOUT_VIEWDETAILIMAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_location_info, LAYOUT_VIEWDETAILLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_near_info, LAYOUT_VIEWDETAILNEARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_promotion_info, LAYOUT_VIEWDETAILPROMOTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_recommend_paragragh, LAYOUT_VIEWDETAILRECOMMENDPARAGRAGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_room_info, LAYOUT_VIEWDETAILROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_top_info, LAYOUT_VIEWDETAILTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_infinity_view_pager, LAYOUT_VIEWINFINITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_text, LAYOUT_VIEWINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_text_message_layout, LAYOUT_VIEWINPUTTEXTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_arrow, LAYOUT_VIEWMOREARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_header, LAYOUT_VIEWMOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_main_state_textview, LAYOUT_VIEWMOREMAINSTATETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_my_info_content, LAYOUT_VIEWMOREMYINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_my_info_title, LAYOUT_VIEWMOREMYINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_paragraph, LAYOUT_VIEWPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_phone_auth_term, LAYOUT_VIEWPHONEAUTHTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_point_header, LAYOUT_VIEWPOINTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_region_tab, LAYOUT_VIEWREGIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservation_detail_group_title, LAYOUT_VIEWRESERVATIONDETAILGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservation_detail_label_content, LAYOUT_VIEWRESERVATIONDETAILLABELCONTENT);
    // The 101st and last entry. It fills the capacity given to the SparseIntArray exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservation_detail_payment_history, LAYOUT_VIEWRESERVATIONDETAILPAYMENTHISTORY);
  }

  /**
   * Returns the extra mappers the framework should consult besides this one. Here that is exactly
   * one: the mapper for the base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper object is created on every call. Nothing in this class caches it, so each
    // caller gets its own list and its own instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. layoutId is turned into a local id; 0 means the layout
   * is unknown and null is returned. For a known layout the view must carry a tag, and that tag
   * must equal the one exact string the matching case expects, or an exception is thrown. For
   * every known layout the result is therefore a new binding object or an exception, never null.
   * Each call constructs a new binding from the component and view it is given.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0, because SparseIntArray.get uses 0 as its default.
    // Both blocks below are then skipped, and the method ends with return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 101 get here. The guard keeps the tag check from running, and failing,
    // for views of layouts this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every case, and the check below, works on the same
      // value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException, before any
        // case runs. So a missing tag and a wrong tag are reported by different exception types.
        throw new RuntimeException("view must have a tag");
      }
      // Holds cases for local ids 1 to 50 only. Each of those cases either returns or throws, so
      // control never leaves this switch for them. Ids 51 to 101 match no case here and continue
      // to the second block.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.activity_calendar becomes local id 1, the tag must be
        // exactly "layout/activity_calendar_0", and a CalendarBinding is built on the view. The
        // binding type names do not echo the layout names, so the binding type for a layout is
        // found through this switch, not by its name.
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new CalendarBinding(component, view);
          }
          // A tag from a different layout, for instance "layout/activity_detail_0" on a view
          // passed with the activity_calendar id, throws here instead of building the wrong
          // binding. The message names the expected layout and shows the tag that was received.
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONREGIST: {
          if ("layout/activity_coupon_regist_0".equals(tag)) {
            return new CouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_regist is invalid. Received: " + tag);
        }
        // activity_detail builds DetailBinding. Many neighbouring types end in Impl and this one
        // does not. The case only needs a ViewDataBinding subtype with a constructor taking
        // (DataBindingComponent, View).
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILFACILITIES: {
          if ("layout/activity_detail_facilities_0".equals(tag)) {
            return new FacilitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_facilities is invalid. Received: " + tag);
        }
        // activity_detail_image_list and its _land variant, at local ids 5 and 6, build two
        // different binding types. A view from one layout cannot be bound with the other's type,
        // because each case accepts only its own tag.
        case  LAYOUT_ACTIVITYDETAILIMAGELIST: {
          if ("layout/activity_detail_image_list_0".equals(tag)) {
            return new ItemImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILIMAGELISTLAND: {
          if ("layout/activity_detail_image_list_land_0".equals(tag)) {
            return new BrideViaViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_image_list_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new IntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        // activity_main builds MainMenuBinding, the type a caller receives for the layout at local
        // id 8.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPNAVIGATION: {
          if ("layout/activity_map_navigation_0".equals(tag)) {
            return new HotelLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSEARCH: {
          if ("layout/activity_map_search_0".equals(tag)) {
            return new HotelListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETINGAGREEMENT: {
          if ("layout/activity_marketing_agreement_0".equals(tag)) {
            return new NotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marketing_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETINGPOPUP: {
          if ("layout/activity_marketing_popup_0".equals(tag)) {
            return new MarketingPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marketing_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPAGE: {
          if ("layout/activity_my_page_0".equals(tag)) {
            return new MoreMyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_page is invalid. Received: " + tag);
        }
        // activity_my_page_input builds CheckInBinding. As elsewhere in this switch, the pairing
        // is fixed here and is not derived from the layout name.
        case  LAYOUT_ACTIVITYMYPAGEINPUT: {
          if ("layout/activity_my_page_input_0".equals(tag)) {
            return new CheckInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_page_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARALLAX: {
          if ("layout/activity_parallax_0".equals(tag)) {
            return new CoordinatorAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parallax is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEAUTH: {
          if ("layout/activity_phone_auth_0".equals(tag)) {
            return new PhoneAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGE: {
          if ("layout/activity_phone_change_0".equals(tag)) {
            return new PhoneChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINT: {
          if ("layout/activity_point_0".equals(tag)) {
            return new PointListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTAFFILIATE: {
          if ("layout/activity_recent_affiliate_0".equals(tag)) {
            return new RecentAffiliateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_affiliate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGION: {
          if ("layout/activity_region_0".equals(tag)) {
            return new RegionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATIONDETAIL: {
          if ("layout/activity_reservation_detail_0".equals(tag)) {
            return new ReservationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new VersionSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPERMISSION: {
          if ("layout/activity_setting_permission_0".equals(tag)) {
            return new SwitchSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINEMAIL: {
          if ("layout/activity_sign_in_email_0".equals(tag)) {
            return new ActivitySignInEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNININACTIVEUSER: {
          if ("layout/activity_sign_in_inactive_user_0".equals(tag)) {
            return new SignInInactiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_inactive_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINPASSWORDCHANGE: {
          if ("layout/activity_sign_in_password_change_0".equals(tag)) {
            return new SignInPasswordChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_password_change is invalid. Received: " + tag);
        }
        // activity_sign_in_password_expired builds ChangeReservationBinding. A maintainer looking
        // for the binding of a layout must read it off this case, since the type name gives no
        // hint of the layout.
        case  LAYOUT_ACTIVITYSIGNINPASSWORDEXPIRED: {
          if ("layout/activity_sign_in_password_expired_0".equals(tag)) {
            return new ChangeReservationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_password_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINRESETPASSWORD: {
          if ("layout/activity_sign_in_reset_password_0".equals(tag)) {
            return new EmailInputScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_reset_password is invalid. Received: " + tag);
        }
        // activity_sign_up_complete builds ActionButtonBinding, which is imported next to
        // ActionButtonsBindingImpl. The two are different types: the latter is built for
        // activity_test_button at local id 36.
        case  LAYOUT_ACTIVITYSIGNUPCOMPLETE: {
          if ("layout/activity_sign_up_complete_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPINPUT: {
          if ("layout/activity_sign_up_input_0".equals(tag)) {
            return new SignUpFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPINTRO: {
          if ("layout/activity_sign_up_intro_0".equals(tag)) {
            return new LoginSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPINVITE: {
          if ("layout/activity_sign_up_invite_0".equals(tag)) {
            return new InviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPTERMS: {
          if ("layout/activity_sign_up_terms_0".equals(tag)) {
            return new SignupTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_terms is invalid. Received: " + tag);
        }
        // activity_splash at local id 34 builds LottieLayoutBinding. A tag mismatch here throws
        // exactly as in every other case.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LottieLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTACTIONSHEET: {
          if ("layout/activity_test_action_sheet_0".equals(tag)) {
            return new ButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_action_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTBUTTON: {
          if ("layout/activity_test_button_0".equals(tag)) {
            return new ActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTIMAGEBANNER: {
          if ("layout/activity_test_image_banner_0".equals(tag)) {
            return new ActivityTestImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_image_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTINPUTTEXT: {
          if ("layout/activity_test_input_text_0".equals(tag)) {
            return new InputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLOCATION: {
          if ("layout/activity_test_location_0".equals(tag)) {
            return new LocationPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTMAP: {
          if ("layout/activity_test_map_0".equals(tag)) {
            return new SelectButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTSIMPLETOOLBAR: {
          if ("layout/activity_test_simple_toolbar_0".equals(tag)) {
            return new ActivityTestSimpleToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_simple_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTTABPAGER: {
          if ("layout/activity_test_tab_pager_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_tab_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTVIDEO: {
          if ("layout/activity_test_video_0".equals(tag)) {
            return new VideoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTWEBVIEW: {
          if ("layout/activity_test_webview_0".equals(tag)) {
            return new UrlInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new WithdrawalFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        // The four dialog cases close the first switch. dialog_action_sheet builds
        // TitleListLayoutBinding.
        case  LAYOUT_DIALOGACTIONSHEET: {
          if ("layout/dialog_action_sheet_0".equals(tag)) {
            return new TitleListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARKETING: {
          if ("layout/dialog_marketing_0".equals(tag)) {
            return new ReservationResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUP: {
          if ("layout/dialog_popup_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
        }
        // dialog_server_edit, local id 50, is the last case of the first switch. A local id above
        // 50 falls past all of these cases.
        case  LAYOUT_DIALOGSERVEREDIT: {
          if ("layout/dialog_server_edit_0".equals(tag)) {
            return new DialogServerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_server_edit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for local ids 51 to 101. Ids 1 to 50 have already returned or thrown above, and
    // 0 skips both blocks. So on this path the tag has already been read and found non-null once.
    if(localizedLayoutId > 0) {
      // The tag is read again from the view. The first read lives in the earlier block's scope and
      // is not visible here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds cases for local ids 51 to 101. Like the first switch, each case returns or throws,
      // so no known id reaches the final return null.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.fragment_main_favorite becomes local id 51. That id
        // matches no case in the first switch and lands here, where the tag
        // "layout/fragment_main_favorite_0" builds a FavoriteListBindingImpl.
        case  LAYOUT_FRAGMENTMAINFAVORITE: {
          if ("layout/fragment_main_favorite_0".equals(tag)) {
            return new FavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_favorite is invalid. Received: " + tag);
        }
        // fragment_main_home, local id 52, builds HomeBinding. Any other tag throws
        // IllegalArgumentException with the received value in the message.
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMORE: {
          if ("layout/fragment_main_more_0".equals(tag)) {
            return new MoreMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINRESERVATION: {
          if ("layout/fragment_main_reservation_0".equals(tag)) {
            return new ReservationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new RatingSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        // fragment_region builds CategoryListBinding. activity_region, by contrast, builds
        // RegionTabBindingImpl in the first switch, so the two region layouts yield unrelated
        // binding types.
        case  LAYOUT_FRAGMENTREGION: {
          if ("layout/fragment_region_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_region is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONCANCELREASONS: {
          if ("layout/fragment_reservation_cancel_reasons_0".equals(tag)) {
            return new ReservationCancelReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_cancel_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONCANCELTERMS: {
          if ("layout/fragment_reservation_cancel_terms_0".equals(tag)) {
            return new TermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_cancel_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTTAB: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new MonitoringScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITEREVIEW: {
          if ("layout/fragment_write_review_0".equals(tag)) {
            return new ReviewWriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_review is invalid. Received: " + tag);
        }
        // The item_ cases start here, at local id 61, with item_coupon building CouponItemBinding.
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new CouponItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        // item_detail_image_list builds PanoramaViewBindingImpl. It is distinct from
        // activity_detail_image_list, which builds ItemImagesBindingImpl in the first switch.
        case  LAYOUT_ITEMDETAILIMAGELIST: {
          if ("layout/item_detail_image_list_0".equals(tag)) {
            return new PanoramaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILROOM: {
          if ("layout/item_detail_room_0".equals(tag)) {
            return new RoomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACILITIES: {
          if ("layout/item_facilities_0".equals(tag)) {
            return new FacilityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_facilities is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACILITIESACTIVITY: {
          if ("layout/item_facilities_activity_0".equals(tag)) {
            return new FacilitiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_facilities_activity is invalid. Received: " + tag);
        }
        // item_favorite builds GradeItemBinding. The pairing is fixed here regardless of the
        // type's name.
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new GradeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        // item_home_affiliate builds RoomListItemBindingImpl, and item_recent_affiliate below
        // builds AffiliateItemBinding. The two affiliate item layouts therefore give callers
        // different binding types.
        case  LAYOUT_ITEMHOMEAFFILIATE: {
          if ("layout/item_home_affiliate_0".equals(tag)) {
            return new RoomListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_affiliate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORYFILTER: {
          if ("layout/item_home_category_filter_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINMOREMENU: {
          if ("layout/item_main_more_menu_0".equals(tag)) {
            return new LabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSEARCH: {
          if ("layout/item_map_search_0".equals(tag)) {
            return new ItemAffiliateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARAGRAPHCONTENT: {
          if ("layout/item_paragraph_content_0".equals(tag)) {
            return new HtmlTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paragraph_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINT: {
          if ("layout/item_point_0".equals(tag)) {
            return new PointHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTAFFILIATE: {
          if ("layout/item_recent_affiliate_0".equals(tag)) {
            return new AffiliateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_affiliate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONCATEGORY: {
          if ("layout/item_region_category_0".equals(tag)) {
            return new CategoryTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATION: {
          if ("layout/item_reservation_0".equals(tag)) {
            return new ReservationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONCANCELTERM: {
          if ("layout/item_reservation_cancel_term_0".equals(tag)) {
            return new TermBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_cancel_term is invalid. Received: " + tag);
        }
        // The view_ cases start here, at local id 77, with view_coupon_header building
        // CouponHeaderBindingImpl.
        case  LAYOUT_VIEWCOUPONHEADER: {
          if ("layout/view_coupon_header_0".equals(tag)) {
            return new CouponHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_coupon_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILFACILITIESINFO: {
          if ("layout/view_detail_facilities_info_0".equals(tag)) {
            return new FacilityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_facilities_info is invalid. Received: " + tag);
        }
        // view_detail_gnb_calendar builds CalendarTextBinding, a different type from the
        // CalendarBinding built for activity_calendar.
        case  LAYOUT_VIEWDETAILGNBCALENDAR: {
          if ("layout/view_detail_gnb_calendar_0".equals(tag)) {
            return new CalendarTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_gnb_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILIMAGEINFO: {
          if ("layout/view_detail_image_info_0".equals(tag)) {
            return new PhotoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_image_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILLOCATIONINFO: {
          if ("layout/view_detail_location_info_0".equals(tag)) {
            return new AddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_location_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILNEARINFO: {
          if ("layout/view_detail_near_info_0".equals(tag)) {
            return new ContentsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_near_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILPROMOTIONINFO: {
          if ("layout/view_detail_promotion_info_0".equals(tag)) {
            return new ItemPromotionMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_promotion_info is invalid. Received: " + tag);
        }
        // The tag string, the R.layout field and the constant all use the layout's own spelling,
        // paragragh. A change to one of them must be made in all of them, or lookup by id or by
        // tag stops matching.
        case  LAYOUT_VIEWDETAILRECOMMENDPARAGRAGH: {
          if ("layout/view_detail_recommend_paragragh_0".equals(tag)) {
            return new DetailRecommendParagraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_recommend_paragragh is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILROOMINFO: {
          if ("layout/view_detail_room_info_0".equals(tag)) {
            return new RoomListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILTOPINFO: {
          if ("layout/view_detail_top_info_0".equals(tag)) {
            return new VoucherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_top_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFINITYVIEWPAGER: {
          if ("layout/view_infinity_view_pager_0".equals(tag)) {
            return new PagerIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_infinity_view_pager is invalid. Received: " + tag);
        }
        // view_input_text builds InputMessageBinding, while view_input_text_message_layout below
        // builds MessageBinding. Each is chosen only by its own exact tag.
        case  LAYOUT_VIEWINPUTTEXT: {
          if ("layout/view_input_text_0".equals(tag)) {
            return new InputMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTTEXTMESSAGELAYOUT: {
          if ("layout/view_input_text_message_layout_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_input_text_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOREARROW: {
          if ("layout/view_more_arrow_0".equals(tag)) {
            return new MoreArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOREHEADER: {
          if ("layout/view_more_header_0".equals(tag)) {
            return new MoreMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOREMAINSTATETEXTVIEW: {
          if ("layout/view_more_main_state_textview_0".equals(tag)) {
            return new LabelTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_main_state_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOREMYINFOCONTENT: {
          if ("layout/view_more_my_info_content_0".equals(tag)) {
            return new LabelContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_my_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOREMYINFOTITLE: {
          if ("layout/view_more_my_info_title_0".equals(tag)) {
            return new TitleContentActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_my_info_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARAGRAPH: {
          if ("layout/view_paragraph_0".equals(tag)) {
            return new HtmlContentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_paragraph is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHONEAUTHTERM: {
          if ("layout/view_phone_auth_term_0".equals(tag)) {
            return new ItemTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_phone_auth_term is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOINTHEADER: {
          if ("layout/view_point_header_0".equals(tag)) {
            return new MainMoreHeaderPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_point_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGIONTAB: {
          if ("layout/view_region_tab_0".equals(tag)) {
            return new RegionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_region_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVATIONDETAILGROUPTITLE: {
          if ("layout/view_reservation_detail_group_title_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reservation_detail_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVATIONDETAILLABELCONTENT: {
          if ("layout/view_reservation_detail_label_content_0".equals(tag)) {
            return new OptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reservation_detail_label_content is invalid. Received: " + tag);
        }
        // view_reservation_detail_payment_history, local id 101, is the last case. It builds
        // AmountLabelBinding.
        case  LAYOUT_VIEWRESERVATIONDETAILPAYMENTHISTORY: {
          if ("layout/view_reservation_detail_payment_history_0".equals(tag)) {
            return new AmountLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reservation_detail_payment_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id was 0, meaning layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    // Every known layout returns or throws in one of the switches above.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout resource id. It returns 0 for a null tag
   * or for a tag not in InnerLayoutIdLookup. The value is the resource id, not the local id from 1
   * to 101. Passing it back to getDataBinder with the same view selects the case whose expected
   * tag is this same string.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map. That keeps 0 as the single answer for "no
    // layout" for both null and unknown tags.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/activity_main_0" yields R.layout.activity_main. A near miss such as
    // "layout/activity_main_1" is not a key, so it yields null here and 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Unboxing a null Integer to int would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binding lookup for a layout inflated into several root views. It returns null for a null or
   * empty array. For a known layout whose first view has no tag it throws. In every other case it
   * also returns null, so this mapper never builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty and null checks come first, so views[0] below is only read when at least one
    // element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only known layouts, those with a local id of 1 or more, have their tag checked. Only the
    // first view's tag is examined. A null element at index 0 would throw NullPointerException on
    // getTag.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)  > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a binding-property id into its name using InnerBrLookup. Ids 0 to 30 give a name, for
   * example 30 gives "vm". Any other id gives null, because SparseArray.get returns null for keys
   * it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse table from tag string to R.layout resource id, read only by getLayoutId. The keys are
   * the same tag strings the getDataBinder cases test, and there is one per layout in
   * INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table and not the other would be found by
   * resource id but not by tag, or the other way round.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, the size hint of 101 rounds up to a table of 128 slots
     * with a threshold of 96. The table therefore doubles once, as the 97th of the 101 entries
     * goes in. The map is public, static and mutable, and this class only reads it after the
     * static block.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Keys have the form "layout/" + layout name + "_0". A lookup must match the whole string,
      // with no prefix or case folding.
      sKeys.put("layout/activity_calendar_0", com.valvalix.hoteltime.R.layout.activity_calendar);
      sKeys.put("layout/activity_coupon_regist_0", com.valvalix.hoteltime.R.layout.activity_coupon_regist);
      sKeys.put("layout/activity_detail_0", com.valvalix.hoteltime.R.layout.activity_detail);
      sKeys.put("layout/activity_detail_facilities_0", com.valvalix.hoteltime.R.layout.activity_detail_facilities);
      sKeys.put("layout/activity_detail_image_list_0", com.valvalix.hoteltime.R.layout.activity_detail_image_list);
      sKeys.put("layout/activity_detail_image_list_land_0", com.valvalix.hoteltime.R.layout.activity_detail_image_list_land);
      sKeys.put("layout/activity_intro_0", com.valvalix.hoteltime.R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", com.valvalix.hoteltime.R.layout.activity_main);
      sKeys.put("layout/activity_map_navigation_0", com.valvalix.hoteltime.R.layout.activity_map_navigation);
      sKeys.put("layout/activity_map_search_0", com.valvalix.hoteltime.R.layout.activity_map_search);
      sKeys.put("layout/activity_marketing_agreement_0", com.valvalix.hoteltime.R.layout.activity_marketing_agreement);
      sKeys.put("layout/activity_marketing_popup_0", com.valvalix.hoteltime.R.layout.activity_marketing_popup);
      sKeys.put("layout/activity_my_page_0", com.valvalix.hoteltime.R.layout.activity_my_page);
      sKeys.put("layout/activity_my_page_input_0", com.valvalix.hoteltime.R.layout.activity_my_page_input);
      sKeys.put("layout/activity_parallax_0", com.valvalix.hoteltime.R.layout.activity_parallax);
      sKeys.put("layout/activity_phone_auth_0", com.valvalix.hoteltime.R.layout.activity_phone_auth);
      sKeys.put("layout/activity_phone_change_0", com.valvalix.hoteltime.R.layout.activity_phone_change);
      sKeys.put("layout/activity_point_0", com.valvalix.hoteltime.R.layout.activity_point);
      sKeys.put("layout/activity_recent_affiliate_0", com.valvalix.hoteltime.R.layout.activity_recent_affiliate);
      sKeys.put("layout/activity_region_0", com.valvalix.hoteltime.R.layout.activity_region);
      sKeys.put("layout/activity_reservation_detail_0", com.valvalix.hoteltime.R.layout.activity_reservation_detail);
      sKeys.put("layout/activity_setting_0", com.valvalix.hoteltime.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_permission_0", com.valvalix.hoteltime.R.layout.activity_setting_permission);
      sKeys.put("layout/activity_sign_in_email_0", com.valvalix.hoteltime.R.layout.activity_sign_in_email);
      sKeys.put("layout/activity_sign_in_inactive_user_0", com.valvalix.hoteltime.R.layout.activity_sign_in_inactive_user);
      sKeys.put("layout/activity_sign_in_password_change_0", com.valvalix.hoteltime.R.layout.activity_sign_in_password_change);
      sKeys.put("layout/activity_sign_in_password_expired_0", com.valvalix.hoteltime.R.layout.activity_sign_in_password_expired);
      sKeys.put("layout/activity_sign_in_reset_password_0", com.valvalix.hoteltime.R.layout.activity_sign_in_reset_password);
      sKeys.put("layout/activity_sign_up_complete_0", com.valvalix.hoteltime.R.layout.activity_sign_up_complete);
      sKeys.put("layout/activity_sign_up_input_0", com.valvalix.hoteltime.R.layout.activity_sign_up_input);
      sKeys.put("layout/activity_sign_up_intro_0", com.valvalix.hoteltime.R.layout.activity_sign_up_intro);
      sKeys.put("layout/activity_sign_up_invite_0", com.valvalix.hoteltime.R.layout.activity_sign_up_invite);
      sKeys.put("layout/activity_sign_up_terms_0", com.valvalix.hoteltime.R.layout.activity_sign_up_terms);
      sKeys.put("layout/activity_splash_0", com.valvalix.hoteltime.R.layout.activity_splash);
      sKeys.put("layout/activity_test_action_sheet_0", com.valvalix.hoteltime.R.layout.activity_test_action_sheet);
      sKeys.put("layout/activity_test_button_0", com.valvalix.hoteltime.R.layout.activity_test_button);
      sKeys.put("layout/activity_test_image_banner_0", com.valvalix.hoteltime.R.layout.activity_test_image_banner);
      sKeys.put("layout/activity_test_input_text_0", com.valvalix.hoteltime.R.layout.activity_test_input_text);
      sKeys.put("layout/activity_test_location_0", com.valvalix.hoteltime.R.layout.activity_test_location);
      sKeys.put("layout/activity_test_map_0", com.valvalix.hoteltime.R.layout.activity_test_map);
      sKeys.put("layout/activity_test_simple_toolbar_0", com.valvalix.hoteltime.R.layout.activity_test_simple_toolbar);
      sKeys.put("layout/activity_test_tab_pager_0", com.valvalix.hoteltime.R.layout.activity_test_tab_pager);
      sKeys.put("layout/activity_test_video_0", com.valvalix.hoteltime.R.layout.activity_test_video);
      sKeys.put("layout/activity_test_webview_0", com.valvalix.hoteltime.R.layout.activity_test_webview);
      sKeys.put("layout/activity_web_0", com.valvalix.hoteltime.R.layout.activity_web);
      sKeys.put("layout/activity_withdrawal_0", com.valvalix.hoteltime.R.layout.activity_withdrawal);
      // The dialog tags map back to their resource ids just as the activity tags above do.
      // getLayoutId does not distinguish layout groups.
      sKeys.put("layout/dialog_action_sheet_0", com.valvalix.hoteltime.R.layout.dialog_action_sheet);
      sKeys.put("layout/dialog_marketing_0", com.valvalix.hoteltime.R.layout.dialog_marketing);
      sKeys.put("layout/dialog_popup_0", com.valvalix.hoteltime.R.layout.dialog_popup);
      sKeys.put("layout/dialog_server_edit_0", com.valvalix.hoteltime.R.layout.dialog_server_edit);
      sKeys.put("layout/fragment_main_favorite_0", com.valvalix.hoteltime.R.layout.fragment_main_favorite);
      sKeys.put("layout/fragment_main_home_0", com.valvalix.hoteltime.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_more_0", com.valvalix.hoteltime.R.layout.fragment_main_more);
      sKeys.put("layout/fragment_main_reservation_0", com.valvalix.hoteltime.R.layout.fragment_main_reservation);
      sKeys.put("layout/fragment_rating_0", com.valvalix.hoteltime.R.layout.fragment_rating);
      sKeys.put("layout/fragment_region_0", com.valvalix.hoteltime.R.layout.fragment_region);
      sKeys.put("layout/fragment_reservation_cancel_reasons_0", com.valvalix.hoteltime.R.layout.fragment_reservation_cancel_reasons);
      sKeys.put("layout/fragment_reservation_cancel_terms_0", com.valvalix.hoteltime.R.layout.fragment_reservation_cancel_terms);
      sKeys.put("layout/fragment_test_tab_0", com.valvalix.hoteltime.R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_write_review_0", com.valvalix.hoteltime.R.layout.fragment_write_review);
      sKeys.put("layout/item_coupon_0", com.valvalix.hoteltime.R.layout.item_coupon);
      sKeys.put("layout/item_detail_image_list_0", com.valvalix.hoteltime.R.layout.item_detail_image_list);
      sKeys.put("layout/item_detail_room_0", com.valvalix.hoteltime.R.layout.item_detail_room);
      sKeys.put("layout/item_facilities_0", com.valvalix.hoteltime.R.layout.item_facilities);
      sKeys.put("layout/item_facilities_activity_0", com.valvalix.hoteltime.R.layout.item_facilities_activity);
      sKeys.put("layout/item_favorite_0", com.valvalix.hoteltime.R.layout.item_favorite);
      sKeys.put("layout/item_home_affiliate_0", com.valvalix.hoteltime.R.layout.item_home_affiliate);
      sKeys.put("layout/item_home_category_filter_0", com.valvalix.hoteltime.R.layout.item_home_category_filter);
      sKeys.put("layout/item_main_more_menu_0", com.valvalix.hoteltime.R.layout.item_main_more_menu);
      sKeys.put("layout/item_map_search_0", com.valvalix.hoteltime.R.layout.item_map_search);
      sKeys.put("layout/item_paragraph_content_0", com.valvalix.hoteltime.R.layout.item_paragraph_content);
      sKeys.put("layout/item_point_0", com.valvalix.hoteltime.R.layout.item_point);
      sKeys.put("layout/item_recent_affiliate_0", com.valvalix.hoteltime.R.layout.item_recent_affiliate);
      sKeys.put("layout/item_region_category_0", com.valvalix.hoteltime.R.layout.item_region_category);
      sKeys.put("layout/item_reservation_0", com.valvalix.hoteltime.R.layout.item_reservation);
      sKeys.put("layout/item_reservation_cancel_term_0", com.valvalix.hoteltime.R.layout.item_reservation_cancel_term);
      sKeys.put("layout/view_coupon_header_0", com.valvalix.hoteltime.R.layout.view_coupon_header);
      sKeys.put("layout/view_detail_facilities_info_0", com.valvalix.hoteltime.R.layout.view_detail_facilities_info);
      sKeys.put("layout/view_detail_gnb_calendar_0", com.valvalix.hoteltime.R.layout.view_detail_gnb_calendar);
      sKeys.put("layout/view_detail_image_info_0", com.valvalix.hoteltime.R.layout.view_detail_image_info);
      sKeys.put("layout/view_detail_location_info_0", com.valvalix.hoteltime.R.layout.view_detail_location_info);
      sKeys.put("layout/view_detail_near_info_0", com.valvalix.hoteltime.R.layout.view_detail_near_info);
      sKeys.put("layout/view_detail_promotion_info_0", com.valvalix.hoteltime.R.layout.view_detail_promotion_info);
      sKeys.put("layout/view_detail_recommend_paragragh_0", com.valvalix.hoteltime.R.layout.view_detail_recommend_paragragh);
      sKeys.put("layout/view_detail_room_info_0", com.valvalix.hoteltime.R.layout.view_detail_room_info);
      sKeys.put("layout/view_detail_top_info_0", com.valvalix.hoteltime.R.layout.view_detail_top_info);
      sKeys.put("layout/view_infinity_view_pager_0", com.valvalix.hoteltime.R.layout.view_infinity_view_pager);
      sKeys.put("layout/view_input_text_0", com.valvalix.hoteltime.R.layout.view_input_text);
      sKeys.put("layout/view_input_text_message_layout_0", com.valvalix.hoteltime.R.layout.view_input_text_message_layout);
      sKeys.put("layout/view_more_arrow_0", com.valvalix.hoteltime.R.layout.view_more_arrow);
      sKeys.put("layout/view_more_header_0", com.valvalix.hoteltime.R.layout.view_more_header);
      sKeys.put("layout/view_more_main_state_textview_0", com.valvalix.hoteltime.R.layout.view_more_main_state_textview);
      sKeys.put("layout/view_more_my_info_content_0", com.valvalix.hoteltime.R.layout.view_more_my_info_content);
      sKeys.put("layout/view_more_my_info_title_0", com.valvalix.hoteltime.R.layout.view_more_my_info_title);
      sKeys.put("layout/view_paragraph_0", com.valvalix.hoteltime.R.layout.view_paragraph);
      sKeys.put("layout/view_phone_auth_term_0", com.valvalix.hoteltime.R.layout.view_phone_auth_term);
      sKeys.put("layout/view_point_header_0", com.valvalix.hoteltime.R.layout.view_point_header);
      sKeys.put("layout/view_region_tab_0", com.valvalix.hoteltime.R.layout.view_region_tab);
      sKeys.put("layout/view_reservation_detail_group_title_0", com.valvalix.hoteltime.R.layout.view_reservation_detail_group_title);
      sKeys.put("layout/view_reservation_detail_label_content_0", com.valvalix.hoteltime.R.layout.view_reservation_detail_label_content);
      // The 101st and last entry, mirroring the last case of the second switch and the last
      // INTERNAL_LAYOUT_ID_LOOKUP entry.
      sKeys.put("layout/view_reservation_detail_payment_history_0", com.valvalix.hoteltime.R.layout.view_reservation_detail_payment_history);
    }
  }

  /**
   * Table from binding-property id to property name, read only by convertBrIdToString. The ids run
   * from 0 to 30 without gaps, and each name appears once.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 31 matches the 31 entries, ids 0 through 30, so filling the table needs no
     * growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 maps to "_all" rather than to a property of a binding. It is the first of the 31
      // entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionButton");
      sKeys.put(2, "actionLabel");
      sKeys.put(3, "address");
      sKeys.put(4, "affiliate");
      sKeys.put(5, "amount");
      sKeys.put(6, "buildConfig");
      sKeys.put(7, "calendar");
      sKeys.put(8, "category");
      sKeys.put(9, "content");
      sKeys.put(10, "contents");
      sKeys.put(11, "coupon");
      sKeys.put(12, "emptyContent");
      sKeys.put(13, "facilities");
      sKeys.put(14, "facilitiesInfo");
      // "image" at 15 and "images" at 16 are separate ids, and so are "content" at 9 and
      // "contents" at 10. A lookup must use the exact id, because neighbouring names differ by a
      // single letter.
      sKeys.put(15, "image");
      sKeys.put(16, "images");
      sKeys.put(17, "info");
      sKeys.put(18, "item");
      sKeys.put(19, "label");
      sKeys.put(20, "locationInfo");
      sKeys.put(21, "message");
      sKeys.put(22, "point");
      sKeys.put(23, "pointViewModel");
      sKeys.put(24, "promotionCount");
      sKeys.put(25, "region");
      sKeys.put(26, "room");
      sKeys.put(27, "subTitle");
      sKeys.put(28, "term");
      sKeys.put(29, "title");
      // 30 is the highest id in the table. convertBrIdToString returns null for 31 and above and
      // for any negative id.
      sKeys.put(30, "vm");
    }
  }
}
