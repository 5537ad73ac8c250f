/*
 * Keeps an action button's enabled state in step with a view model's ObservableBoolean. setVm
 * stores the model and marks bit 0x2. executeBindings reads the model's isValidCheck, registers it
 * as observed slot 0 and sets the button's enabled state to its value. When that observable later
 * changes, onFieldChange routes to updateRegistrationIsValidCheck, which marks bit 0x1 so the next
 * pass re-reads it. Bit 0x4 marks a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coupon.ProfileEditViewModel;

import com.valvalix.hoteltime.R;

public final class CheckInBinding extends MyPageInputBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Slot 1 is missing here because the action button is found by its layout tag rather than
        // by id. Slots 2 to 5 hold the toolbar, the scroll view and the two input views.
        VIEW_IDS.put(R.id.title_bar, 2);
        VIEW_IDS.put(R.id.cv_monitoring_scroll_view, 3);
        VIEW_IDS.put(R.id.cv_nickname, 4);
        VIEW_IDS.put(R.id.cv_check_in_name, 5);
    }

    public CheckInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private CheckInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.valvalix.hoteltime.components.ActionButton) bindings[1]
                , (com.valvalix.hoteltime.components.edittext.InputTextView) bindings[5]
                , (com.valvalix.hoteltime.components.monitoring.MonitoringScrollView) bindings[3]
                , (com.valvalix.hoteltime.components.edittext.InputTextView) bindings[4]
                , (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[2]
        );
        this.cvActionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Construction starts with only the full-refresh bit, so the first executeBindings
            // reads the model even if setVm was never called.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 selects the view model. A value of another type fails the cast with
        // ClassCastException.
        if (30 == variableId) {
            setVm((ProfileEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileEditViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot passed to updateRegistration in executeBindings, so only
            // the isValidCheck observable arrives here.
            case 0 :
                return updateRegistrationIsValidCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean updateRegistrationIsValidCheck(androidx.databinding.ObservableBoolean IsValidCheck, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean reports on
        // set. Any other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsValidCheckGet = false;
        androidx.databinding.ObservableBoolean IsValidCheck = null;
        ProfileEditViewModel vm = this.mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.IsValidCheck
                    IsValidCheck = vm.isValidCheck();
                }
                // Registering a null value drops any listener on a previous model's observable, so
                // a replaced model no longer triggers rebinds.
                updateRegistration(0, IsValidCheck);


                // Example: with vm null the value stays false and the button is disabled; with a
                // model whose flag holds true the button becomes enabled.
                if (IsValidCheck != null) {
                    // read vm.IsValidCheck.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsValidCheckGet = IsValidCheck.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.cvActionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsValidCheckGet);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.IsValidCheck
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
