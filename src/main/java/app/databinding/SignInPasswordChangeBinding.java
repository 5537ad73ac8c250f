/*
 * Gives typed access to the password change screen: a toolbar, a monitoring scroll view, three
 * input fields for the current, new and confirmed password, and an action button.
 * SignInPasswordChangeBindingImpl fills in the abstract setVm: it stores the
 * PasswordChangeViewModel in mVm and ties the button's enabled state to it. getVm reads mVm back,
 * and instances come from inflate or bind on the activity_sign_in_password_change layout.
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

import app.signup.PasswordChangeViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class SignInPasswordChangeBinding extends ViewDataBinding {
  /**
   * Its enabled state is driven by the view model in SignInPasswordChangeBindingImpl, not set
   * here.
   */
  @NonNull
  public final ActionButton cvActionButton;

  @NonNull
  public final InputTextView cvCurrentPassword;

  @NonNull
  public final MonitoringScrollView cvMonitoringScrollView;

  @NonNull
  public final InputTextView cvNewPassword;

  @NonNull
  public final InputTextView cvNewPasswordConfirm;

  @NonNull
  public final SimpleToolbar titleBar;

  /**
   * The Impl's setVm writes this field before marking the binding dirty, so executeBindings reads
   * the latest value.
   */
  @Bindable
  protected PasswordChangeViewModel mVm;

  public SignInPasswordChangeBinding(Object _bindingComponent, View _root,
      ActionButton cvActionButton, InputTextView cvCurrentPassword,
      MonitoringScrollView cvMonitoringScrollView, InputTextView cvNewPassword,
      InputTextView cvNewPasswordConfirm, SimpleToolbar titleBar) {
    // One observable slot: the Impl registers the view model's isValidCheck at local index 0.
    super(_bindingComponent, _root, 1);
    this.cvActionButton = cvActionButton;
    this.cvCurrentPassword = cvCurrentPassword;
    this.cvMonitoringScrollView = cvMonitoringScrollView;
    this.cvNewPassword = cvNewPassword;
    this.cvNewPasswordConfirm = cvNewPasswordConfirm;
    this.titleBar = titleBar;
  }

  /**
   * Implemented in SignInPasswordChangeBindingImpl, which also posts a property change and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable PasswordChangeViewModel vm);

  @Nullable
  public PasswordChangeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SignInPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a root keeps the parent's layout parameters without adding
    // the view to it.
    return ViewDataBinding.<SignInPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_sign_in_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static SignInPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_sign_in_password_change, null, false, component);
  }

  public static SignInPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInPasswordChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result back to this type; the layout id picks which binding is
    // created for view.
    return (SignInPasswordChangeBinding)bind(component, view, R.layout.activity_sign_in_password_change);
  }
}
