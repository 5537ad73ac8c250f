/*
 * Gives typed access to the email sign-in layout's two InputTextView fields, its ActionButton, the
 * toolbar and two text views, and carries one bindable EmailSignInViewModel. The inflate and bind
 * overloads funnel into the base ViewDataBinding helpers with the activity_sign_in_email layout
 * id. setVm is abstract; ActivitySignInEmailBindingImpl implements it by storing the model in mVm
 * and scheduling a rebind that drives the login button's enabled state.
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

import app.signup.EmailSignInViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class ActivitySignInEmailBinding extends ViewDataBinding {
  @NonNull
  public final InputTextView cvEmail;

  @NonNull
  public final ActionButton cvLoginActionButton;

  @NonNull
  public final InputTextView cvPassword;

  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final AppCompatTextView tvPasswordResetBtn;

  @NonNull
  public final AppCompatTextView tvSignUpBtn;

  /**
   * Read by ActivitySignInEmailBindingImpl.executeBindings on each pass; when it is null the login
   * button ends up disabled.
   */
  @Bindable
  protected EmailSignInViewModel mVm;

  public ActivitySignInEmailBinding(Object _bindingComponent, View _root,
      InputTextView cvEmail, ActionButton cvLoginActionButton, InputTextView cvPassword,
      SimpleToolbar titleBar, AppCompatTextView tvPasswordResetBtn,
      AppCompatTextView tvSignUpBtn) {
    // One observable slot: the Impl registers the model's isValidCheck() result in slot 0 and
    // reacts to it in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.cvEmail = cvEmail;
    this.cvLoginActionButton = cvLoginActionButton;
    this.cvPassword = cvPassword;
    this.titleBar = titleBar;
    this.tvPasswordResetBtn = tvPasswordResetBtn;
    this.tvSignUpBtn = tvSignUpBtn;
  }

  @NonNull
  public static ActivitySignInEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and the caller has to place it in a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns the binding already typed as this class through
    // inflateInternal's type parameter.
    return ViewDataBinding.<ActivitySignInEmailBinding>inflateInternal(inflater, R.layout.activity_sign_in_email, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInEmailBinding>inflateInternal(inflater, R.layout.activity_sign_in_email, null, false, component);
  }

  public static ActivitySignInEmailBinding bind(@NonNull View view) {
    // Uses the default binding component and the activity_sign_in_email layout id to wrap a view
    // that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignInEmailBinding)bind(component, view, R.layout.activity_sign_in_email);
  }

  @Nullable
  public EmailSignInViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable EmailSignInViewModel vm);
}
