/*
 * Ties the activity_phone_auth layout to code with typed references to its inputs, action buttons,
 * terms controls, toolbar and scroll container, one of them a nested binding rather than a view. A
 * bindable PhoneAuthViewModel is read here through getVm and stored by the concrete subclass's
 * setVm. Instances are made by the static factories. Their short forms add the default binding
 * component, and their deprecated forms pass the layout id to the ViewDataBinding base.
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
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.LottieCheckedButton;
import com.valvalix.hoteltime.components.PageTitleView;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.phoneauth.listeners.PhoneAuthViewModel;

public abstract class PhoneAuthBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton cvActionButtonNext;

  @NonNull
  public final ActionButton cvActionButtonSend;

  @NonNull
  public final InputTextView cvInputAuth;

  @NonNull
  public final InputTextView cvInputPhone;

  @NonNull
  public final MonitoringScrollView cvMonitoringScrollView;

  @NonNull
  public final PageTitleView cvPageTitle;

  @NonNull
  public final LottieCheckedButton cvTerm;

  @NonNull
  public final LinearLayout llButtonArea;

  @NonNull
  public final LinearLayout llTerm;

  @NonNull
  public final SimpleToolbar titleBar;

  /**
   * Nested binding for an included layout; its views are reached through its own fields, not from
   * this class.
   */
  @NonNull
  public final PhoneAuthTermBinding viewPhoneAuthTerm;

  /**
   * Null until set; getVm returns the stored reference without any default.
   */
  @Bindable
  public PhoneAuthViewModel mVm;

  public PhoneAuthBinding(Object _bindingComponent, View _root,
      ActionButton cvActionButtonNext, ActionButton cvActionButtonSend, InputTextView cvInputAuth,
      InputTextView cvInputPhone, MonitoringScrollView cvMonitoringScrollView,
      PageTitleView cvPageTitle, LottieCheckedButton cvTerm, LinearLayout llButtonArea,
      LinearLayout llTerm, SimpleToolbar titleBar, PhoneAuthTermBinding viewPhoneAuthTerm) {
    // The 4 sizes the base class's table of observable fields that the concrete subclass can
    // register.
    super(_bindingComponent, _root, 4);
    this.cvActionButtonNext = cvActionButtonNext;
    this.cvActionButtonSend = cvActionButtonSend;
    this.cvInputAuth = cvInputAuth;
    this.cvInputPhone = cvInputPhone;
    this.cvMonitoringScrollView = cvMonitoringScrollView;
    this.cvPageTitle = cvPageTitle;
    this.cvTerm = cvTerm;
    this.llButtonArea = llButtonArea;
    this.llTerm = llTerm;
    this.titleBar = titleBar;
    this.viewPhoneAuthTerm = viewPhoneAuthTerm;
  }

  public abstract void setVm(@Nullable PhoneAuthViewModel vm);

  @Nullable
  public PhoneAuthViewModel getVm() {
    return mVm;
  }

  /**
   * The short overloads differ only in whether a parent and attach flag are given. Both use
   * DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static PhoneAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PhoneAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root and attachToRoot reach the inflater unchanged; the two-argument form below fixes
   * them to null and false, leaving the root detached.
   */
  @Deprecated
  @NonNull
  public static PhoneAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneAuthBinding>inflateInternal(inflater, R.layout.activity_phone_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneAuthBinding>inflateInternal(inflater, R.layout.activity_phone_auth, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast narrows the base-typed result.
   */
  @Deprecated
  public static PhoneAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneAuthBinding)bind(component, view, R.layout.activity_phone_auth);
  }
}
