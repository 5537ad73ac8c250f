/*
 * Declares the views of the password reset screen (an action button, an email input, a scroll view
 * and a toolbar) together with a ResetPasswordViewModel slot. Static inflate and bind overloads
 * all lead to R.layout.activity_sign_in_reset_password, using the default component when none is
 * given. setVm is left abstract, so the concrete subclass decides how the model is stored and
 * pushed to views; getVm returns whatever mVm holds.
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

import app.signup.ResetPasswordViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton cvActionButton;

  @NonNull
  public final InputTextView cvEmail;

  @NonNull
  public final MonitoringScrollView cvMonitoringScrollView;

  @NonNull
  public final SimpleToolbar titleBar;

  /**
   * Marked bindable so property change notifications can refer to it. It stays null until a
   * subclass stores a model here.
   */
  @Bindable
  protected ResetPasswordViewModel mVm;

  public ResetPasswordBinding(Object _bindingComponent, View _root,
      ActionButton cvActionButton, InputTextView cvEmail,
      MonitoringScrollView cvMonitoringScrollView, SimpleToolbar titleBar) {
    // One observable slot is reserved, enough for a subclass to register a single observed field.
    super(_bindingComponent, _root, 1);
    this.cvActionButton = cvActionButton;
    this.cvEmail = cvEmail;
    this.cvMonitoringScrollView = cvMonitoringScrollView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent with attachToParent false still lets the inflater size the root from the
    // parent's layout params.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.activity_sign_in_reset_password, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.activity_sign_in_reset_password, null, false, component);
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResetPasswordBinding)bind(component, view, R.layout.activity_sign_in_reset_password);
  }

  @Nullable
  public ResetPasswordViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ResetPasswordViewModel vm);
}
