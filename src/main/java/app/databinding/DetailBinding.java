/*
 * Binds a hotel detail screen's views to a HotelDetailViewModel. Each observable field the view
 * model exposes feeds one child view. A change to any field sets one bit in mDirtyFlags, and the
 * next executeBindings pass refreshes only the views whose bits are set. setVm and invalidateAll
 * set the high bits 0x10000 and 0x20000, which every refresh mask includes, so either one forces
 * all fields to be re-read and re-registered. onFieldChange receives callbacks on the slots that
 * executeBindings registers with updateRegistration. An included calendar layout, cvGnbCalendar,
 * is invalidated, queried, given the lifecycle owner and executed alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.detail.imagelist.HotelDetailViewModel;
import com.valvalix.hoteltime.BR;
import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.pages.detail.view.DetailEtcInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailFacilitiesInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailImageInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailLocationInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailNearInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailPromotionInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailRecommendInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailRoomInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailTitleView;
import com.valvalix.hoteltime.pages.detail.view.DetailTopInfoView;

import hotel.info.HotelInfoItem;

import java.util.Calendar;

/**
 * Views passed to the superclass constructor are used here through the cv* fields. The six info
 * views without a cv prefix are held by this class itself.
 */
public final class DetailBinding extends DetailActivityBinding {

