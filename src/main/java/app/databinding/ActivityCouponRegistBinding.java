/*
 * Gives typed access to the coupon registration layout's action button, coupon input field and
 * title bar, and holds the CouponRegistViewModel the layout binds to. Callers get an instance from
 * a static bind or inflate method. Each shorter form fills in the default component or a detached
 * root and ends in the four-argument inflate or the two-argument bind, which name
 * R.layout.activity_coupon_regist. The subclass must supply setVm.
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
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.coupon.CouponRegistViewModel;

public abstract class ActivityCouponRegistBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton cvActionButton;

  @NonNull
  public final InputTextView cvInputCoupon;

  @NonNull
  public final SimpleToolbar cvTitleBar;

  /**
   * Read back by getVm, which returns null until a view model has been set.
   */
  @Bindable
  public CouponRegistViewModel mVm;

  public ActivityCouponRegistBinding(Object _bindingComponent, View _root,
      ActionButton cvActionButton, InputTextView cvInputCoupon, SimpleToolbar cvTitleBar) {
    // Passing 1 reserves one slot for watching an observable value, so the layout can react to one
    // watched field.
    super(_bindingComponent, _root, 1);
    this.cvActionButton = cvActionButton;
    this.cvInputCoupon = cvInputCoupon;
    this.cvTitleBar = cvTitleBar;
  }

  /**
   * Implementations receive the model here, and null is accepted.
   */
  public abstract void setVm(@Nullable CouponRegistViewModel vm);

  @Nullable
  public CouponRegistViewModel getVm() {
    return mVm;
  }

  public static ActivityCouponRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of an activity_coupon_regist layout that the
    // binding runtime recognises.
    return (ActivityCouponRegistBinding)bind(component, view, R.layout.activity_coupon_regist);
  }

  @NonNull
  public static ActivityCouponRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityCouponRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and inflateInternal inflates the layout and returns its
    // binding cast to this type.
    return (ActivityCouponRegistBinding)inflateInternal(inflater, R.layout.activity_coupon_regist, root, attachToRoot, component);
  }
}
