/*
 * Finishes ActivityTestImageBannerBinding by locating its views once, at construction. With no
 * variables or observables, a rebind only clears dirtyFlags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.imagebanner.ImageBannerPager;

public final class ActivityTestImageBannerBindingImpl extends ActivityTestImageBannerBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Indices 1 to 5 map the banner ids; index 0 holds the root LinearLayout.
    viewIdMap.put(R.id.big_banner, 1);
    viewIdMap.put(R.id.middle_banner, 2);
    viewIdMap.put(R.id.small_banner, 3);
    viewIdMap.put(R.id.default_banner, 4);
    viewIdMap.put(R.id.single_banner, 5);
  }

  public long dirtyFlags = -1;

  public ActivityTestImageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 sizes the bindings array for the root plus the five banners.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ActivityTestImageBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order, not index order: bindings[4] is
    // passed as defaultBanner and bindings[3] as smallBanner.
    super(bindingComponent, root
        , (ImageBannerPager) bindings[1]
        , (ImageBannerPager) bindings[4]
        , (ImageBannerPager) bindings[2]
        , (ImageBannerPager) bindings[5]
        , (ImageBannerPager) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks bit 0x1, so hasPendingBindings reports true until the first executeBindings clears it.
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
      this.dirtyFlags = 0;
    }
  }
}
