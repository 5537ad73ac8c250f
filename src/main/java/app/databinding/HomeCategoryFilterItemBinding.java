/*
 * Binds a CategoryFilter to the item_home_category_filter layout and offers inflate and bind
 * factories that reach the ViewDataBinding base with that layout id. No child views are exposed as
 * fields, so code changes this layout only through the category property.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import app.affiliate.CategoryFilter;

public abstract class HomeCategoryFilterItemBinding extends ViewDataBinding {
  /**
   * Null until setCategory or a direct assignment stores a value; getCategory returns it as is.
   */
  @Bindable
  public CategoryFilter mCategory;

  public HomeCategoryFilterItemBinding(Object _bindingComponent, View _root) {
    // Passing 0 reserves no observable fields in the base.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setCategory(@Nullable CategoryFilter category);

  @Nullable
  public CategoryFilter getCategory() {
    return mCategory;
  }

  /**
   * The default component is null unless one was registered through DataBindingUtil, and the
   * four-argument overload accepts null.
   */
  @NonNull
  public static HomeCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCategoryFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCategoryFilterItemBinding>inflateInternal(inflater, R.layout.item_home_category_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCategoryFilterItemBinding>inflateInternal(inflater, R.layout.item_home_category_filter, null, false, component);
  }

  /**
   * Reuses the view's existing hierarchy rather than inflating, so the view must already hold this
   * layout.
   */
  @Deprecated
  public static HomeCategoryFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCategoryFilterItemBinding)bind(component, view, R.layout.item_home_category_filter);
  }
}
