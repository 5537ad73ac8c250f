/*
 * Renders one reservation list entry from a ListItem.ReservationItem: hotel image, affiliate name,
 * room name, check-in and check-out strings, stay-period lines, a status badge, a review score and
 * action buttons. Only two dirty bits drive it, 0x1 for setItem and 0x2 for a full refresh. Any
 * change therefore re-reads every getter of the item and rewrites every view. The reservation
 * status picks at most one visible status container: cancel, used, confirmed, or standby (shared
 * by STANDBY and DEPOSIT). A null item reads as no status, null strings, a zero score and false
 * flags.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoadBindingAdapters;
import com.valvalix.hoteltime.R;
import kr.bradefen.commonlib.components.CUnitTextView;
import kr.bradefen.commonlib.components.ImageLoadView;
import reservation2.ListItem;

public final class ReservationItemBindingImpl extends ReservationItemBinding { 
	
	@Nullable
	public static final SparseIntArray viewIds;
	static {
		// The title and info containers have no bound expressions. They are found by id at slots
		// 23 and 24 of the 25-entry bindings array.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.ll_title_container, 23);
		viewIds.put(R.id.ll_reservation_info_container, 24);
	}

	/**
	 * Bit 0x1 marks a new item and 0x2 a full refresh. Every binding below tests the combined mask
	 * 0x3.
	 */
	public long dirtyFlags = -1L;
	@NonNull 
	public final AppCompatTextView tvCheckIn;
	
	@NonNull 
	public final AppCompatTextView tvCheckOut;
	
	/**
	 * Visible only when the status is CANCEL.
	 */
	@NonNull 
	public final LinearLayout llCancel;
	
	/**
	 * Receives the same badge name as tvStatusBadge.
	 */
	@NonNull 
	public final AppCompatTextView tvBadge;
	
	@NonNull 
	public final AppCompatTextView tvStayPeriod;
	
	/**
	 * Visible only when the status is USED.
	 */
	@NonNull 
	public final LinearLayout llUsed;
	
	@NonNull 
	public final AppCompatTextView tvStayPeriodShort;
	
	/**
	 * Visible only when the review score is above 0.
	 */
	@NonNull 
	public final LinearLayout llReviewScore;
	
	@NonNull 
	public final AppCompatTextView tvScore;
	
	/**
	 * Hidden only when the status is CONFIRMED.
	 */
	@NonNull 
	public final View viewDivider;
	
	/**
	 * Visible for both STANDBY and DEPOSIT.
	 */
	@NonNull 
	public final LinearLayout llStandby;
	
	@NonNull 
	public final AppCompatTextView tvStatusBadge;
	
	@NonNull 
	public final AppCompatTextView tvStayPeriodLong;
	
	/**
	 * Visible only when the status is DEPOSIT.
	 */
	@NonNull 
	public final AppCompatTextView tvDepositLabel;
	
	/**
	 * Visible only when the status is CONFIRMED.
	 */
	@NonNull 
	public final LinearLayout llConfirmed;

	public ReservationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIds));
	}

	private ReservationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 23 and 24 are the id-mapped containers; the other parent views come from binding
		// tags, so these indices must match the layout.
		super(bindingComponent, root
				, (FrameLayout) bindings[2]
				, (ImageLoadView) bindings[1]
				, (LinearLayout) bindings[19]
				, (LinearLayout) bindings[24]
				, (LinearLayout) bindings[23]
				, (AppCompatTextView) bindings[21]
				, (AppCompatTextView) bindings[22]
				, (CUnitTextView) bindings[4]
				, (CUnitTextView) bindings[3]
		);
		// Tags are cleared on each tagged view so the markers used by mapBindings do not stay in
		// the views' tag slots.
		this.flOption.setTag(null);
		this.ivImage.setTag(null);
		this.llActionContainer.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.tvCheckIn = (AppCompatTextView) bindings[10];
		this.tvCheckIn.setTag(null);
		this.tvCheckOut = (AppCompatTextView) bindings[11];
		this.tvCheckOut.setTag(null);
		this.llCancel = (LinearLayout) bindings[12];
		this.llCancel.setTag(null);
		this.tvBadge = (AppCompatTextView) bindings[13];
		this.tvBadge.setTag(null);
		this.tvStayPeriod = (AppCompatTextView) bindings[14];
		this.tvStayPeriod.setTag(null);
		this.llUsed = (LinearLayout) bindings[15];
		this.llUsed.setTag(null);
		this.tvStayPeriodShort = (AppCompatTextView) bindings[16];
		this.tvStayPeriodShort.setTag(null);
		this.llReviewScore = (LinearLayout) bindings[17];
		this.llReviewScore.setTag(null);
		this.tvScore = (AppCompatTextView) bindings[18];
		this.tvScore.setTag(null);
		this.viewDivider = (View) bindings[20];
		this.viewDivider.setTag(null);
		this.llStandby = (LinearLayout) bindings[5];
		this.llStandby.setTag(null);
		this.tvStatusBadge = (AppCompatTextView) bindings[6];
		this.tvStatusBadge.setTag(null);
		this.tvStayPeriodLong = (AppCompatTextView) bindings[7];
		this.tvStayPeriodLong.setTag(null);
		this.tvDepositLabel = (AppCompatTextView) bindings[8];
		this.tvDepositLabel.setTag(null);
		this.llConfirmed = (LinearLayout) bindings[9];
		this.llConfirmed.setTag(null);
		this.tvActionNavigation.setTag(null);
		this.tvActionReviewWrite.setTag(null);
		this.tvDescription.setTag(null);
		this.tvTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 alone is the full-refresh bit, which satisfies every 0x3 test in
			// executeBindings.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 18 is the only accepted variable. It must be a ListItem.ReservationItem or null.
		if (18 == variableId) {
			setItem((ListItem.ReservationItem) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	/**
	 * No observables are registered in executeBindings, so nothing here reacts to changes inside
	 * the item. The row redraws only after setItem or invalidateAll.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItem(@Nullable ListItem.ReservationItem item) {
		this.mItem = item;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0;
		// Snapshot and clear under the lock, so a setItem call during this pass is kept for the
		// next one.
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		// field declarations
		String itemStatusBadgeName = null;
		int itemShowReviewWriteButtonTvActionReviewWriteAndroidViewViewGoneViewVisible = 0;
		int itemShowOptionButtonFlOptionAndroidViewViewGoneViewVisible = 0;
		ListItem.ReservationItem item = this.mItem;
		int itemStatusDEPOSITTvDepositLabelAndroidViewViewGoneViewVisible = 0;
		String itemNightCountString = null;
		float itemReviewScore = 0;
		String itemRoomName = null;
		String itemReviewScoreTvScoreAndroidStringValueOfItemReviewScore = null;
		int itemStatusUSEDLlUsedAndroidViewViewVisibleViewGone = 0;
		ListItem.ReservationItem.ReservationStatus itemStatus = null;
		String itemCheckInCalendarString = null;
		int itemStatusCANCELLlCancelAndroidViewViewGoneViewVisible = 0;
		boolean itemRoomNameEmpty = false;
		int itemRoomNameEmptyTvDescriptionAndroidViewViewVisibleViewGone = 0;
		int itemShowNavigationButtonTvActionNavigationAndroidViewViewVisibleViewGone = 0;
		boolean itemShowOptionButton = false;
		String itemAffiliateName = null;
		boolean itemReviewScoreInt0 = false;
		int itemReviewScoreLlReviewScoreAndroidViewViewVisibleViewGone = 0;
		boolean itemStatusCONFIRMED = false;
		boolean itemStatusCANCEL = false;
		int itemStatusCONFIRMEDViewDividerAndroidViewViewGoneViewVisible = 0;
		boolean itemStatusSTANDBY = false;
		String itemCheckOutCalendarString = null;
		boolean itemShowNavigationButton = false;
		boolean itemShowReviewWriteButton = false;
		String imageUrlItemImageUrl = null;
		boolean itemStatusDEPOSIT = false;
		String itemStayPeriodLongItemTvStayPeriodLongAndroidTextStrings = null;
		boolean itemStatusUSED = false;
		String itemStatusUSEDTvStayPeriodAndroidTextStrings = null;
		String itemStayPeriodShortItemTvStayPeriodShortAndroidTextStrings = null;
		int itemStatusCONFIRMEDLlConfirmedAndroidViewViewVisibleViewGone = 0;
		boolean itemShowNavigationButtonItemShowReviewWriteButton = false;
		int itemShowNavigationButtonItemShowReviewWriteButtonLlActionContainerAndroidViewViewVisibleViewGone = 0;
		boolean itemStatusSTANDBYItemStatusDEPOSIT = false;
		int itemStatusSTANDBYItemStatusDEPOSITLlStandbyAndroidViewViewVisibleViewGone = 0;

		// A new item or a full refresh recomputes everything below. No finer mask exists, so there
		// is no partial update.
		if ((dirtyFlagsLocal & 0x3L) != 0) {

			// With a null item every getter is skipped. The status stays null, so all five status
			// comparisons below are false; the score stays 0 and the room name stays null.
			if (item != null) {
				// read item.imageUrl
				imageUrlItemImageUrl = item.getImageUrl();
				// read item.checkInCalendarString
				itemCheckInCalendarString = item.getCheckInCalendarString();
				// read item.affiliateName
				itemAffiliateName = item.getAffiliateName();
				// read item.showOptionButton
				itemShowOptionButton = item.isShowOptionButton();
				// read item.checkOutCalendarString
				itemCheckOutCalendarString = item.getCheckOutCalendarString();
				// read item.status
				itemStatus = item.getStatus();
				// read item.nightCountString
				itemNightCountString = item.getNightCountString();
				// read item.reviewScore
				itemReviewScore = item.getReviewScore();
				// read item.showNavigationButton
				itemShowNavigationButton = item.isShowNavigationButton();
				// read item.showReviewWriteButton
				itemShowReviewWriteButton = item.isShowReviewWriteButton();
				// read item.roomName
				itemRoomName = item.getRoomName();
			}
		// The status is compared by reference to five ReservationStatus constants. It holds one
		// value, so at most one of the five booleans is true, and any other status leaves all five
		// false.
		if((dirtyFlagsLocal & 0x3L) != 0) {
			if(itemShowOptionButton) {
					dirtyFlagsLocal |= 0x8000L;
			}
			else {
					dirtyFlagsLocal |= 0x4000L;
			}
		}
		if((dirtyFlagsLocal & 0x3L) != 0) {
			if(itemShowNavigationButton) {
					dirtyFlagsLocal |= 0x200L;
						dirtyFlagsLocal |= 0x2000L;
			}
			else {
					dirtyFlagsLocal |= 0x100L;
						dirtyFlagsLocal |= 0x1000L;
			}
		}
		if((dirtyFlagsLocal & 0x3L) != 0) {
			if(itemShowReviewWriteButton) {
					dirtyFlagsLocal |= 0x2000000L;
			}
			else {
					dirtyFlagsLocal |= 0x1000000L;
			}
		}
			// read item.showOptionButton ? View.VISIBLE : View.GONE
			itemShowOptionButtonFlOptionAndroidViewViewGoneViewVisible = (itemShowOptionButton) ? (View.VISIBLE) : (View.GONE);
			// read item.status == ReservationStatus.DEPOSIT
			itemStatusDEPOSIT = (itemStatus) == (ListItem.ReservationItem.ReservationStatus.DEPOSIT);
			// read item.status == ReservationStatus.CANCEL
			itemStatusCANCEL = (itemStatus) == (ListItem.ReservationItem.ReservationStatus.CANCEL);
			// read item.status == ReservationStatus.CONFIRMED
			itemStatusCONFIRMED = (itemStatus) == (ListItem.ReservationItem.ReservationStatus.CONFIRMED);
			// read item.status == ReservationStatus.USED
			itemStatusUSED = (itemStatus) == (ListItem.ReservationItem.ReservationStatus.USED);
			// read item.status == ReservationStatus.STANDBY
			itemStatusSTANDBY = (itemStatus) == (ListItem.ReservationItem.ReservationStatus.STANDBY);

			// format R.string.reservation_item_date_with_night with item.checkInCalendarString, item.checkOutCalendarString, item.nightCountString
			itemStayPeriodLongItemTvStayPeriodLongAndroidTextStrings = tvStayPeriodLong.getResources().getString(R.string.reservation_item_date_with_night, itemCheckInCalendarString, itemCheckOutCalendarString, itemNightCountString);
			// format R.string.reservation_item_date_with_night with item.checkInCalendarString, item.checkOutCalendarString, item.nightCountString
			itemStatusUSEDTvStayPeriodAndroidTextStrings = tvStayPeriod.getResources().getString(R.string.reservation_item_date_with_night, itemCheckInCalendarString, itemCheckOutCalendarString, itemNightCountString);
			// format R.string.reservation_item_date_with_night with item.checkInCalendarString, item.checkOutCalendarString, item.nightCountString
			itemStayPeriodShortItemTvStayPeriodShortAndroidTextStrings = tvStayPeriodShort.getResources().getString(R.string.reservation_item_date_with_night, itemCheckInCalendarString, itemCheckOutCalendarString, itemNightCountString);

			// read item.reviewScore > 0
			itemReviewScoreInt0 = (itemReviewScore) > (0.0F);
			// read item.reviewScore
			itemReviewScoreTvScoreAndroidStringValueOfItemReviewScore = String.valueOf(itemReviewScore);
			// read item.showNavigationButton ? View.VISIBLE : View.GONE
			itemShowNavigationButtonTvActionNavigationAndroidViewViewVisibleViewGone = (itemShowNavigationButton) ? (View.VISIBLE) : (View.GONE);
			// read item.showReviewWriteButton ? View.VISIBLE : View.GONE
			itemShowReviewWriteButtonTvActionReviewWriteAndroidViewViewGoneViewVisible = (itemShowReviewWriteButton) ? (View.VISIBLE) : (View.GONE);
			// read TextUtils.isEmpty(item.roomName)
			itemRoomNameEmpty = TextUtils.isEmpty(itemRoomName);
			if((dirtyFlagsLocal & 0x3L) != 0) {
				if(itemStatusDEPOSIT) {
						dirtyFlagsLocal |= 0x80000L;
				}
				else {
						dirtyFlagsLocal |= 0x40000L;
				}
			}
			if((dirtyFlagsLocal & 0x3L) != 0) {
				if(itemStatusCANCEL) {
						dirtyFlagsLocal |= 0x200000L;
				}
				else {
						dirtyFlagsLocal |= 0x100000L;
				}
			}
			if((dirtyFlagsLocal & 0x3L) != 0) {
				if(itemStatusCONFIRMED) {
						dirtyFlagsLocal |= 0x800L;
						dirtyFlagsLocal |= 0x8000000L;
				}
				else {
						dirtyFlagsLocal |= 0x400L;
						dirtyFlagsLocal |= 0x4000000L;
				}
			}
			if((dirtyFlagsLocal & 0x3L) != 0) {
				if(itemStatusUSED) {
						dirtyFlagsLocal |= 0x20L;
				}
				else {
						dirtyFlagsLocal |= 0x10L;
				}
			}
			if((dirtyFlagsLocal & 0x3L) != 0) {
				if(itemStatusSTANDBY) {
						dirtyFlagsLocal |= 0x20000L;
				}
				else {
						dirtyFlagsLocal |= 0x10000L;
				}
			}
			if((dirtyFlagsLocal & 0x3L) != 0) {
				if(itemReviewScoreInt0) {
						dirtyFlagsLocal |= 0x8L;
				}
				else {
						dirtyFlagsLocal |= 0x4L;
				}
			}
			if((dirtyFlagsLocal & 0x3L) != 0) {
				if(itemRoomNameEmpty) {
						dirtyFlagsLocal |= 0x20000000L;
				}
				else {
						dirtyFlagsLocal |= 0x10000000L;
				}
			}

		// The badge name is read only when a status is present. A null status leaves both badge
		// views with null text.
		if (itemStatus != null) {
			// read item.status.badgeName
			itemStatusBadgeName = itemStatus.getBadgeName();
		}
		// read item.status == ReservationStatus.CONFIRMED ? View.GONE : View.VISIBLE
		itemStatusCONFIRMEDViewDividerAndroidViewViewGoneViewVisible = (itemStatusCONFIRMED) ? (View.GONE) : (View.VISIBLE);
		// read item.status == ReservationStatus.DEPOSIT ? View.VISIBLE : View.GONE
		itemStatusDEPOSITTvDepositLabelAndroidViewViewGoneViewVisible = (itemStatusDEPOSIT) ? (View.VISIBLE) : (View.GONE);
		// read TextUtils.isEmpty(item.roomName) ? View.GONE : View.VISIBLE
		itemRoomNameEmptyTvDescriptionAndroidViewViewVisibleViewGone = (itemRoomNameEmpty) ? (View.GONE) : (View.VISIBLE);
		// read item.status == ReservationStatus.CONFIRMED ? View.VISIBLE : View.GONE
		itemStatusCONFIRMEDLlConfirmedAndroidViewViewVisibleViewGone = (itemStatusCONFIRMED) ? (View.VISIBLE) : (View.GONE);
		// read item.status == ReservationStatus.CANCEL ? View.VISIBLE : View.GONE
		itemStatusCANCELLlCancelAndroidViewViewGoneViewVisible = (itemStatusCANCEL) ? (View.VISIBLE) : (View.GONE);
		// read item.reviewScore > 0 ? View.VISIBLE : View.GONE
		itemReviewScoreLlReviewScoreAndroidViewViewVisibleViewGone = (itemReviewScoreInt0) ? (View.VISIBLE) : (View.GONE);
		// read item.status == ReservationStatus.USED ? View.VISIBLE : View.GONE
		itemStatusUSEDLlUsedAndroidViewViewVisibleViewGone = (itemStatusUSED) ? (View.VISIBLE) : (View.GONE);
		}
		// Two derived conditions combine earlier results: either action button being shown, and
		// the status being STANDBY or DEPOSIT.
		if ((dirtyFlagsLocal & 0x3L) != 0) {
			// read item.showNavigationButton || item.showReviewWriteButton
			itemShowNavigationButtonItemShowReviewWriteButton = itemShowNavigationButton || itemShowReviewWriteButton;
			// read item.status == ReservationStatus.STANDBY || item.status == ReservationStatus.DEPOSIT
			itemStatusSTANDBYItemStatusDEPOSIT = itemStatusSTANDBY || itemStatusDEPOSIT;
			if((dirtyFlagsLocal & 0x3L) != 0) {
				if(itemShowNavigationButtonItemShowReviewWriteButton) {
						dirtyFlagsLocal |= 0x800000L;
				}
				else {
						dirtyFlagsLocal |= 0x400000L;
				}
			}
			if((dirtyFlagsLocal & 0x3L) != 0) {
				if(itemStatusSTANDBYItemStatusDEPOSIT) {
						dirtyFlagsLocal |= 0x80L;
				}
				else {
						dirtyFlagsLocal |= 0x40L;
				}
			}
			// Example: navigation false and review-write true makes the container VISIBLE with
			// only the review-write button inside shown. Both false hide the whole container.
			itemShowNavigationButtonItemShowReviewWriteButtonLlActionContainerAndroidViewViewVisibleViewGone = (itemShowNavigationButtonItemShowReviewWriteButton) ? (View.VISIBLE) : (View.GONE);
			// A DEPOSIT item shows the standby container and also tvDepositLabel. A STANDBY item
			// shows the container without that label.
			itemStatusSTANDBYItemStatusDEPOSITLlStandbyAndroidViewViewVisibleViewGone = (itemStatusSTANDBYItemStatusDEPOSIT) ? (View.VISIBLE) : (View.GONE);
		}
		if ((dirtyFlagsLocal & 0x3L) != 0) {

			// Visibility is written for every view on every pass, so a recycled row never keeps
			// the state of a previous item.
			this.flOption.setVisibility(itemShowOptionButtonFlOptionAndroidViewViewGoneViewVisible);
			this.llActionContainer.setVisibility(itemShowNavigationButtonItemShowReviewWriteButtonLlActionContainerAndroidViewViewVisibleViewGone);
			this.llCancel.setVisibility(itemStatusCANCELLlCancelAndroidViewViewGoneViewVisible);
			this.llConfirmed.setVisibility(itemStatusCONFIRMEDLlConfirmedAndroidViewViewVisibleViewGone);
			// Example: a score of 4.5 shows the container. A score of 0, which is also the
			// null-item default, hides it.
			this.llReviewScore.setVisibility(itemReviewScoreLlReviewScoreAndroidViewViewVisibleViewGone);
			this.llStandby.setVisibility(itemStatusSTANDBYItemStatusDEPOSITLlStandbyAndroidViewViewVisibleViewGone);
			this.llUsed.setVisibility(itemStatusUSEDLlUsedAndroidViewViewVisibleViewGone);
			this.tvActionNavigation.setVisibility(itemShowNavigationButtonTvActionNavigationAndroidViewViewVisibleViewGone);
			this.tvActionReviewWrite.setVisibility(itemShowReviewWriteButtonTvActionReviewWriteAndroidViewViewGoneViewVisible);
			this.tvDepositLabel.setVisibility(itemStatusDEPOSITTvDepositLabelAndroidViewViewGoneViewVisible);
			// An empty or null room name hides the description, and it also gets null or "" as
			// text below.
			this.tvDescription.setVisibility(itemRoomNameEmptyTvDescriptionAndroidViewViewVisibleViewGone);
			// The divider shows for every status except CONFIRMED, including when the item or
			// status is null.
			this.viewDivider.setVisibility(itemStatusCONFIRMEDViewDividerAndroidViewViewGoneViewVisible);
		}
		if ((dirtyFlagsLocal & 0x3L) != 0) {

			// The image URL is null for a null item. The adapter call passes false as its third
			// argument.
			ImageLoadBindingAdapters.loadUrl(this.ivImage, imageUrlItemImageUrl, false);
			// Both badge views get the same badge name from the status.
			TextViewBindingAdapter.setText(this.tvBadge, itemStatusBadgeName);
			TextViewBindingAdapter.setText(this.tvCheckIn, itemCheckInCalendarString);
			TextViewBindingAdapter.setText(this.tvCheckOut, itemCheckOutCalendarString);
			TextViewBindingAdapter.setText(this.tvDescription, itemRoomName);
			// String.valueOf on the float gives, for example, "4.5" for 4.5 and "4.0" for 4. The
			// text is set even when the container is hidden.
			TextViewBindingAdapter.setText(this.tvScore, itemReviewScoreTvScoreAndroidStringValueOfItemReviewScore);
			TextViewBindingAdapter.setText(this.tvStatusBadge, itemStatusBadgeName);
			// All three stay-period views get the reservation_item_date_with_night resource,
			// formatted with the check-in, check-out and night-count strings and resolved through
			// each view's own resources.
			TextViewBindingAdapter.setText(this.tvStayPeriod, itemStatusUSEDTvStayPeriodAndroidTextStrings);
			TextViewBindingAdapter.setText(this.tvStayPeriodLong, itemStayPeriodLongItemTvStayPeriodLongAndroidTextStrings);
			TextViewBindingAdapter.setText(this.tvStayPeriodShort, itemStayPeriodShortItemTvStayPeriodShortAndroidTextStrings);
			// The title shows the affiliate name, while tvDescription above shows the room name.
			TextViewBindingAdapter.setText(this.tvTitle, itemAffiliateName);
		}
	}

}
