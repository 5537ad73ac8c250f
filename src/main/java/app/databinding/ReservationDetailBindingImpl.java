/*
 * Fills a reservation detail screen from a view model. An observable affiliate name drives the
 * toolbar title, and a LiveData of reservation detail data drives the visibility and text of
 * action buttons, notifications, and the stay, reservation and payment rows. Setting the view
 * model, a change in either observed source, or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then reads only the sources whose bits are set and writes only
 * the views they feed. Ten included bindings are invalidated, checked, given the lifecycle owner
 * and flushed together with this one, so they must stay in step with it.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.Notification;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import kr.bradefen.commonlib.components.CUnitTextView;

import reservation.ReservationDetailViewModel;
import reservation2.ReservationDetailData;

/**
 * Each slot filled by mapBindings holds either a view or an included binding: slots 0 to 14 are
 * views, 15 to 24 are included bindings, and 25 to 30 are views found by id.
 */
public final class ReservationDetailBindingImpl extends ReservationDetailBinding {

    /**
     * Describes which included layouts live inside which parent view, and which binding slot each
     * one takes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // There are 31 slots in all, the same count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The four includes inside the view at slot 5 take slots 15 to 18: a group title and three
        // label-content rows. Slot 18 goes to the superclass rather than to a field here.
        sIncludes.setIncludes(5, 
            new String[] {"view_reservation_detail_group_title", "view_reservation_detail_label_content", "view_reservation_detail_label_content", "view_reservation_detail_label_content"},
            new int[] {15, 16, 17, 18},
            new int[] {R.layout.view_reservation_detail_group_title, R.layout.view_reservation_detail_label_content, R.layout.view_reservation_detail_label_content, R.layout.view_reservation_detail_label_content});
        // Inside slot 8, slots 19 to 22 become the reservation group title and its number, name
        // and phone rows.
        sIncludes.setIncludes(8, 
            new String[] {"view_reservation_detail_group_title", "view_reservation_detail_label_content", "view_reservation_detail_label_content", "view_reservation_detail_label_content"},
            new int[] {19, 20, 21, 22},
            new int[] {R.layout.view_reservation_detail_group_title, R.layout.view_reservation_detail_label_content, R.layout.view_reservation_detail_label_content, R.layout.view_reservation_detail_label_content});
        // Inside slot 9, slot 23 is the payment group title and slot 24 is a label-content row
        // handed to the superclass.
        sIncludes.setIncludes(9, 
            new String[] {"view_reservation_detail_group_title", "view_reservation_detail_label_content"},
            new int[] {23, 24},
            new int[] {R.layout.view_reservation_detail_group_title, R.layout.view_reservation_detail_label_content});
        // Views looked up by id fill slots 25 to 30. executeBindings writes none of them, so they
        // are only passed on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_monitoring, 25);
        sViewsWithIds.put(R.id.ll_scroll_area, 26);
        sViewsWithIds.put(R.id.ll_title_container, 27);
        sViewsWithIds.put(R.id.tv_action_button_detail, 28);
        sViewsWithIds.put(R.id.iv_payment_arrow, 29);
        sViewsWithIds.put(R.id.ll_pay_history_container, 30);
    }

    // dirty flags: 0x1 affiliate name, 0x2 and 0x8 included label bindings,
    // 0x4 reservation detail info, 0x10 vm, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final AppCompatTextView totalPriceView;
    @NonNull
    public final LinearLayout stayInfoLayout;
    @NonNull
    public final AppCompatTextView reviewScoreView;
    @NonNull
    public final Notification cancelNotification;
    @NonNull
    public final Notification standbyNotification;
    /**
     * Included bindings are kept as fields so this binding can invalidate, query, flush and pass
     * the lifecycle owner to each of them.
     */
    @Nullable
    public final ReservationDetailGroupTitleBinding stayGroupTitle;
    @Nullable
    public final ViewReservationDetailLabelContentBinding roomTypeRow;
    @Nullable
    public final ViewReservationDetailLabelContentBinding guestRow;
    @NonNull
    public final AppCompatTextView checkInView;
    @NonNull
    public final AppCompatTextView checkOutView;
    @Nullable
    public final ReservationDetailGroupTitleBinding reserveGroupTitle;
    @Nullable
    public final ViewReservationDetailLabelContentBinding reserveNumberRow;
    @Nullable
    public final ViewReservationDetailLabelContentBinding reserveNameRow;
    @Nullable
    public final ViewReservationDetailLabelContentBinding reservePhoneRow;
    @Nullable
    public final ReservationDetailGroupTitleBinding paymentGroupTitle;

