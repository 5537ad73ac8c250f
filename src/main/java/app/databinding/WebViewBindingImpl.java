/*
 * Binds the web screen's layout. The DefaultWebView is found by id and handed to the parent, and
 * the TextView in slot 1 is kept locally. setBuildConfig only stores the AppBuildConfig. The one
 * binding step, run when the invalidate bit 0x2 is set, hides that TextView by setting it GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.pages.web.view.DefaultWebView;

import config.AppBuildConfig;

public final class WebViewBindingImpl extends ActivityWebBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 holds the web view found by id; slot 1 is the tagged TextView.
    sViewsWithIds.put(R.id.cv_webview, 2);
  }
  // views
  @NonNull
  public final TextView mboundView1;

  public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
    , (DefaultWebView) bindings[2]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit executeBindings checks before hiding the TextView.
      mDirtyFlags = 0x2L;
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
    // Only variable id 6 is accepted, and the value is cast to AppBuildConfig.
    if (6 == variableId) {
      setBuildConfig((AppBuildConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBuildConfig(@Nullable AppBuildConfig buildConfig) {
    // No dirty bit is set and no rebind is requested, so assigning the config does not by itself
    // change any view.
    this.mBuildConfig = buildConfig;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      dirtyFlags |= 0x4L;
    }
    // The TextView is GONE after the first binding pass and after every invalidateAll, whatever
    // the stored build config holds.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setVisibility(android.view.View.GONE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
