package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.signup.SignUpViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

/**
 * Binds a SignUpViewModel to the sign-up form. The only value it sets is the action button's
 * enabled state, which follows vm.isValidCheck().
 */
public final class SignUpFormBinding extends SignUpInputBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression, keyed to their slot in the bindings array. Slots 0 and
        // 1 (the root and the action button) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.cv_monitoring_scroll_view, 3);
        sViewsWithIds.put(R.id.cv_email, 4);
        sViewsWithIds.put(R.id.cv_password, 5);
        sViewsWithIds.put(R.id.cv_password_confirm, 6);
    }
    public long mDirtyFlags = -1L;

    public SignUpFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ActionButton) bindings[1]
            , (InputTextView) bindings[4]
            , (MonitoringScrollView) bindings[3]
            , (InputTextView) bindings[5]
            , (InputTextView) bindings[6]
            , (SimpleToolbar) bindings[2]
            );
        // initialize fields
        this.cvActionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which lies inside the 0x7 mask. The first pass therefore runs even before
        // a vm is set, and it disables the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 30 is the vm variable id. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (30 == variableId) {
            setVm((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SignUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsValidCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsValidCheck(ObservableBoolean VmIsValidCheck, int fieldId) {
        // Only field id 0 marks the check dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh flags and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        SignUpViewModel vm = null;
        // vm.isValidCheck().get()
        boolean vmIsValidCheckGet = false;
        // vm.isValidCheck()
        ObservableBoolean vmIsValidCheck = null;

        vm = this.mVm;

        if ((dirtyFlags & 0x7L) != 0) {
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmIsValidCheck = vm.isValidCheck();
            }
            // This runs on every dirty pass, with null when vm is null. The listener therefore
            // moves to the current vm's check, or is dropped.
            updateRegistration(0, vmIsValidCheck);

            if ((vmIsValidCheck) != (null)) {
                vmIsValidCheckGet = vmIsValidCheck.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // With no vm, or a null check, the default false keeps the button disabled.
                this.cvActionButton.setEnabled(vmIsValidCheckGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isValidCheck
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
