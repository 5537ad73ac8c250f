/*
 * Binds the phone-auth screen and keeps three of its views in step with a PhoneAuthViewModel.
 * Setting vm (variable id 30) marks the binding dirty, and executeBindings then reads the model's
 * isValidPhone, isCheckTerm and isValidAuthNum ObservableBooleans. It registers a listener on each
 * one and pushes its value to a button's enabled state or to cvTerm's checked state. Later changes
 * come back through onFieldChange, which sets one dirty bit per value, so the next pass refreshes
 * only the affected view. Invalidation, pending checks, the lifecycle owner and execution are also
 * forwarded to the included term binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.LottieCheckedButton;
import com.valvalix.hoteltime.components.PageTitleView;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.phoneauth.listeners.PhoneAuthViewModel;
import bindingadapters.ViewBindingAdapters;

public final class PhoneAuthBindingImpl extends PhoneAuthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The mapped array has 13 slots: 0 to 4 for tagged views, 5 for the included binding, and
        // 6 to 12 for the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout in slot 2 contains the view_phone_auth_term include, and that include's
        // binding is placed in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"view_phone_auth_term"},
            new int[] {5},
            new int[] {R.layout.view_phone_auth_term});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.cv_monitoring_scroll_view, 7);
        sViewsWithIds.put(R.id.cv_page_title, 8);
        sViewsWithIds.put(R.id.cv_input_phone, 9);
        sViewsWithIds.put(R.id.cv_input_auth, 10);
        sViewsWithIds.put(R.id.ll_term, 11);
        sViewsWithIds.put(R.id.ll_button_area, 12);
    }

    public PhoneAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PhoneAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ActionButton) bindings[4]
            , (ActionButton) bindings[3]
            , (InputTextView) bindings[10]
            , (InputTextView) bindings[9]
            , (MonitoringScrollView) bindings[7]
            , (PageTitleView) bindings[8]
            , (LottieCheckedButton) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (SimpleToolbar) bindings[6]
            , (PhoneAuthTermBinding) bindings[5]
            );
        this.cvActionButtonNext.setTag(null);
        this.cvActionButtonSend.setTag(null);
        this.cvTerm.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewPhoneAuthTerm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes bit 0x20. With only this bit set, the
                // next pass therefore re-reads all three values and updates every bound view.
                mDirtyFlags = 0x20L;
        }
        viewPhoneAuthTerm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (viewPhoneAuthTerm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the vm variable, the same id that setVm passes to notifyPropertyChanged.
        // Any other id returns false.
        if (30 == variableId) {
            setVm((PhoneAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PhoneAuthViewModel Vm) {
        // Listeners are not registered here. executeBindings registers them when it handles bit
        // 0x10.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPhoneAuthTerm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is isValidPhone, 2 is
        // checkTerm and 3 is isValidAuthNum. Slot 1 belongs to the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsValidPhone((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewPhoneAuthTerm((PhoneAuthTermBinding) object, fieldId);
            case 2 :
                return onChangeVmCheckTerm((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsValidAuthNum((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsValidPhone(ObservableBoolean VmIsValidPhone, int fieldId) {
        // Only fieldId 0 sets the dirty bit. Returning true requests a rebind, and any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPhoneAuthTerm(PhoneAuthTermBinding ViewPhoneAuthTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x2. The bit only triggers a pass in
                    // which executeBindingsOn refreshes the included binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckTerm(ObservableBoolean VmCheckTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValidAuthNum(ObservableBoolean VmIsValidAuthNum, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are updating then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or its observable is null. In that case the buttons are
        // disabled and cvTerm is unchecked whenever the matching block runs.
        boolean vmIsValidPhoneGet = false;
        boolean vmCheckTermGet = false;
        PhoneAuthViewModel vm = mVm;
        boolean vmIsValidAuthNumGet = false;

        // 0x3d is the union of the three masks below and leaves out 0x2. For example, setVm sets
        // 0x10, which passes all three inner tests.
        if ((dirtyFlags & 0x3dL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        // read vm.isValidPhone().get()
                        ObservableBoolean vmIsValidPhone = null;
                        if (vm != null) {
                            vmIsValidPhone = vm.isValidPhone();
                        }
                        // Moves the slot-0 listener onto the current observable, or removes it
                        // when the observable is null.
                        updateRegistration(0, vmIsValidPhone);
                        if (vmIsValidPhone != null) {
                            vmIsValidPhoneGet = vmIsValidPhone.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read vm.isCheckTerm().get()
                        ObservableBoolean vmCheckTerm = null;
                        if (vm != null) {
                            vmCheckTerm = vm.isCheckTerm();
                        }
                        updateRegistration(2, vmCheckTerm);
                        if (vmCheckTerm != null) {
                            vmCheckTermGet = vmCheckTerm.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read vm.isValidAuthNum().get()
                        ObservableBoolean vmIsValidAuthNum = null;
                        if (vm != null) {
                            vmIsValidAuthNum = vm.isValidAuthNum();
                        }
                        updateRegistration(3, vmIsValidAuthNum);
                        if (vmIsValidAuthNum != null) {
                            vmIsValidAuthNumGet = vmIsValidAuthNum.get();
                        }
                }
        }
        // Each view updates only when its own value's bit, vm (0x10) or invalidate-all (0x20) is
        // set. For example, an isValidPhone change sets 0x1, so 0x1 & 0x38 is 0 and only the send
        // button is updated.
        if ((dirtyFlags & 0x38L) != 0) {
            this.cvActionButtonNext.setEnabled(vmIsValidAuthNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.cvActionButtonSend.setEnabled(vmIsValidPhoneGet);
        }
        if (((dirtyFlags) & 0x34L) != 0) {
            ViewBindingAdapters.setChecked(this.cvTerm, vmCheckTermGet);
        }
        // Runs the included binding's pending updates after this binding's own updates.
        executeBindingsOn(viewPhoneAuthTerm);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isValidPhone
        flag 1 (0x2L): viewPhoneAuthTerm
        flag 2 (0x4L): vm.checkTerm
        flag 3 (0x8L): vm.isValidAuthNum
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
