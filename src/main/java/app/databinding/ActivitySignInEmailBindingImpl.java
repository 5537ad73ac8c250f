/*
 * Keeps the login button's enabled state equal to the value of the EmailSignInViewModel's
 * isValidCheck() observable. setVm and changes to that ObservableBoolean set bits in dirtyFlags
 * and ask for a rebind. executeBindings then takes and clears the bits, re-reads the observable,
 * re-registers it in slot 0 and calls setEnabled. dirtyFlags is shared by these callers, so every
 * read and write of it happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.signup.EmailSignInViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public final class ActivitySignInEmailBindingImpl extends ActivitySignInEmailBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The login button, index 1, is not in this map; mapBindings finds it by its layout tag, while
    // these five are found by id.
    viewIdMap.put(R.id.title_bar, 2);
    viewIdMap.put(R.id.cv_email, 3);
    viewIdMap.put(R.id.cv_password, 4);
    viewIdMap.put(R.id.tv_sign_up_btn, 5);
    viewIdMap.put(R.id.tv_password_reset_btn, 6);
  }

  // 0x1: vm.isValidCheck, 0x2: vm, 0x4: full rebind
  public long dirtyFlags = -1;

  public ActivitySignInEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 sizes the bindings array: index 0 is the root LinearLayout, 1 the login button, and 2 to 6
    // the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ActivitySignInEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (InputTextView) bindings[3]
        , (ActionButton) bindings[1]
        , (InputTextView) bindings[4]
        , (SimpleToolbar) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        );
    this.cvLoginActionButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (30 == variableId) {
      setVm((EmailSignInViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EmailSignInViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // There is no equality check, so passing the same model again still marks bit 0x2 and
      // rebinds.
      dirtyFlags |= 0x2L;
    }
    // 30 is the same id setVariable matches, so observers of this binding learn that the vm
    // property changed.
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
    // Only fieldId 0 counts as a change; any other id returns false and leaves dirtyFlags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step, so a change that arrives during this pass
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean vmIsValidCheckGet = false;
    EmailSignInViewModel vm = this.mVm;
    androidx.databinding.ObservableBoolean vmIsValidCheck = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          // read vm.isValidCheck
          vmIsValidCheck = vm.isValidCheck();
        }
        // Runs even when vmIsValidCheck is null, which drops the listener from any observable
        // registered on an earlier pass.
        updateRegistration(0, vmIsValidCheck);


        if (vmIsValidCheck != null) {
          // read vm.isValidCheck.get()
          vmIsValidCheckGet = vmIsValidCheck.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With a null model or a null observable the value stays false, so the button is disabled.
      this.cvLoginActionButton.setEnabled(vmIsValidCheckGet);
    }
  }
}
