/*
 * Declares the typed view holder for the coupon header layout: it exposes the content and title
 * views, holds the bindable LiveData of a coupon header, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_coupon_header, and the runtime returns the concrete subclass for that layout.
 * Callers then pass a LiveData to setCoupon, which the subclass observes and turns into title text
 * and content visibility.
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
import androidx.lifecycle.LiveData;

import app.model3.CouponData;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.HtmlTextView;

public abstract class CouponHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped views and never replaced.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final HtmlTextView tvTitle;

  /**
   * Written only by the subclass setter; it stays null until setCoupon is called, and getCoupon
   * returns it unchanged.
   */
  @Bindable
  public LiveData<CouponData.CouponDataHeader> mCoupon;

  public CouponHeaderBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvContent, HtmlTextView tvTitle) {
    // The final argument 1 is the local field count: one observable slot, which the subclass uses
    // for the coupon LiveData under local id 0.
    super(_bindingComponent, _root, 1);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must register the LiveData for observation as well as store it, so that later
   * value changes trigger a rebind.
   */
  public abstract void setCoupon(@Nullable LiveData<CouponData.CouponDataHeader> coupon);

  @Nullable
  public LiveData<CouponData.CouponDataHeader> getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static CouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent; the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view tree already inflated from the coupon header layout.
   */
  public static CouponHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout resource.
    return (CouponHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CouponHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_header, null, false, component);
  }

  @Deprecated
  public static CouponHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CouponHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_coupon_header);
  }
}
