/*
 * Keeps the password change screen's action button enabled only while the view model's
 * isValidCheck observable is true. setVm and onFieldChange set bits in mDirtyFlags, and
 * requestRebind schedules executeBindings. executeBindings takes and clears those bits,
 * re-registers a listener on the current isValidCheck and copies its value to the button. Every
 * flag access happens under the instance lock, so a change reported mid-bind is kept for the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.signup.PasswordChangeViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public final class SignInPasswordChangeBindingImpl extends SignInPasswordChangeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array passed to the private constructor.
        // Slots 0 and 1, the root and the action button, are absent here; those two have their
        // tags cleared after construction instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.cv_monitoring_scroll_view, 3);
        sViewsWithIds.put(R.id.cv_current_password, 4);
        sViewsWithIds.put(R.id.cv_new_password, 5);
        sViewsWithIds.put(R.id.cv_new_password_confirm, 6);
    }

    public SignInPasswordChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-slot array, one slot for each index 0 to 6 read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SignInPasswordChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ActionButton) bindings[1]
            , (InputTextView) bindings[4]
            , (MonitoringScrollView) bindings[3]
            , (InputTextView) bindings[5]
            , (InputTextView) bindings[6]
            , (SimpleToolbar) bindings[2]
            );
        // The tags only served to find these views in mapBindings, so they are cleared once the
        // views are captured.
        this.cvActionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root so a later bind call on the same view returns it.
        setRootTag(root);
        // Forces a full first pass, so the button state is set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because bit 0x4 already forces the whole pass, so the
                // other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the same variable id that setVm passes to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false, so the caller knows the variable was not
        // applied.
        if (30 == variableId) {
            setVm((PasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PasswordChangeViewModel Vm) {
        // The field is written before the flag, so executeBindings, which reads mVm after taking
        // the flags, sees this value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the vm property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // vm.isValidCheck changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setVm during this pass sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsValidCheck = null;
        PasswordChangeViewModel vm = this.mVm;
        boolean vmIsValidCheckGet = false;

        // 0x7 covers every flag, so any pending change rereads the whole chain from vm down to the
        // boolean.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.isValidCheck
                    vmIsValidCheck = vm.isValidCheck();
                }
                // Called even when vmIsValidCheck is null, which drops the listener left on a
                // previous view model's observable.
                updateRegistration(0, vmIsValidCheck);


                if (vmIsValidCheck != null) {
                    // read vm.isValidCheck.get()
                    vmIsValidCheckGet = vmIsValidCheck.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setVm with a model whose isValidCheck is false sets 0x2, and the pass
            // disables the button. A later set(true) reaches onFieldChange and sets 0x1, so the
            // next pass enables it. A null vm leaves the value false, so the button stays
            // disabled.
            this.cvActionButton.setEnabled(vmIsValidCheckGet);
        }
    }
    // dirty flags: 0x1L vm.isValidCheck, 0x2L vm, 0x4L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
