/*
 * Keeps an image viewer in step with a detail image view model, driving a view pager of images, a
 * 360 indicator image and a description text. Changes arrive through setVm or through callbacks
 * from four observables. Each change only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears all bits under the lock, re-reads only the model parts
 * whose bits are set, re-registers the observables it reads and pushes the values to the views.
 * The bits are 0x1 description, 0x2 selected position, 0x4 BrideViaUrl, 0x8 image list, 0x10 new
 * view model and 0x20 full invalidation.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.hoteltime.R;

import bindingadapters.ViewPagerBindingAdapters;
import hotel.info.HotelInfoItem;
import app.detail.imagelist.DetailImageViewModel;

import java.util.List;

public final class BrideViaViewerBinding extends DetailImageListLandBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, so mapBindings places
        // iv_close_btn in slot 4, which the constructor passes as the superclass's third view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_btn, 4);
    }
    @NonNull
    public final AppCompatTextView tvDescription;

    public BrideViaViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root layout 0, pager 1, 360 image 2, description 3 and close
        // button 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BrideViaViewerBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewPager) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        // Clears the tags the mapping step used to locate these views, so no mapping tag values
        // remain on them.
        this.cvImageViewpager.setTag(null);
        this.iv360.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDescription = (AppCompatTextView) bindings[3];
        this.tvDescription.setTag(null);
        // Associates the binding with its root view, so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 falls inside every mask in
                // executeBindings, so the next pass refreshes all views anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (30 == variableId) {
            setVm((DetailImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DetailImageViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x10 is included in every mask in executeBindings, so a new model refreshes every
            // view and moves all four registrations onto its observables.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 description, 1 selected
        // position, 2 BrideViaUrl, 3 image list.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableDescription((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmObservableSelectedPosition((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmObservableBrideViaUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmObservableImageInfo((ObservableField<List<HotelInfoItem.ImageInfo.Image>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableDescription(ObservableField<String> vmObservableDescription, int fieldId) {
        // fieldId 0 means the observable's whole value changed; any other property id is ignored
        // and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableSelectedPosition(ObservableInt vmObservableSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableBrideViaUrl(ObservableField<String> vmObservableBrideViaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableImageInfo(ObservableField<List<HotelInfoItem.ImageInfo.Image>> vmObservableImageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // updating sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmObservableImageInfoAndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE = 0;
        int vmObservableSelectedPositionInt0 = 0;
        DetailImageViewModel vm = mVm;
        ViewPager.SimpleOnPageChangeListener vmOnPageChangeListener = null;
        List<HotelInfoItem.ImageInfo.Image> vmObservableImageInfoGet = null;
        boolean vmObservableBrideViaUrlIsEmpty = false;
        ObservableField<List<HotelInfoItem.ImageInfo.Image>> vmObservableImageInfo = null;
        ObservableField<String> vmObservableDescription = null;
        ObservableField<String> vmObservableBrideViaUrl = null;
        String vmObservableBrideViaUrlGet = null;
        ObservableInt vmObservableSelectedPosition = null;
        String vmObservableDescriptionGet = null;

        // 0x3f is the union of all six input bits; when none is set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: if only the description fired, dirtyFlags is 0x1, and 0x1 & 0x31 is
            // nonzero, so this block runs. Meanwhile 0x1 & 0x30, 0x32, 0x34 and 0x38 are all zero,
            // so the listener, position, indicator and image list are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.observableDescription
                        vmObservableDescription = vm.getObservableDescription();
                    }
                    // Registering whatever observable the current model holds, possibly null, also
                    // drops the registration on a previous model's observable.
                    updateRegistration(0, vmObservableDescription);


                    if (vmObservableDescription != null) {
                        // read vm.observableDescription.get()
                        vmObservableDescriptionGet = vmObservableDescription.get();
                    }
            }
            // The listener is a plain getter, not an observable, so only a new model or a full
            // invalidation reloads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.onPageChangeListener
                        vmOnPageChangeListener = vm.getOnPageChangeListener();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.observableSelectedPosition
                        vmObservableSelectedPosition = vm.getObservableSelectedPosition();
                    }
                    updateRegistration(1, vmObservableSelectedPosition);


                    if (vmObservableSelectedPosition != null) {
                        // read vm.observableSelectedPosition.get()
                        vmObservableSelectedPositionInt0 = vmObservableSelectedPosition.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.observableBrideViaUrl
                        vmObservableBrideViaUrl = vm.getObservableBrideViaUrl();
                    }
                    updateRegistration(2, vmObservableBrideViaUrl);


                    if (vmObservableBrideViaUrl != null) {
                        // read vm.observableBrideViaUrl.get()
                        vmObservableBrideViaUrlGet = vmObservableBrideViaUrl.get();
                    }


                    // read TextUtils.isEmpty(vm.observableBrideViaUrl.get())
                    vmObservableBrideViaUrlIsEmpty = TextUtils.isEmpty(vmObservableBrideViaUrlGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmObservableBrideViaUrlIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(vm.observableBrideViaUrl.get()) ? View.GONE : View.VISIBLE
                    vmObservableImageInfoAndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE = ((vmObservableBrideViaUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.observableImageInfo
                        vmObservableImageInfo = vm.getObservableImageInfo();
                    }
                    updateRegistration(3, vmObservableImageInfo);


                    if (vmObservableImageInfo != null) {
                        // read vm.observableImageInfo.get()
                        vmObservableImageInfoGet = vmObservableImageInfo.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Replaces the previously added listener with the vm's listener on each vm change or
            // full invalidation.
            this.cvImageViewpager.removeOnPageChangeListener(mBoundOnPageChangeListener);
            this.cvImageViewpager.addOnPageChangeListener(vmOnPageChangeListener);
            mBoundOnPageChangeListener = vmOnPageChangeListener;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewPagerBindingAdapters.setCurrentItemWithoutScroll(this.cvImageViewpager, vmObservableSelectedPositionInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The list reaches the adapter as null when the model or its observable is null.
            ViewPagerBindingAdapters.setItems(this.cvImageViewpager, vmObservableImageInfoGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.iv360.setVisibility(vmObservableImageInfoAndroidDatabindingViewGONEAndroidDatabindingViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null description is passed through to the text adapter unchanged.
            TextViewBindingAdapter.setText(this.tvDescription, vmObservableDescriptionGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces this with 0x20
     * before any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // The page listener last added to the pager by executeBindings.
    @Nullable
    private ViewPager.OnPageChangeListener mBoundOnPageChangeListener;
}
