/*
 * Links the activity_sign_up_input layout to a bindable SignUpViewModel and exposes one
 * ActionButton, three InputTextViews (email, password and password confirmation), a
 * MonitoringScrollView and a SimpleToolbar as final fields. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one, which call ViewDataBinding with this layout's id. The view model enters only through the
 * abstract setVm and is read back with getVm.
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

import app.signup.SignUpViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class SignUpInputBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton cvActionButton;

  @NonNull
  public final InputTextView cvEmail;

  @NonNull
  public final MonitoringScrollView cvMonitoringScrollView;

  @NonNull
  public final InputTextView cvPassword;

  @NonNull
  public final InputTextView cvPasswordConfirm;

  @NonNull
  public final SimpleToolbar titleBar;

  /**
   * Protected, so outside code cannot assign it directly and must call setVm, which a subclass
   * implements.
   */
  @Bindable
  protected SignUpViewModel mVm;

  public SignUpInputBinding(Object _bindingComponent, View _root,
      ActionButton cvActionButton, InputTextView cvEmail,
      MonitoringScrollView cvMonitoringScrollView, InputTextView cvPassword,
      InputTextView cvPasswordConfirm, SimpleToolbar titleBar) {
    // The 1 reserves one slot for watching an observable field; a concrete subclass decides which
    // value fills it.
    super(_bindingComponent, _root, 1);
    this.cvActionButton = cvActionButton;
    this.cvEmail = cvEmail;
    this.cvMonitoringScrollView = cvMonitoringScrollView;
    this.cvPassword = cvPassword;
    this.cvPasswordConfirm = cvPasswordConfirm;
    this.titleBar = titleBar;
  }

  /**
   * getVm returns the last value stored in mVm, which is null until this is called.
   */
  public abstract void setVm(@Nullable SignUpViewModel vm);

  @Nullable
  public SignUpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SignUpInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SignUpInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign_up_input and returns a binding whose six view fields come from that
    // layout.
    return ViewDataBinding.<SignUpInputBinding>inflateInternal(inflater, R.layout.activity_sign_up_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignUpInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignUpInputBinding>inflateInternal(inflater, R.layout.activity_sign_up_input, null, false, component);
  }

  @Deprecated
  public static SignUpInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sign_up_input.
    return (SignUpInputBinding)bind(component, view, R.layout.activity_sign_up_input);
  }
}
