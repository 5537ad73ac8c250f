/*
 * Gives typed access to the more-menu header views: a settings icon, a nickname text, login and
 * logout sections, and two nested bindings for the coupon and point rows that share one layout
 * type. A MoreHeaderViewModel goes in through setVm, is held in the protected mVm field, and is
 * read back by getVm. Construction goes through inflate or bind on the view_more_header layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import moreheader.MoreHeaderViewModel;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.CUnitTextView;

public abstract class MoreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ViewMoreMainStateTextviewBinding couponLayout;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final AppCompatTextView logoutHintText;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final AppCompatTextView logoutTitleText;

  @NonNull
  public final ViewMoreMainStateTextviewBinding pointLayout;

  @NonNull
  public final CUnitTextView tvNickName;

  /**
   * Protected, so code outside this package and its subclasses must use setVm to change the value.
   * That is the path that lets the subclass schedule a rebind.
   */
  @Bindable
  protected MoreHeaderViewModel mVm;

  public MoreHeaderBinding(Object _bindingComponent, View _root,
      ViewMoreMainStateTextviewBinding couponLayout, AppCompatImageView ivSetting,
      LinearLayout llInfoLayout, LinearLayout loginLayout, AppCompatTextView logoutHintText,
      ConstraintLayout logoutLayout, AppCompatTextView logoutTitleText,
      ViewMoreMainStateTextviewBinding pointLayout, CUnitTextView tvNickName) {
    // Three observable field slots can be watched, registered at local indexes 0 to 2.
    super(_bindingComponent, _root, 3);
    this.couponLayout = couponLayout;
    this.ivSetting = ivSetting;
    this.llInfoLayout = llInfoLayout;
    this.loginLayout = loginLayout;
    this.logoutHintText = logoutHintText;
    this.logoutLayout = logoutLayout;
    this.logoutTitleText = logoutTitleText;
    this.pointLayout = pointLayout;
    this.tvNickName = tvNickName;
  }

  /**
   * The subclass stores the value in mVm, so getVm returns null until a view model is set.
   */
  public abstract void setVm(@Nullable MoreHeaderViewModel vm);

  @Nullable
  public MoreHeaderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the root-less variant below, and both name
    // view_more_header so the subclass matches the inflated tree.
    return ViewDataBinding.<MoreHeaderBinding>inflateInternal(inflater, R.layout.view_more_header, root, attachToRoot, component);
  }

  @NonNull
  public static MoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreHeaderBinding>inflateInternal(inflater, R.layout.view_more_header, null, false, component);
  }

  public static MoreHeaderBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none has been installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreHeaderBinding)bind(component, view, R.layout.view_more_header);
  }
}
