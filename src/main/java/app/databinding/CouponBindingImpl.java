/*
 * Keeps the coupon screen's action button enabled only while the view model's isValidCheck
 * observable holds true. The constructor maps the inflated views and requests a first full bind.
 * After that, setVm and change events from the registered ObservableBoolean each set a bit in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads the observable and applies its value to the button. Bit 1 marks an observable change,
 * bit 2 a new view model and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.coupon.CouponRegistViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public final class CouponBindingImpl extends ActivityCouponRegistBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives the toolbar and input views slots 2 and 3 in the four-slot array that mapBindings
        // fills, so the constructor can cast bindings[2] and bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_title_bar, 2);
        sViewsWithIds.put(R.id.cv_input_coupon, 3);
    }

    // bits of the bindings that still have to be evaluated
    public long dirtyFlags = -1;

    public CouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (ActionButton) bindings[1]
                , (InputTextView) bindings[3]
                , (SimpleToolbar) bindings[2]
        );
        // Clears the tags the binding library used to find these views once they are mapped.
        this.cvActionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first executeBindings runs its whole body even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmIsValidCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the observable dirty; any other id returns false and causes no rebind.
     */
    private boolean onChangeVmIsValidCheck(ObservableBoolean vmIsValidCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already falls inside the 0x7 mask that
            // drives the whole bind.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        // variable id of vm
        if (30 == variable) {
            setVm((CouponRegistViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CouponRegistViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 2 is inside the 0x7 mask, so a new view model makes the next bind re-read and
            // re-register its observable.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits while holding the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean vmIsValidCheckGet = false;
        CouponRegistViewModel vm = this.mVm;
        ObservableBoolean vmIsValidCheck = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.isValidCheck
                vmIsValidCheck = vm.isValidCheck();
            }
            // Puts the current observable into listener slot 0, which onFieldChange routes to
            // onChangeVmIsValidCheck; passing null drops the listener of a previous view model.
            updateRegistration(0, vmIsValidCheck);

            if (vmIsValidCheck != null) {
                // read vm.isValidCheck.get()
                vmIsValidCheckGet = vmIsValidCheck.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or a null observable the value stays false, so the button is
            // disabled.
            this.cvActionButton.setEnabled(vmIsValidCheckGet);
        }
    }
}
