/*
 * Holds the views of a location panel, a label and two buttons, without binding any variable. The
 * constructor maps four slots and passes slots 1 to 3 to the superclass. The dirty-flag cycle
 * still runs, but executeBindings only clears the single full-refresh bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valvalix.hoteltime.R;

public final class LocationPanelBinding extends TestLocationBinding {

  /**
   * Places the label in slot 1, the refresh button in slot 2 and the map button in slot 3; slot 0
   * is the root ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.label, 1);
    viewIdMap.put(R.id.refresh_location, 2);
    viewIdMap.put(R.id.map_location, 3);
  }

  public LocationPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // The views have to be mapped before the superclass can receive them.
  private LocationPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The superclass takes the label, then the map button from slot 3, then the refresh button
    // from slot 2.
    super(bindingComponent, root, (TextView) bindings[1], (Button) bindings[3], (Button) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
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
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view depends on data, so clearing the flag under the lock is all that is needed for
        // hasPendingBindings to report false afterward.
        mDirtyFlags = 0;
    }
  }
}