    /**
     * mapBindings walks the root once and fills a 31-slot array, using sIncludes to create the
     * included bindings and sViewsWithIds for id lookups.
     */
    public ReservationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ReservationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ActionButton) bindings[11]
            , (ActionButton) bindings[12]
            , (SimpleToolbar) bindings[1]
            , (ViewReservationDetailLabelContentBinding) bindings[18]
            , (ViewReservationDetailLabelContentBinding) bindings[24]
            , (AppCompatImageView) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (MonitoringScrollView) bindings[25]
            , (AppCompatTextView) bindings[28]
            , (CUnitTextView) bindings[2]
            );
        // Tags on bound views are cleared once mapping has read them.
        this.cvActionCancel.setTag(null);
        this.cvActionWriteReview.setTag(null);
        this.cvTitle.setTag(null);
        // Registering each included binding as contained ties it to this binding as its parent.
        setContainedBinding(this.icAddress);
        setContainedBinding(this.icPaymentType);
        this.llRoot.setTag(null);
        // Views kept only in this class are cast from their slots and stored here. Slots 5, 8 and
        // 9 are the group containers, which only have their tags cleared.
        this.totalPriceView = (AppCompatTextView) bindings[10];
        this.totalPriceView.setTag(null);
        this.stayInfoLayout = (LinearLayout) bindings[13];
        this.stayInfoLayout.setTag(null);
        this.reviewScoreView = (AppCompatTextView) bindings[14];
        this.reviewScoreView.setTag(null);
        this.cancelNotification = (Notification) bindings[3];
        this.cancelNotification.setTag(null);
        this.standbyNotification = (Notification) bindings[4];
        this.standbyNotification.setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        this.stayGroupTitle = (ReservationDetailGroupTitleBinding) bindings[15];
        setContainedBinding(this.stayGroupTitle);
        this.roomTypeRow = (ViewReservationDetailLabelContentBinding) bindings[16];
        setContainedBinding(this.roomTypeRow);
        this.guestRow = (ViewReservationDetailLabelContentBinding) bindings[17];
        setContainedBinding(this.guestRow);
        this.checkInView = (AppCompatTextView) bindings[6];
        this.checkInView.setTag(null);
        this.checkOutView = (AppCompatTextView) bindings[7];
        this.checkOutView.setTag(null);
        ((LinearLayout) bindings[8]).setTag(null);
        this.reserveGroupTitle = (ReservationDetailGroupTitleBinding) bindings[19];
        setContainedBinding(this.reserveGroupTitle);
        this.reserveNumberRow = (ViewReservationDetailLabelContentBinding) bindings[20];
        setContainedBinding(this.reserveNumberRow);
        this.reserveNameRow = (ViewReservationDetailLabelContentBinding) bindings[21];
        setContainedBinding(this.reserveNameRow);
        this.reservePhoneRow = (ViewReservationDetailLabelContentBinding) bindings[22];
        setContainedBinding(this.reservePhoneRow);
        ((LinearLayout) bindings[9]).setTag(null);
        this.paymentGroupTitle = (ReservationDetailGroupTitleBinding) bindings[23];
        setContainedBinding(this.paymentGroupTitle);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass then binds everything, because invalidateAll replaces the field's
        // all-ones initial value with the full-rebind bit.
        invalidateAll();
    }

    /**
     * Also called from the constructor, so the first pass binds every view and label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x20 lies inside every mask executeBindings
                // tests (0x35, 0x31, 0x34 and 0x20), so every branch runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated as well.
        // Without this they could skip rewriting their views on the next flush.
        stayGroupTitle.invalidateAll();
        roomTypeRow.invalidateAll();
        guestRow.invalidateAll();
        icAddress.invalidateAll();
        reserveGroupTitle.invalidateAll();
        reserveNumberRow.invalidateAll();
        reserveNameRow.invalidateAll();
        reservePhoneRow.invalidateAll();
        paymentGroupTitle.invalidateAll();
        icPaymentType.invalidateAll();
        // Scheduled after the children are marked, so the pass it triggers sees all of them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are asked in turn, stopping at the first one with work pending. If no
        // own bits are set and every child is clean, the result is false.
        if (stayGroupTitle.hasPendingBindings()) {
            return true;
        }
        if (roomTypeRow.hasPendingBindings()) {
            return true;
        }
        if (guestRow.hasPendingBindings()) {
            return true;
        }
        if (icAddress.hasPendingBindings()) {
            return true;
        }
        if (reserveGroupTitle.hasPendingBindings()) {
            return true;
        }
        if (reserveNumberRow.hasPendingBindings()) {
            return true;
        }
        if (reserveNameRow.hasPendingBindings()) {
            return true;
        }
        if (reservePhoneRow.hasPendingBindings()) {
            return true;
        }
        if (paymentGroupTitle.hasPendingBindings()) {
            return true;
        }
        if (icPaymentType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // updateLiveDataRegistration in executeBindings uses the owner set by this super call to
        // observe the detail LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this binding.
        stayGroupTitle.setLifecycleOwner(lifecycleOwner);
        roomTypeRow.setLifecycleOwner(lifecycleOwner);
        guestRow.setLifecycleOwner(lifecycleOwner);
        icAddress.setLifecycleOwner(lifecycleOwner);
        reserveGroupTitle.setLifecycleOwner(lifecycleOwner);
        reserveNumberRow.setLifecycleOwner(lifecycleOwner);
        reserveNameRow.setLifecycleOwner(lifecycleOwner);
        reservePhoneRow.setLifecycleOwner(lifecycleOwner);
        paymentGroupTitle.setLifecycleOwner(lifecycleOwner);
        icPaymentType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 30 is the only variable this layout accepts; any other id leaves the binding
            // unchanged and returns false.
            if (30 == variableId) {
                setVm((ReservationDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ReservationDetailViewModel vm) {
        // The view model is stored first and flagged second, so the rebind scheduled below reads
        // this view model.
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x35, 0x31 and 0x34, so a new view model refreshes both the
            // title and every detail-driven view.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 30 changed, using the same id that
        // setVariable checks.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when an observed source in a local slot reports a change. Slot 0 is the
     * affiliate-name field and slot 2 is the detail LiveData, as registered in executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a fieldId of 0 counts. A change reported with any other field id returns
                // false and schedules nothing for this slot.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. A null view model still runs the branches below, which
        // leave every string null and every flag false.
        ReservationDetailViewModel vm = this.mVm;
        String addressContent = null;
        String titleText = null;
        String guestAndNightString = null;
        String reserveGroupSubTitle = null;
        String payTypeActionLabel = null;
        String roomName = null;
        String affiliateName = null;
        String totalPriceString = null;
        String checkOutCalendarString = null;
        String checkInCalendarString = null;
        String securePhoneString = null;
        String reserveName = null;
        String reserveNumber = null;
        String payTypeString = null;
        String reviewScoreText = null;
        // Zero is View.VISIBLE, but these values reach views only when mask 0x34 matches, and that
        // branch always replaces them first.
        int writeReviewVisibility = 0;
        int standbyVisibility = 0;
        int reviewVisibility = 0;
        int cancelVisibility = 0;
        int payTypeVisibility = 0;
        int cancelNotificationVisibility = 0;

        // Example: a change to the affiliate name alone gives flags 0x1, so 0x31 matches and 0x34
        // does not, and only the toolbar title is refreshed.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> vmObservableAffiliateName = null;
                if (vm != null) {
                    vmObservableAffiliateName = vm.getObservableAffiliateName();
                }
                // Re-registers slot 0 against the current view model's field, so later changes
                // reach onFieldChange and set 0x1.
                updateRegistration(0, vmObservableAffiliateName);
                if (vmObservableAffiliateName != null) {
                    titleText = vmObservableAffiliateName.get();
                }
            }
            // Runs for a full rebind, a new view model, or a new value in the detail LiveData.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<ReservationDetailData> vmReservationDetailInfo = null;
                if (vm != null) {
                    vmReservationDetailInfo = vm.getReservationDetailInfo();
                }
                // The LiveData is observed through the lifecycle owner; slot 2 maps to bit 0x4 in
                // onFieldChange.
                updateLiveDataRegistration(2, vmReservationDetailInfo);
                ReservationDetailData reservationDetailData = null;
                if (vmReservationDetailInfo != null) {
                    // getValue can be null before the LiveData first holds a value; in that case
                    // every field below keeps its default.
                    reservationDetailData = vmReservationDetailInfo.getValue();
                }
                boolean showReview = false;
                ReservationDetailData.StayInfo stayInfo = null;
                boolean showReviewWriteButton = false;
                float reviewScore = 0.0F;
                boolean cancelable = false;
                ReservationDetailData.ReservationInfo reservationInfo = null;
                ReservationDetailData.PaymentInfo paymentInfo = null;
                ReservationDetailData.ReservationStatus status = null;
                if (reservationDetailData != null) {
                    showReview = reservationDetailData.isShowReview();
                    stayInfo = reservationDetailData.getStayInfo();
                    showReviewWriteButton = reservationDetailData.isShowReviewWriteButton();
                    reviewScore = reservationDetailData.getReviewScore();
                    cancelable = reservationDetailData.isCancelable();
                    affiliateName = reservationDetailData.getAffiliateName();
                    reservationInfo = reservationDetailData.getReservationInfo();
                    paymentInfo = reservationDetailData.getPaymentInfo();
                    status = reservationDetailData.getStatus();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (showReview) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (showReviewWriteButton) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (cancelable) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Each boolean maps only to VISIBLE or GONE, never INVISIBLE, so hidden views take
                // no space.
                reviewVisibility = showReview ? View.VISIBLE : View.GONE;
                writeReviewVisibility = showReviewWriteButton ? View.VISIBLE : View.GONE;
                // The score is shown unformatted: 4.5F becomes "4.5" and 4F becomes "4.0", and
                // with no data it reads "0.0".
                reviewScoreText = String.valueOf(reviewScore);
                cancelVisibility = cancelable ? View.VISIBLE : View.GONE;
                // A null status matches neither constant, so both notifications end up GONE.
                boolean statusCancel = status == ReservationDetailData.ReservationStatus.CANCEL;
                boolean statusStandby = status == ReservationDetailData.ReservationStatus.STANDBY;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (statusCancel) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (statusStandby) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Stay, reservation and payment parts can each be null independently. A missing
                // part leaves its strings null, and those nulls are still written to the views
                // below.
                if (stayInfo != null) {
                    guestAndNightString = stayInfo.getGuestAndNightString();
                    addressContent = stayInfo.getAddress();
                    checkOutCalendarString = stayInfo.getCheckOutCalendarString();
                    checkInCalendarString = stayInfo.getCheckInCalendarString();
                    roomName = stayInfo.getRoomName();
                }
                // useSecureNumber decides whether the reservation group shows a subtitle.
                boolean useSecureNumber = false;
                if (reservationInfo != null) {
                    securePhoneString = reservationInfo.getSecurePhoneString();
                    reserveName = reservationInfo.getName();
                    reserveNumber = reservationInfo.getNumber();
                    useSecureNumber = reservationInfo.isUseSecureNumber();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (useSecureNumber) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // receiptUrl is read only to choose the action label text; the URL itself is never
                // bound to a view.
                String receiptUrl = null;
                boolean showPayType = false;
                if (paymentInfo != null) {
                    receiptUrl = paymentInfo.getReceiptUrl();
                    showPayType = paymentInfo.isShowPayType();
                    payTypeString = paymentInfo.getPayTypeString();
                    totalPriceString = paymentInfo.getTotalPriceString();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (showPayType) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                cancelNotificationVisibility = statusCancel ? View.VISIBLE : View.GONE;
                standbyVisibility = statusStandby ? View.VISIBLE : View.GONE;
                // With a secure number the subtitle is a string resource; otherwise an empty
                // string, not null, is set.
                reserveGroupSubTitle = useSecureNumber
                        ? getRoot().getResources().getString(R.string.reservation_detail_reserve_group_sub_title)
                        : "";
                // TextUtils.isEmpty is true for both null and "", so a missing receipt URL leaves
                // the payment row's action label empty.
                boolean receiptUrlEmpty = TextUtils.isEmpty(receiptUrl);
                payTypeVisibility = showPayType ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (receiptUrlEmpty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                payTypeActionLabel = receiptUrlEmpty ? ""
                        : getRoot().getResources().getString(R.string.reservation_detail_payment_label_type_action);
            }
        }
        // All detail-driven views are written together whenever any of bits 0x20, 0x10 or 0x4 is
        // set, even if only one of their values changed.
        if ((dirtyFlags & 0x34L) != 0) {
            this.cvActionCancel.setVisibility(cancelVisibility);
            this.cvActionWriteReview.setVisibility(writeReviewVisibility);
            this.icAddress.setContent(addressContent);
            // The payment-type row's visibility is set on the included layout's root, because the
            // included binding itself is not a view.
            this.icPaymentType.getRoot().setVisibility(payTypeVisibility);
            this.icPaymentType.setActionLabel(payTypeActionLabel);
            this.icPaymentType.setContent(payTypeString);
            TextViewBindingAdapter.setText(this.totalPriceView, totalPriceString);
            this.stayInfoLayout.setVisibility(reviewVisibility);
            TextViewBindingAdapter.setText(this.reviewScoreView, reviewScoreText);
            this.cancelNotification.setVisibility(cancelNotificationVisibility);
            this.standbyNotification.setVisibility(standbyVisibility);
            this.roomTypeRow.setContent(roomName);
            this.guestRow.setContent(guestAndNightString);
            TextViewBindingAdapter.setText(this.checkInView, checkInCalendarString);
            TextViewBindingAdapter.setText(this.checkOutView, checkOutCalendarString);
            this.reserveGroupTitle.setSubTitle(reserveGroupSubTitle);
            this.reserveNumberRow.setContent(reserveNumber);
            this.reserveNameRow.setContent(reserveName);
            this.reservePhoneRow.setContent(securePhoneString);
            // tvTitle takes the affiliate name from the detail data, while cvTitle below takes it
            // from the separate observable field.
            TextViewBindingAdapter.setText(this.tvTitle, affiliateName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.cvTitle.setTitle(titleText);
        }
        // Label and title strings come from resources and depend on no data, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icAddress.setActionLabel(getRoot().getResources().getString(R.string.reservation_detail_stay_label_address_action));
            this.icAddress.setLabel(getRoot().getResources().getString(R.string.reservation_detail_stay_label_address));
            this.icPaymentType.setLabel(getRoot().getResources().getString(R.string.reservation_detail_payment_label_type));
            this.stayGroupTitle.setTitle(getRoot().getResources().getString(R.string.reservation_detail_stay_group_title));
            this.roomTypeRow.setLabel(getRoot().getResources().getString(R.string.reservation_detail_stay_label_type));
            this.guestRow.setLabel(getRoot().getResources().getString(R.string.reservation_detail_stay_label_guest));
            this.reserveGroupTitle.setTitle(getRoot().getResources().getString(R.string.reservation_detail_reserve_group_title));
            this.reserveNumberRow.setLabel(getRoot().getResources().getString(R.string.reservation_detail_reserve_label_no));
            this.reserveNameRow.setLabel(getRoot().getResources().getString(R.string.reservation_detail_reserve_label_name));
            this.reservePhoneRow.setLabel(getRoot().getResources().getString(R.string.reservation_detail_reserve_label_phone));
            this.paymentGroupTitle.setTitle(getRoot().getResources().getString(R.string.reservation_detail_payment_group_title));
        }
        // Each included binding is flushed at once, so the values set above reach its views in
        // this same pass rather than on a later frame.
        ViewDataBinding.executeBindingsOn(this.stayGroupTitle);
        ViewDataBinding.executeBindingsOn(this.roomTypeRow);
        ViewDataBinding.executeBindingsOn(this.guestRow);
        ViewDataBinding.executeBindingsOn(this.icAddress);
        ViewDataBinding.executeBindingsOn(this.reserveGroupTitle);
        ViewDataBinding.executeBindingsOn(this.reserveNumberRow);
        ViewDataBinding.executeBindingsOn(this.reserveNameRow);
        ViewDataBinding.executeBindingsOn(this.reservePhoneRow);
        ViewDataBinding.executeBindingsOn(this.paymentGroupTitle);
        ViewDataBinding.executeBindingsOn(this.icPaymentType);
    }
}
