/*
 * Declares the binding type for the more-arrow row layout: it exposes the row's LinearLayout and
 * holds a bindable title string. Factories inflate or bind R.layout.view_more_arrow through the
 * data binding runtime. The concrete subclass pushes the title into its own text view whenever
 * setTitle is called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class MoreArrowBinding extends ViewDataBinding {
  /**
   * The row root, passed in from slot 0 of the subclass's mapped views.
   */
  @NonNull
  public final LinearLayout llPermissionItem;

  /**
   * Written by setTitle in the subclass; it is null until set.
   */
  @Bindable
  public String mTitle;

  public MoreArrowBinding(Object _bindingComponent, View _root,
      LinearLayout llPermissionItem) {
    // Local field count 0: a plain String needs no change observation.
    super(_bindingComponent, _root, 0);
    this.llPermissionItem = llPermissionItem;
  }

  /**
   * Implementations must mark the title dirty and request a rebind, or the text view would not
   * update.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MoreArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MoreArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout resource.
    return (MoreArrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_more_arrow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoreArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MoreArrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_more_arrow, null, false, component);
  }

  @Deprecated
  public static MoreArrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MoreArrowBinding) ViewDataBinding.bind(component, view, R.layout.view_more_arrow);
  }
}
