/*
 * Binds a layout whose LinearLayout root holds four button views and declares no data variables,
 * so the binding only finds and exposes those views. The constructor maps the views into slots by
 * id, hands them to the parent and requests a rebind. executeBindings then just clears the dirty
 * flag, since no view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class ActionButtonsBindingImpl extends TestButtonBinding {

  /**
   * Slot 0 is the root, so the four buttons take slots 1 to 4 of the five that mapBindings fills.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.primary_enabled, 1);
    sViewsWithIds.put(R.id.secondary_enabled, 2);
    sViewsWithIds.put(R.id.primary_disabled, 3);
    sViewsWithIds.put(R.id.secondary_disabled, 4);
  }

  public ActionButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActionButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent's parameter order, not slot order, so slot 3
      // (primary_disabled) is passed first.
      super(bindingComponent, root
          , (com.valvalix.hoteltime.components.ActionButton) bindings[3]
          , (com.valvalix.hoteltime.components.ActionButton) bindings[1]
          , (com.valvalix.hoteltime.components.ActionButton) bindings[4]
          , (com.valvalix.hoteltime.components.ActionButton) bindings[2]
          );
      ((android.widget.LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 0, the only flag, means a full rebind; hasPendingBindings stays true until
          // executeBindings clears it.
          mDirtyFlags = 0x1L;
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
          return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }


  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
