/*
 * Enables or disables the action button from the ResetPasswordViewModel's isValidCheck
 * ObservableBoolean. setVm stores the model and sets bit 1. A change in the watched boolean
 * arrives through onFieldChange and sets bit 0, and invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the lock, re-registers the current boolean in observable slot
 * 0, and copies its value into cvActionButton.setEnabled. A null model or boolean therefore leaves
 * the button disabled.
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

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.signup.ResetPasswordViewModel;

public final class EmailInputScrollBindingImpl extends ResetPasswordBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids start at 2 because slot 0 is the root ConstraintLayout and slot 1 the action button,
    // both found by their binding tags rather than this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.cv_monitoring_scroll_view, 3);
    sViewsWithIds.put(R.id.cv_email, 4);
  }

  public EmailInputScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 covers the root, the action button and the three ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private EmailInputScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ActionButton) bindings[1]
        , (InputTextView) bindings[4]
        , (MonitoringScrollView) bindings[3]
        , (SimpleToolbar) bindings[2]
        );
    // Both tagged views lose their lookup markers once mapping is done.
    this.cvActionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2 (invalidate all), which falls inside the 0x7 mask, so it forces a full pass
        // even when vm has not changed.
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
    // 30 is the id this binding uses for vm, the same id later passed to notifyPropertyChanged.
    // Any other id returns false.
    if (30 == variableId) {
      setVm((ResetPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable ResetPasswordViewModel Vm) {
    // The model is stored before the flag is set, so the scheduled pass reads the new value.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells listeners on this binding that vm changed before asking for a rebind.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, the isValidCheck boolean passed to
    // updateRegistration(0, ...).
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsValid((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsValid(ObservableBoolean VmIsValid, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for a change to the whole observable, which is how an ObservableBoolean
      // set is reported. Other ids return false and cause no pass.
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      ResetPasswordViewModel vm = this.mVm;
      ObservableBoolean vmIsValidCheck = null;
      boolean vmIsValidGet = false;

      // 0x7 spans bits 0 to 2, so a boolean change, a new vm or invalidateAll each lead here. For
      // example, setVm alone leaves 0x2, and 0x2 & 0x7 = 0x2 is nonzero.
      if ((dirtyFlags & 0x7L) != 0) {
        if (vm != null) {
            vmIsValidCheck = vm.isValidCheck();
        }
        // This runs even with a null boolean, so the observer on a previous model's boolean is
        // dropped.
        updateRegistration(0, vmIsValidCheck);
        if (vmIsValidCheck != null) {
            vmIsValidGet = vmIsValidCheck.get();
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {
            // vmIsValidGet keeps its default of false unless the boolean was read, so a missing
            // model disables the button.
            this.cvActionButton.setEnabled(vmIsValidGet);
      }
  }

  // bit 0: vm.isValidCheck(), bit 1: vm, bit 2: invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
