/*
 * Gives typed access to the visible area, hidden area and show-more button of the
 * view_detail_promotion_info layout and carries a bindable promotion count. The inflate overloads
 * reduce to inflateInternal on that layout id, with or without a parent. bind wraps a view already
 * inflated from it, and overloads without a component pass DataBindingUtil's default component.
 * setPromotionCount is abstract, so a concrete subclass decides how the count reaches the three
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class PromotionInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInvisibleArea;

  @NonNull
  public final LinearLayout llVisibleArea;

  @NonNull
  public final AppCompatTextView tvShowMoreBtn;

  /**
   * A boxed Integer, so null means no count has been set yet, which is distinct from zero.
   */
  @Bindable
  public Integer mPromotionCount;

  public PromotionInfoBinding(Object _bindingComponent, View _root,
      LinearLayout llInvisibleArea, LinearLayout llVisibleArea, AppCompatTextView tvShowMoreBtn) {
    // No observable local fields are reserved; the count is a plain field, not an observable one.
    super(_bindingComponent, _root, 0);
    this.llInvisibleArea = llInvisibleArea;
    this.llVisibleArea = llVisibleArea;
    this.tvShowMoreBtn = tvShowMoreBtn;
  }

  public abstract void setPromotionCount(@Nullable Integer promotionCount);

  @Nullable
  public Integer getPromotionCount() {
    return mPromotionCount;
  }

  @NonNull
  public static PromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, going through the component-taking overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionInfoBinding>inflateInternal(inflater, R.layout.view_detail_promotion_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionInfoBinding>inflateInternal(inflater, R.layout.view_detail_promotion_info, null, false, component);
  }

  public static PromotionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromotionInfoBinding)bind(component, view, R.layout.view_detail_promotion_info);
  }
}
