/*
 * Binds the reservation-cancel terms fragment. The next ActionButton and a LottieCheckedButton
 * follow vm.termsChecked, and the terms RecyclerView shows the rules of vm.cancelInfo. setVm
 * stores a ReservationCancelViewModel and marks bit 0x4. executeBindings registers the
 * ObservableBoolean in slot 0 and the ObservableField in slot 1. Each observable has its own dirty
 * bit, and the masks 0xd and 0xe let a change to one of them re-read and rewrite only its own
 * views, while a new vm or invalidateAll refreshes both.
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

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.LottieCheckedButton;
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import java.util.List;

import reservation.ReservationCancelViewModel;
import reservation2.ReservationDetailData;
import bindingadapters.RecyclerViewBindingAdapters;
import bindingadapters.ViewBindingAdapters;

public final class TermsBindingImpl extends FragmentReservationCancelTermsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the checkbox container carry no bindings and are found by id in slots 4
        // and 5. Slots 1 to 3 come from layout tags.
        sViewsWithIds.put(R.id.cv_title, 4);
        sViewsWithIds.put(R.id.ll_terms_check_container, 5);
    }
    // views
    @NonNull
    public final LottieCheckedButton mboundView2;

    public TermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ActionButton) bindings[3]
            , (SimpleToolbar) bindings[4]
            , (LinearLayout) bindings[5]
            , (MonitoringRecyclerView) bindings[1]
            );
        this.cvActionNext.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The LottieCheckedButton is not passed to the parent constructor, so it is held here for
        // executeBindings to update.
        this.mboundView2 = (LottieCheckedButton) bindings[2];
        this.mboundView2.setTag(null);
        this.rvTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; 0x1, 0x2 and 0x4 stand for termsChecked,
                // cancelInfo and vm.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((ReservationCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReservationCancelViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot ids match the updateRegistration calls: 0 for termsChecked and 1 for
            // cancelInfo.
            case 0 :
                return onChangeVmTermsChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCancelInfo((ObservableField<ReservationDetailData.CancelInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTermsChecked(ObservableBoolean vmTermsChecked, int fieldId) {
        // Only a whole-value change (field id 0) marks the checkbox bit; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCancelInfo(ObservableField<ReservationDetailData.CancelInfo> vmCancelInfo, int fieldId) {
        // A cancelInfo change sets only bit 0x2, so the next pass rebuilds the rules list and
        // leaves the checkbox alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReservationCancelViewModel vm = this.mVm;
        ObservableBoolean vmTermsChecked = null;
        ObservableField<ReservationDetailData.CancelInfo> vmCancelInfo = null;
        ReservationDetailData.CancelInfo vmCancelInfoGet = null;
        boolean cvActionNextBooleanTrueBooleanFalse = false;
        List<String> vmCancelInfoGetRules = null;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: a termsChecked change, a new vm, or full invalidation. For
            // example, after only cancelInfo changes the flags are 0x2, 0x2 & 0xd is 0, and this
            // block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.termsChecked
                    vmTermsChecked = vm.getTermsChecked();
                }
                updateRegistration(0, vmTermsChecked);


                if (vmTermsChecked != null) {
                    // read vm.termsChecked.get()
                    cvActionNextBooleanTrueBooleanFalse = vmTermsChecked.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, so a termsChecked change alone (0x1) never touches the
            // rules list.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.cancelInfo
                    vmCancelInfo = vm.getCancelInfo();
                }
                updateRegistration(1, vmCancelInfo);


                if (vmCancelInfo != null) {
                    // read vm.cancelInfo.get()
                    vmCancelInfoGet = vmCancelInfo.get();
                }


                // If the vm, the field or its value is null, the rules stay null, and setItems
                // receives that null.
                if (vmCancelInfoGet != null) {
                    // read vm.cancelInfo.get().rules
                    vmCancelInfoGetRules = vmCancelInfoGet.getRules();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same boolean drives both views, so the next button is enabled exactly when the
            // checkbox shows checked. Both are false when the vm or termsChecked is absent.
            this.cvActionNext.setEnabled(cvActionNextBooleanTrueBooleanFalse);
            ViewBindingAdapters.setChecked(this.mboundView2, cvActionNextBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setItems runs only when a cancelInfo, vm or invalidate bit is set, so toggling the
            // checkbox does not reload the list.
            RecyclerViewBindingAdapters.setItems(this.rvTerms, vmCancelInfoGetRules);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.termsChecked
        flag 1 (0x2L): vm.cancelInfo
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
