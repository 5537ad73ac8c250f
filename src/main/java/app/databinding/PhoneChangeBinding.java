/*
 * Links the activity_phone_change layout to a bindable PhoneAuthViewModel and exposes two
 * ActionButtons, two InputTextViews, a MonitoringScrollView, a LinearLayout and a SimpleToolbar as
 * final fields. The static inflate and bind methods create or attach an instance for this layout;
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * PhoneChangeBindingImpl fills the view fields from the inflated layout, implements setVm, and
 * keeps the two buttons' enabled state in step with the view model's observables.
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

import app.phoneauth.listeners.PhoneAuthViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class PhoneChangeBinding extends ViewDataBinding {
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
  public final LinearLayout llButtonArea;

  @NonNull
  public final SimpleToolbar titleBar;

  /**
   * Protected, so code outside the package reads it through getVm and changes it only through
   * setVm, which also schedules a rebind.
   */
  @Bindable
  protected PhoneAuthViewModel mVm;

  public PhoneChangeBinding(Object _bindingComponent, View _root,
      ActionButton cvActionButtonNext, ActionButton cvActionButtonSend, InputTextView cvInputAuth,
      InputTextView cvInputPhone, MonitoringScrollView cvMonitoringScrollView,
      LinearLayout llButtonArea, SimpleToolbar titleBar) {
    // The 2 reserves two observable field slots, which PhoneChangeBindingImpl uses for the view
    // model's validPhone and validAuthNum values.
    super(_bindingComponent, _root, 2);
    this.cvActionButtonNext = cvActionButtonNext;
    this.cvActionButtonSend = cvActionButtonSend;
    this.cvInputAuth = cvInputAuth;
    this.cvInputPhone = cvInputPhone;
    this.cvMonitoringScrollView = cvMonitoringScrollView;
    this.llButtonArea = llButtonArea;
    this.titleBar = titleBar;
  }

  /**
   * In PhoneChangeBindingImpl this stores the model, marks it dirty and requests a rebind; passing
   * null disables both action buttons on the next pass.
   */
  public abstract void setVm(@Nullable PhoneAuthViewModel vm);

  @Nullable
  public PhoneAuthViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PhoneChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PhoneChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_change, which yields a PhoneChangeBindingImpl with all seven view
    // fields filled.
    return ViewDataBinding.<PhoneChangeBinding>inflateInternal(inflater, R.layout.activity_phone_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhoneChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneChangeBinding>inflateInternal(inflater, R.layout.activity_phone_change, null, false, component);
  }

  @Deprecated
  public static PhoneChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_phone_change.
    return (PhoneChangeBinding)bind(component, view, R.layout.activity_phone_change);
  }
}
