/*
 * Builds ActivityTestSimpleToolbarBinding from an inflated root by finding each id-bearing view
 * once. The static sViewsWithIds table maps each view id to a slot in the array that mapBindings
 * returns, and the private constructor casts those slots into the parent's fields. A single
 * dirty-flag word records whether a binding pass is pending. Because the layout has no variables
 * or expressions, executeBindings only clears that word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public final class ActivityTestSimpleToolbarBindingImpl extends ActivityTestSimpleToolbarBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 12 because slot 0 belongs to the root LinearLayout, which is found
    // without a table entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_layout, 1);
    sViewsWithIds.put(R.id.nsv_scroll_view, 2);
    sViewsWithIds.put(R.id.stb_scroll_view, 3);
    sViewsWithIds.put(R.id.recyclerview_layout, 4);
    sViewsWithIds.put(R.id.stb_recycler_view, 5);
    sViewsWithIds.put(R.id.rv_recycler_view, 6);
    sViewsWithIds.put(R.id.btn_type_dark, 7);
    sViewsWithIds.put(R.id.btn_type_light, 8);
    sViewsWithIds.put(R.id.btn_type_fix, 9);
    sViewsWithIds.put(R.id.btn_option_text, 10);
    sViewsWithIds.put(R.id.btn_option_image, 11);
    sViewsWithIds.put(R.id.btn_option_image_all, 12);
  }

  public ActivityTestSimpleToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 is the array size: the root in slot 0 plus twelve id slots. A table entry above 12
    // would not fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ActivityTestSimpleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example, slot
    // 11 (btn_option_image) comes first and slot 1 (scroll_layout) comes tenth.
    super(bindingComponent, root
        , (Button) bindings[11]
        , (Button) bindings[12]
        , (Button) bindings[10]
        , (Button) bindings[7]
        , (Button) bindings[9]
        , (Button) bindings[8]
        , (MonitoringScrollView) bindings[2]
        , (LinearLayout) bindings[4]
        , (MonitoringRecyclerView) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (SimpleToolbar) bindings[5]
        , (SimpleToolbar) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root, so a later bind of the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
    // until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 exists because there is nothing else to track.
        mDirtyFlags = 0x1L;
    }
    // The flag is set under the lock before scheduling, so the scheduled pass sees it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the all-ones starting value before the constructor's
        // invalidateAll replaces it with 0x1.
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
    // No observables are registered, so no change is ever reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, because no view receives a bound value.
        mDirtyFlags = 0;
    }
  }

  // bit 0: invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
