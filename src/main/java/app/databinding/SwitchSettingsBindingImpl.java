/*
 * Binds a permission settings screen where two checked buttons mirror a phone status and a
 * location status, both held as ObservableBoolean values on the vm. setVm replaces the vm and
 * requests a rebind. executeBindings reads each status, registers its observable so that later
 * changes call onFieldChange, and sets the matching button. Each status has its own dirty bit, so
 * a change to one refreshes only its button, while a new vm or a full rebind refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

import bindingadapters.ViewBindingAdapters;

public final class SwitchSettingsBindingImpl extends SettingPermissionBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar and the two container layouts take slots 3 to 5; the two switches sit in slots 1
    // and 2 without entries in this table.
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.ll_phone_container, 4);
    sViewsWithIds.put(R.id.ll_location_container, 5);
  }

  public SwitchSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private SwitchSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (android.widget.LinearLayout) bindings[5]
          , (android.widget.LinearLayout) bindings[4]
          , (com.valvalix.hoteltime.components.LottieCheckedButton) bindings[2]
          , (com.valvalix.hoteltime.components.LottieCheckedButton) bindings[1]
          , (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[3]
          );
      ((android.widget.LinearLayout) bindings[0]).setTag(null);
      this.scSwitchLocation.setTag(null);
      this.scSwitchPhone.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 3 marks a full rebind, which both the phone mask and the location mask include.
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
      // 30 is the id for the vm variable; other ids return false, and a value of the wrong type
      // fails the cast.
      if (30 == variableId) {
          setVm((app.setting.PermissionStatusManager) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setVm(@Nullable app.setting.PermissionStatusManager Vm) {
      this.mVm = Vm;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(30);
      super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot that was given to updateRegistration: 0 for the phone status and
      // 1 for the location status.
      switch (localFieldId) {
        case 0 :
            return onChangeVmObservablePhoneStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeVmObservableLocationStatus((androidx.databinding.ObservableBoolean) object, fieldId);
      }
      return false;
  }
  private boolean onChangeVmObservablePhoneStatus(androidx.databinding.ObservableBoolean VmObservablePhoneStatus, int fieldId) {
      // fieldId 0 is the whole-value change an ObservableBoolean sends when it is set, so only
      // that marks the status dirty. Returning true tells the caller that a rebind is needed.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmObservableLocationStatus(androidx.databinding.ObservableBoolean VmObservableLocationStatus, int fieldId) {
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
      boolean vmObservablePhoneStatusGet = false;
      app.setting.PermissionStatusManager vm = this.mVm;
      boolean vmObservableLocationStatusGet = false;
      androidx.databinding.ObservableBoolean vmObservablePhoneStatus = null;
      androidx.databinding.ObservableBoolean vmObservableLocationStatus = null;

      if ((dirtyFlags & 0xfL) != 0) {
              // 0xd is bits 0, 2 and 3, set when the phone status changed, a new vm was set, or a
              // full rebind was requested.
              if ((dirtyFlags & 0xdL) != 0) {
                  if (vm != null) {
                      // read vm.observablePhoneStatus
                      vmObservablePhoneStatus = vm.getObservablePhoneStatus();
                  }
                  // Registers the current phone observable in slot 0 in place of any earlier one,
                  // so a replaced vm stops feeding this binding. A null vm or observable leaves
                  // the button unchecked.
                  updateRegistration(0, vmObservablePhoneStatus);

                  if (vmObservablePhoneStatus != null) {
                      // read vm.observablePhoneStatus.get()
                      vmObservablePhoneStatusGet = vmObservablePhoneStatus.get();
                  }
              }
              // 0xe is bits 1, 2 and 3. Example: a location change sets only 0x2, which fails the
              // 0xd test and passes this one, so only the location button is re-read and updated.
              if ((dirtyFlags & 0xeL) != 0) {
                  if (vm != null) {
                      // read vm.observableLocationStatus
                      vmObservableLocationStatus = vm.getObservableLocationStatus();
                  }
                  // Slot 1 holds the location observable; a null here leaves the location button
                  // unchecked.
                  updateRegistration(1, vmObservableLocationStatus);

                  if (vmObservableLocationStatus != null) {
                      // read vm.observableLocationStatus.get()
                      vmObservableLocationStatusGet = vmObservableLocationStatus.get();
                  }
              }
      }
      if ((dirtyFlags & 0xeL) != 0) {
          ViewBindingAdapters.setChecked(this.scSwitchLocation, vmObservableLocationStatusGet);
      }
      if ((dirtyFlags & 0xdL) != 0) {
          ViewBindingAdapters.setChecked(this.scSwitchPhone, vmObservablePhoneStatusGet);
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.observablePhoneStatus
      flag 1 (0x2L): vm.observableLocationStatus
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
