/*
 * Connects a layout whose root is a CoordinatorLayout to the ParallaxActivityBinding fields: the
 * root, a MonitoringAppBar and a FrameLayout. Views are found once through sViewsWithIds and
 * mapBindings. A dirty-flag word records a pending pass. With no variables, executeBindings just
 * clears that word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.monitoring.MonitoringAppBar;

public final class CoordinatorAppBarBindingImpl extends ParallaxActivityBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the ids start at 1. That gives mapBindings an array of 3.
    sViewsWithIds.put(R.id.fl_coordinator_container, 1);
    sViewsWithIds.put(R.id.cv_appbar, 2);
  }

  public CoordinatorAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CoordinatorAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts read slot 0, then 2, then 1, matching the parent constructor's order of
    // CoordinatorLayout, MonitoringAppBar, FrameLayout rather than slot order.
    super(bindingComponent, root
        , (CoordinatorLayout) bindings[0]
        , (MonitoringAppBar) bindings[2]
        , (FrameLayout) bindings[1]
        );
    // coordinatorLayout is the root from slot 0. Clearing its tag removes the lookup marker once
    // the views are mapped.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, because no variable or observable needs its own bit.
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
    // Nothing is observed, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // bit 0: invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
