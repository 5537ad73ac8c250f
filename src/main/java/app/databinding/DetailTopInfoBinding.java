/*
 * Gives typed access to the view_detail_top_info layout: its title, description, category badge,
 * favourite button and voucher views, plus one variable, info, of type VoucherViewModel. Callers
 * first obtain an instance through an inflate or bind factory, which passes
 * R.layout.view_detail_top_info and a binding component to ViewDataBinding. They then supply a
 * model with setInfo, which a concrete subclass implements. getInfo reads the field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.BadgeView;
import com.valvalix.hoteltime.components.LottieCheckedButton;

import kr.bradefen.commonlib.components.CUnitTextView;

import app.detail.viewmodel.VoucherViewModel;

public abstract class DetailTopInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUsableVoucher;

  @NonNull
  public final LottieCheckedButton ivFav;

  @NonNull
  public final LinearLayout llUsedVoucher;

  @NonNull
  public final BadgeView tvCategory;

  @NonNull
  public final CUnitTextView tvDescription;

  @NonNull
  public final CUnitTextView tvTitle;

  @NonNull
  public final FrameLayout tvVoucher;

  @Bindable
  public VoucherViewModel info;

  public DetailTopInfoBinding(Object _bindingComponent, View _root, FrameLayout flUsableVoucher,
      LottieCheckedButton ivFav, LinearLayout llUsedVoucher, BadgeView tvCategory,
      CUnitTextView tvDescription, CUnitTextView tvTitle, FrameLayout tvVoucher) {
    // Reserves five observable-field slots, letting the concrete subclass listen to up to five
    // observable sources used by the layout's expressions.
    super(_bindingComponent, _root, 5);
    this.flUsableVoucher = flUsableVoucher;
    this.ivFav = ivFav;
    this.llUsedVoucher = llUsedVoucher;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Implemented by the concrete subclass; null is accepted according to the annotation.
   */
  public abstract void setInfo(@Nullable VoucherViewModel info);

  @Nullable
  public VoucherViewModel getInfo() {
    // Returns the field as it stands and triggers no binding work.
    return info;
  }

  @NonNull
  public static DetailTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // A null parent with attachToRoot false yields a detached root whose XML layout parameters are
    // not applied.
    return ViewDataBinding.<DetailTopInfoBinding>inflateInternal(inflater, R.layout.view_detail_top_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DetailTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailTopInfoBinding>inflateInternal(inflater, R.layout.view_detail_top_info, root, attachToRoot, component);
  }

  public static DetailTopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from view_detail_top_info.
    return (DetailTopInfoBinding)bind(component, view, R.layout.view_detail_top_info);
  }
}
