/*
 * Binds one CouponData.CouponDataItem to the item_coupon layout and exposes a patterned background
 * view and a header container. The inflate overload that takes a parent is the one suited to list
 * rows, where the parent supplies layout parameters without attaching the view. The coupon goes in
 * through setCoupon, which a subclass implements, and is read back through getCoupon.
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
import com.valvalix.hoteltime.components.PatternImageView;

import app.model3.CouponData;

/**
 * 쿠폰 아이템
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final PatternImageView cvPatternBg;

  @NonNull
  public final LinearLayout llHeaderContainer;

  /**
   * Public, so it can be written directly, but a direct write bypasses setCoupon; it is null until
   * a coupon is set.
   */
  @Bindable
  public CouponData.CouponDataItem coupon;

  public ItemCouponBinding(Object _bindingComponent, View _root,
      PatternImageView cvPatternBg, LinearLayout llHeaderContainer) {
    // No observable local fields are registered, so a new coupon takes effect through setCoupon
    // rather than through change notifications.
    super(_bindingComponent, _root, 0);
    this.cvPatternBg = cvPatternBg;
    this.llHeaderContainer = llHeaderContainer;
  }

  /**
   * Abstract; the subclass decides how the item reaches the views and accepts null.
   */
  public abstract void setCoupon(@Nullable CouponData.CouponDataItem coupon);

  @Nullable
  public CouponData.CouponDataItem getCoupon() {
    return coupon;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the row the parent's layout parameters while
    // leaving the adding of the view to its container.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_coupon layout; a view from another layout does not
    // produce this binding.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
