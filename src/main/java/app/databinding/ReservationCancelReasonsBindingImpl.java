/*
 * Keeps the next button's enabled state in step with the view model's selected reason. setVm
 * stores the model, marks it dirty and requests a rebind; executeBindings then reads
 * vm.getSelectedReason(), registers that ObservableField in slot 0 and enables the button only for
 * a non-empty value. Later changes to the field arrive through onFieldChange, which sets the 0x1
 * flag so the next pass reads it again. The methods read and write mDirtyFlags only while
 * synchronized on this.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;

import reservation.ReservationCancelViewModel;

public final class ReservationCancelReasonsBindingImpl extends ReservationCancelReasonsBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the reason container is located by id; the next button fills slot 1 without an entry
    // here, and its tag is cleared after mapping.
    sViewsWithIds.put(R.id.ll_reason_container, 2);
  }

  public ReservationCancelReasonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ReservationCancelReasonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ActionButton) bindings[1]
        , (LinearLayout) bindings[2]
        );
    this.cvActionNext.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The 0x4 bit alone forces a full pass, because executeBindings tests against the mask 0x7.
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
    if (30 == variableId) {
      setVm((ReservationCancelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ReservationCancelViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    // local field 0 is vm.selectedReason; field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true lets the base class schedule a rebind for this change.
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
    boolean cvActionNextEnabled = false;
    ReservationCancelViewModel vm = mVm;

    if ((dirtyFlags & 0x7L) != 0) {
        ObservableField<String> vmSelectedReason = null;
        String vmSelectedReasonValue = null;

        if (vm != null) {
          // read vm.selectedReason
          vmSelectedReason = vm.getSelectedReason();
        }
        // Registering even a null field replaces any listener left on a previous model's field, so
        // swapping view models stops updates from the old one.
        updateRegistration(0, vmSelectedReason);

        if (vmSelectedReason != null) {
          // read vm.selectedReason.get()
          vmSelectedReasonValue = (String) vmSelectedReason.get();
        }

        // the next button is enabled only once a reason is selected
        cvActionNextEnabled = !TextUtils.isEmpty(vmSelectedReasonValue);
    }
    // For example, a null model or a selectedReason of "" leaves the flag false and disables the
    // button, while any non-empty reason enables it.
    if ((dirtyFlags & 0x7L) != 0) {
      this.cvActionNext.setEnabled(cvActionNextEnabled);
    }
  }
  // dirty flags: 0x1 vm.selectedReason, 0x2 vm, 0x4 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