    /**
     * Describes the included layouts for a view array of 16 slots. mapBindings uses it to put an
     * included layout's binding object into a slot instead of a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The LinearLayout at slot 11 hosts the calendar include. Its binding lands in slot 13,
        // which the constructor casts to ViewDetailGnbCalendarBinding.
        sIncludes.setIncludes(11,
                new String[] {"view_detail_gnb_calendar"},
                new int[] {13},
                new int[] {R.layout.view_detail_gnb_calendar});
        // Views that are located by resource id rather than by a binding tag. The scroll area and
        // the move-to-room area get slots 14 and 15, and the constructor passes both to the
        // superclass as LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_scroll_area, 14);
        sViewsWithIds.put(R.id.ll_move_to_room_area, 15);
    }
    // views
    @NonNull
    public final DetailFacilitiesInfoView facilitiesInfo;
    @NonNull
    public final DetailPromotionInfoView promotionInfo;
    @NonNull
    public final DetailNearInfoView nearInfo;
    @NonNull
    public final DetailLocationInfoView locationInfo;
    @NonNull
    public final DetailEtcInfoView etcInfo;
    @NonNull
    public final DetailRecommendInfoView recommendInfo;

    // dirty flags, one bit per observed value
    public long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once with mapBindings to fill the 16-slot array, using sIncludes and
     * sViewsWithIds, and hands the array to the private constructor. Slot 0 must be a
     * ConstraintLayout, or the cast there fails.
     */
    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order for the superclass: 13 is the calendar binding, 2 image, 4 room, 1 scroll
        // view, 12 title, 3 top info, 15 move-to-room area and 14 scroll area.
        super(bindingComponent, root, (ViewDetailGnbCalendarBinding) bindings[13], (DetailImageInfoView) bindings[2], (DetailRoomInfoView) bindings[4], (MonitoringScrollView) bindings[1], (DetailTitleView) bindings[12], (DetailTopInfoView) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[14] );
        // Registers the included calendar binding as contained in this one, so the two are tied
        // together as parent and child.
        setContainedBinding(this.cvGnbCalendar);
        // Clears the tags that mapBindings used to find each bound view, which leaves those tags
        // free for other code.
        this.cvImageInfo.setTag(null);
        this.cvRoomInfo.setTag(null);
        this.cvScrollView.setTag(null);
        this.cvTitle.setTag(null);
        this.cvTopInfo.setTag(null);
        this.facilitiesInfo = (DetailFacilitiesInfoView) bindings[9];
        this.facilitiesInfo.setTag(null);
        this.promotionInfo = (DetailPromotionInfoView) bindings[5];
        this.promotionInfo.setTag(null);
        this.nearInfo = (DetailNearInfoView) bindings[8];
        this.nearInfo.setTag(null);
        this.locationInfo = (DetailLocationInfoView) bindings[7];
        this.locationInfo.setTag(null);
        this.etcInfo = (DetailEtcInfoView) bindings[10];
        this.etcInfo.setTag(null);
        ((LinearLayout) bindings[11]).setTag(null);
        this.recommendInfo = (DetailRecommendInfoView) bindings[6];
        this.recommendInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Runs a full refresh before any view model is set. With vm null, that first pass gives
        // every info view null, hides the scroll view and shows the plain ic_fav icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20000 is part of every mask in executeBindings and
        // therefore covers all the per-field bits it replaces.
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        // The included calendar binding keeps its own flags, so it has to be invalidated
        // separately.
        cvGnbCalendar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included calendar binding has work of its
     * own. The lock guards only the read of the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvGnbCalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so that both follow one lifecycle.
        cvGnbCalendar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x10000 is part of every refresh mask. A new view model therefore makes the next pass
     * re-read all sixteen fields and move each listener from the old model's fields to the new
     * one's. Passing null still rebinds, clearing every view to its empty value.
     */
    @Override
    public void setVm(@Nullable HotelDetailViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Uses the same variable id that setVariable routes to setVm, so observers of this binding
        // learn that vm changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Accepts only id 30 and returns false for any other id without changing anything. A value of
     * the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((HotelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration. Each handler
     * sets bit 1 << slot; for example, slot 12 (promotion) sets 0x1000. Returning true tells the
     * base class that the binding is dirty and needs a rebind. An unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableFacilitiesInfo((ObservableField<HotelInfoItem.FacilitiesInfo>) object, fieldId);
            case 1 :
                return onChangeVmObservableTopInfo((ObservableField<HotelInfoItem.TopInfo>) object, fieldId);
            case 2 :
                return onChangeVmObservableCalendarString((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmObservableHotelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmObservableEtcInfo((ObservableField<HotelInfoItem.EtcInfo>) object, fieldId);
            case 5 :
                return onChangeCvGnbCalendar((ViewDetailGnbCalendarBinding) object, fieldId);
            case 6 :
                return onChangeVmObservableCheckOutCalendar((ObservableField<Calendar>) object, fieldId);
            case 7 :
                return onChangeVmObservableNearInfo((ObservableField<HotelInfoItem.NearInfo>) object, fieldId);
            case 8 :
                return onChangeVmObservableLoadedInfo((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmObservableHotelFavorite((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmObservableCheckInCalendar((ObservableField<Calendar>) object, fieldId);
            case 11 :
                return onChangeVmObservableImageInfo((ObservableField<HotelInfoItem.ImageInfo>) object, fieldId);
            case 12 :
                return onChangeVmObservablePromotionInfo((ObservableField<HotelInfoItem.PromotionInfo>) object, fieldId);
            case 13 :
                return onChangeVmObservableRecommendInfo((ObservableField<HotelInfoItem.RecommendInfo>) object, fieldId);
            case 14 :
                return onChangeVmObservableRoomInfo((ObservableField<HotelInfoItem.RoomInfo>) object, fieldId);
            case 15 :
                return onChangeVmObservableLocationInfo((ObservableField<HotelInfoItem.LocationInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that a whole-value change such as ObservableField.set
     * reports. Any other field id is ignored and no rebind follows. Every handler below follows
     * this pattern with its own bit.
     */
    private boolean onChangeVmObservableFacilitiesInfo(ObservableField<HotelInfoItem.FacilitiesInfo> VmObservableFacilitiesInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableEtcInfo(ObservableField<HotelInfoItem.EtcInfo> VmObservableEtcInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableCalendarString(ObservableField<java.lang.String> VmObservableCalendarString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableHotelTitle(ObservableField<java.lang.String> VmObservableHotelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableTopInfo(ObservableField<HotelInfoItem.TopInfo> VmObservableTopInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of the read mask 0x3ffdf and out of every setter mask. A pass triggered
     * only by this bit therefore skips all reads and setters and just runs executeBindingsOn for
     * the included binding at the end.
     */
    private boolean onChangeCvGnbCalendar(ViewDetailGnbCalendarBinding CvGnbCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableCheckOutCalendar(ObservableField<Calendar> VmObservableCheckOutCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableNearInfo(ObservableField<HotelInfoItem.NearInfo> VmObservableNearInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the scroll view's visibility.
     */
    private boolean onChangeVmObservableLoadedInfo(ObservableBoolean VmObservableLoadedInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both the title icon and the top info's favorite state.
     */
    private boolean onChangeVmObservableHotelFavorite(ObservableBoolean VmObservableHotelFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableCheckInCalendar(ObservableField<Calendar> VmObservableCheckInCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableImageInfo(ObservableField<HotelInfoItem.ImageInfo> VmObservableImageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservablePromotionInfo(ObservableField<HotelInfoItem.PromotionInfo> VmObservablePromotionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableRecommendInfo(ObservableField<HotelInfoItem.RecommendInfo> VmObservableRecommendInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableRoomInfo(ObservableField<HotelInfoItem.RoomInfo> VmObservableRoomInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableLocationInfo(ObservableField<HotelInfoItem.LocationInfo> VmObservableLocationInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty observable from vm, re-registers its listener, then pushes the value to its
     * view. Every section tests a mask made of its own bit plus 0x10000 (vm set) and 0x20000 (full
     * refresh).
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives mid-pass then sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, outside the lock. Every local below starts at null, false or 0, so
        // without a vm each view receives an empty value.
        HotelDetailViewModel vm = this.mVm;
        ObservableField<java.lang.String> vmObservableCalendarString = null;
        ObservableField<Calendar> vmObservableCheckOutCalendar = null;
        Calendar vmObservableCheckOutCalendarGet = null;
        ObservableBoolean vmObservableLoadedInfo = null;
        boolean vmObservableLoadedInfoGet = false;
        Calendar vmObservableCheckInCalendarGet = null;
        java.lang.String vmObservableHotelTitleGet = null;
        HotelInfoItem.EtcInfo vmObservableEtcInfoGet = null;
        java.lang.String vmObservableCalendarStringGet = null;
        HotelInfoItem.FacilitiesInfo vmObservableFacilitiesInfoGet = null;
        int vmObservableHotelFavoriteId = 0;
        HotelInfoItem.ImageInfo vmObservableImageInfoGet = null;
        ObservableBoolean vmObservableHotelFavorite = null;
        ObservableField<Calendar> vmObservableCheckInCalendar = null;
        ObservableField<java.lang.String> vmObservableHotelTitle = null;
        ObservableField<HotelInfoItem.TopInfo> vmObservableTopInfo = null;
        HotelInfoItem.TopInfo vmObservableTopInfoGet = null;
        int vmObservableLoadedInfoViewVISIBLEViewINVISIBLE = 0;
        HotelInfoItem.NearInfo vmObservableNearInfoGet = null;
        ObservableField<HotelInfoItem.FacilitiesInfo> vmObservableFacilitiesInfo = null;
        ObservableField<HotelInfoItem.EtcInfo> vmObservableEtcInfo = null;
        ObservableField<HotelInfoItem.ImageInfo> vmObservableImageInfo = null;
        HotelInfoItem.PromotionInfo vmObservablePromotionInfoGet = null;
        ObservableField<HotelInfoItem.NearInfo> vmObservableNearInfo = null;
        ObservableField<HotelInfoItem.RecommendInfo> vmObservableRecommendInfo = null;
        ObservableField<HotelInfoItem.PromotionInfo> vmObservablePromotionInfo = null;
        HotelInfoItem.RecommendInfo vmObservableRecommendInfoGet = null;
        HotelInfoItem.RoomInfo vmObservableRoomInfoGet = null;
        HotelInfoItem.LocationInfo vmObservableLocationInfoGet = null;
        ObservableField<HotelInfoItem.RoomInfo> vmObservableRoomInfo = null;
        boolean vmObservableHotelFavoriteGet = false;
        ObservableField<HotelInfoItem.LocationInfo> vmObservableLocationInfo = null;

        // 0x3ffdf covers bits 0x1 to 0x20000 except 0x20, so all reads are skipped when only the
        // included calendar binding changed.
        if ((dirtyFlags & 0x3ffdfL) != 0) {


            // 0x30004 combines the calendar string's bit 0x4 with 0x10000 and 0x20000. Each
            // section below uses the same layout with its own bit.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (vm != null) {
                        // read vm.observableCalendarString
                        vmObservableCalendarString = vm.getObservableCalendarString();
                    }
                    // Points slot 2's listener at the current field and drops any listener on a
                    // previous one. With vm null the field is null, so the slot ends up
                    // unregistered.
                    updateRegistration(2, vmObservableCalendarString);


                    if (vmObservableCalendarString != null) {
                        // read vm.observableCalendarString.get()
                        vmObservableCalendarStringGet = vmObservableCalendarString.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {



                    if (vm != null) {
                        // read vm.observableHotelTitle
                        vmObservableHotelTitle = vm.getObservableHotelTitle();
                    }
                    updateRegistration(3, vmObservableHotelTitle);


                    if (vmObservableHotelTitle != null) {
                        // read vm.observableHotelTitle.get()
                        vmObservableHotelTitleGet = vmObservableHotelTitle.get();
                    }
            }
            // Section for the check-out calendar field (bit 0x40, slot 6).
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (vm != null) {
                        // read vm.observableCheckOutCalendar
                        vmObservableCheckOutCalendar = vm.getObservableCheckOutCalendar();
                    }
                    updateRegistration(6, vmObservableCheckOutCalendar);


                    if (vmObservableCheckOutCalendar != null) {
                        // read vm.observableCheckOutCalendar.get()
                        vmObservableCheckOutCalendarGet = vmObservableCheckOutCalendar.get();
                    }
            }
            // A false loaded flag, or a missing vm, gives View.INVISIBLE, which hides the scroll
            // view but keeps its layout space. True gives View.VISIBLE.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (vm != null) {
                        // read vm.observableLoadedInfo
                        vmObservableLoadedInfo = vm.getObservableLoadedInfo();
                    }
                    updateRegistration(8, vmObservableLoadedInfo);


                    if (vmObservableLoadedInfo != null) {
                        // read vm.observableLoadedInfo.get()
                        vmObservableLoadedInfoGet = vmObservableLoadedInfo.get();
                    }
                if((dirtyFlags & 0x30100L) != 0) {
                    if(vmObservableLoadedInfoGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.observableLoadedInfo.get() ? View.VISIBLE : View.INVISIBLE
                    vmObservableLoadedInfoViewVISIBLEViewINVISIBLE = ((vmObservableLoadedInfoGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
                // One favorite flag picks both the title's left icon (ic_fav_on when true, ic_fav
                // when false) and the value passed to cvTopInfo.setFavorite. Without a vm it falls
                // back to false and ic_fav.
                if ((dirtyFlags & 0x30200L) != 0) {

                        if (vm != null) {
                            // read vm.observableHotelFavorite
                            vmObservableHotelFavorite = vm.getObservableHotelFavorite();
                        }
                        updateRegistration(9, vmObservableHotelFavorite);


                        if (vmObservableHotelFavorite != null) {
                            // read vm.observableHotelFavorite.get()
                            vmObservableHotelFavoriteGet = vmObservableHotelFavorite.get();
                        }
                    if((dirtyFlags & 0x30200L) != 0) {
                        if(vmObservableHotelFavoriteGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        if(vmObservableHotelFavoriteGet) {
                            vmObservableHotelFavoriteId = R.drawable.ic_fav_on;
                        }
                        else {
                            vmObservableHotelFavoriteId = R.drawable.ic_fav;
                        }
                }
            // Both calendar sections pass cvRoomInfo the ObservableField holder itself, not the
            // Calendar it currently holds.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (vm != null) {
                        // read vm.observableCheckInCalendar
                        vmObservableCheckInCalendar = vm.getObservableCheckInCalendar();
                    }
                    updateRegistration(10, vmObservableCheckInCalendar);


                    if (vmObservableCheckInCalendar != null) {
                        // read vm.observableCheckInCalendar.get()
                        vmObservableCheckInCalendarGet = vmObservableCheckInCalendar.get();
                    }
            }
            // Example: setting the top info field fires slot 1, and onChangeVmObservableTopInfo
            // sets 0x2. Only this section and the cvTopInfo.setData block match 0x2, so no other
            // view is touched.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (vm != null) {
                        // read vm.observableTopInfo
                        vmObservableTopInfo = vm.getObservableTopInfo();
                    }
                    updateRegistration(1, vmObservableTopInfo);


                    if (vmObservableTopInfo != null) {
                        // read vm.observableTopInfo.get()
                        vmObservableTopInfoGet = vmObservableTopInfo.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (vm != null) {
                        // read vm.observableEtcInfo
                        vmObservableEtcInfo = vm.getObservableEtcInfo();
                    }
                    updateRegistration(4, vmObservableEtcInfo);


                    if (vmObservableEtcInfo != null) {
                        // read vm.observableEtcInfo.get()
                        vmObservableEtcInfoGet = vmObservableEtcInfo.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (vm != null) {
                        // read vm.observableImageInfo
                        vmObservableImageInfo = vm.getObservableImageInfo();
                    }
                    updateRegistration(11, vmObservableImageInfo);


                    if (vmObservableImageInfo != null) {
                        // read vm.observableImageInfo.get()
                        vmObservableImageInfoGet = vmObservableImageInfo.get();
                    }
            }
            // Slots 12 to 15 use masks 0x31000, 0x32000, 0x34000 and 0x38000: each field's own bit
            // plus the vm and full-refresh bits.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (vm != null) {
                        // read vm.observablePromotionInfo
                        vmObservablePromotionInfo = vm.getObservablePromotionInfo();
                    }
                    updateRegistration(12, vmObservablePromotionInfo);


                    if (vmObservablePromotionInfo != null) {
                        // read vm.observablePromotionInfo.get()
                        vmObservablePromotionInfoGet = vmObservablePromotionInfo.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (vm != null) {
                        // read vm.observableNearInfo
                        vmObservableNearInfo = vm.getObservableNearInfo();
                    }
                    updateRegistration(7, vmObservableNearInfo);


                    if (vmObservableNearInfo != null) {
                        // read vm.observableNearInfo.get()
                        vmObservableNearInfoGet = vmObservableNearInfo.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (vm != null) {
                        // read vm.observableRecommendInfo
                        vmObservableRecommendInfo = vm.getObservableRecommendInfo();
                    }
                    updateRegistration(13, vmObservableRecommendInfo);


                    if (vmObservableRecommendInfo != null) {
                        // read vm.observableRecommendInfo.get()
                        vmObservableRecommendInfoGet = vmObservableRecommendInfo.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (vm != null) {
                        // read vm.observableRoomInfo
                        vmObservableRoomInfo = vm.getObservableRoomInfo();
                    }
                    updateRegistration(14, vmObservableRoomInfo);


                    if (vmObservableRoomInfo != null) {
                        // read vm.observableRoomInfo.get()
                        vmObservableRoomInfoGet = vmObservableRoomInfo.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (vm != null) {
                        // read vm.observableLocationInfo
                        vmObservableLocationInfo = vm.getObservableLocationInfo();
                    }
                    updateRegistration(15, vmObservableLocationInfo);


                    if (vmObservableLocationInfo != null) {
                        // read vm.observableLocationInfo.get()
                        vmObservableLocationInfoGet = vmObservableLocationInfo.get();
                    }
            }
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (vm != null) {
                        // read vm.observableFacilitiesInfo
                        vmObservableFacilitiesInfo = vm.getObservableFacilitiesInfo();
                    }
                    updateRegistration(0, vmObservableFacilitiesInfo);


                    if (vmObservableFacilitiesInfo != null) {
                        // read vm.observableFacilitiesInfo.get()
                        vmObservableFacilitiesInfoGet = vmObservableFacilitiesInfo.get();
                    }
            }
        }
        // Setters run after all reads and reuse the same masks, so a view is written exactly when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x30001L) != 0) {

            this.facilitiesInfo.setData(vmObservableFacilitiesInfoGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // Hands the string to the included binding. Its views are updated by the
            // executeBindingsOn call at the end.
            this.cvGnbCalendar.setCalendar(vmObservableCalendarStringGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.promotionInfo.setData(vmObservablePromotionInfoGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.nearInfo.setData(vmObservableNearInfoGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.locationInfo.setData(vmObservableLocationInfoGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.etcInfo.setData(vmObservableEtcInfoGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.cvRoomInfo.setCheckInCalendar(vmObservableCheckInCalendar);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.cvRoomInfo.setCheckOutCalendar(vmObservableCheckOutCalendar);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.recommendInfo.setData(vmObservableRecommendInfoGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Only the scroll view's visibility depends on the loaded flag. The info views inside
            // it still receive their data.
            this.cvScrollView.setVisibility(vmObservableLoadedInfoViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.cvImageInfo.setData(vmObservableImageInfoGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The favorite bit updates two different views, so both setters share one mask.
            this.cvTitle.setOptionImageResourceLeft(vmObservableHotelFavoriteId);
            this.cvTopInfo.setFavorite(vmObservableHotelFavoriteGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.cvTitle.setTitle(vmObservableHotelTitleGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.cvTopInfo.setData(vmObservableTopInfoGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.cvRoomInfo.setData(vmObservableRoomInfoGet);
        }
        // Runs the included calendar binding's pending work now, after setCalendar above, so the
        // new string reaches its views in this same pass.
        ViewDataBinding.executeBindingsOn(cvGnbCalendar);
    }
}
