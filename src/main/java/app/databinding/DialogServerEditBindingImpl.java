/*
 * Completes DialogServerEditBinding. Its constructor finds the root and etServerUrl, and its
 * rebinds do nothing but reset dirtyFlags, since there are no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public final class DialogServerEditBindingImpl extends DialogServerEditBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Only etServerUrl is looked up by id, at index 1; index 0 is the root LinearLayout.
    viewIdMap.put(R.id.et_server_url, 1);
  }

  public long dirtyFlags = -1;

  public DialogServerEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 sizes the bindings array: one slot for the root and one for the EditText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private DialogServerEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (EditText) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings stays true until the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, because there is nothing to write to the views.
      this.dirtyFlags = 0;
    }
  }
}
