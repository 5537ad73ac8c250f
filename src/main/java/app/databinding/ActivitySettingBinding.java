/*
 * Gives typed access to the settings screen's views and holds a VersionViewModel as its bound
 * state. Two rows come from included layouts and are exposed as nested MoreArrowBinding objects
 * rather than as plain views. Instances come from the inflate or bind factories, which all end in
 * ViewDataBinding.inflateInternal or bind for activity_setting. The model can only be reached
 * through setVm and getVm.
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
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.setting.VersionViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Because this field is an included layout's binding, its inner views are reached through this
   * nested object, not through fields of this class.
   */
  @NonNull
  public final MoreArrowBinding llPermissionItem;

  @NonNull
  public final MoreArrowBinding llTermsMarketing;

  @NonNull
  public final LinearLayout llVersionItem;

  @NonNull
  public final SimpleToolbar titleBar;

  /**
   * Five untyped View fields; this binding only holds them, so any click handling is attached by
   * the caller.
   */
  @NonNull
  public final View vHiddenButton1;

  @NonNull
  public final View vHiddenButton2;

  @NonNull
  public final View vHiddenButton3;

  @NonNull
  public final View vHiddenButton4;

  @NonNull
  public final View vHiddenButton5;

  /**
   * Protected, so outside code must use setVm and getVm; it is null until setVm stores a model.
   */
  @Bindable
  protected VersionViewModel mVm;

  public ActivitySettingBinding(Object _bindingComponent, View _root,
      MoreArrowBinding llPermissionItem, MoreArrowBinding llTermsMarketing,
      LinearLayout llVersionItem, SimpleToolbar titleBar, View vHiddenButton1,
      View vHiddenButton2, View vHiddenButton3, View vHiddenButton4, View vHiddenButton5) {
    // Reserves three observable local field slots with ViewDataBinding, so up to three observable
    // values can be registered for change tracking.
    super(_bindingComponent, _root, 3);
    this.llPermissionItem = llPermissionItem;
    this.llTermsMarketing = llTermsMarketing;
    this.llVersionItem = llVersionItem;
    this.titleBar = titleBar;
    this.vHiddenButton1 = vHiddenButton1;
    this.vHiddenButton2 = vHiddenButton2;
    this.vHiddenButton3 = vHiddenButton3;
    this.vHiddenButton4 = vHiddenButton4;
    this.vHiddenButton5 = vHiddenButton5;
  }

  /**
   * Abstract: the subclass decides how the model reaches the views and whether it stores the model
   * in mVm; null is accepted.
   */
  public abstract void setVm(@Nullable VersionViewModel vm);

  @Nullable
  public VersionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // tree.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
