/*
 * Binds a CategoryData value to the item_region_category layout and exposes its three text views:
 * a title, a subtitle and an invisible title. Callers inflate the layout or bind an existing root,
 * then pass the category through setCategory, whose implementation belongs to a subclass.
 * getCategory returns the field as it was last stored. The factories that take no component use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import app.model.CategoryData;

public abstract class ItemRegionCategoryBinding extends ViewDataBinding {
  /**
   * The invisible title is an ordinary text view field; this class does not control its
   * visibility.
   */
  @NonNull
  public final AppCompatTextView tvCategoryInvisibleTitle;

  @NonNull
  public final AppCompatTextView tvCategorySubTitle;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  /**
   * Public and bindable, so code can assign it directly, but doing so skips setCategory; it is
   * null until a category is set.
   */
  @Bindable
  public CategoryData category;

  public ItemRegionCategoryBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvCategoryInvisibleTitle, AppCompatTextView tvCategorySubTitle,
      AppCompatTextView tvCategoryTitle) {
    // Zero local field slots, so no observable fields are registered for change tracking.
    super(_bindingComponent, _root, 0);
    this.tvCategoryInvisibleTitle = tvCategoryInvisibleTitle;
    this.tvCategorySubTitle = tvCategorySubTitle;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  /**
   * Abstract: the subclass decides how the category reaches the three text views; null is
   * accepted.
   */
  public abstract void setCategory(@Nullable CategoryData category);

  @Nullable
  public CategoryData getCategory() {
    return category;
  }

  @NonNull
  public static ItemRegionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the app never installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root contributes only layout parameters.
    return ViewDataBinding.<ItemRegionCategoryBinding>inflateInternal(inflater, R.layout.item_region_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRegionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegionCategoryBinding>inflateInternal(inflater, R.layout.item_region_category, null, false, component);
  }

  public static ItemRegionCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_region_category layout.
    return (ItemRegionCategoryBinding)bind(component, view, R.layout.item_region_category);
  }
}
