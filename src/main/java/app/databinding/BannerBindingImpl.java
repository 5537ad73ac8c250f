/*
 * Binds a layout with a ConstraintLayout root, an image view and two text actions, and no data
 * variables. The constructor looks the views up by id, passes them to the parent and requests a
 * rebind; executeBindings only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class BannerBindingImpl extends PopupDialogBinding {

  /**
   * Slot 0 is the root, so the image and the two text views take slots 1 to 3 of the four that
   * mapBindings fills.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_banner, 1);
    sViewsWithIds.put(R.id.tv_left_action, 2);
    sViewsWithIds.put(R.id.tv_right_action, 3);
  }

  public BannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (kr.bradefen.commonlib.components.ImageLoadView) bindings[1]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
          );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // The single bit marks a full rebind; it stays set, and hasPendingBindings stays true,
          // until executeBindings runs.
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
