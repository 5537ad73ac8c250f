/*
 * Gives typed access to the two action buttons of the activity_sign_in_inactive_user layout, fixed
 * once in the constructor, and declares no bindable variables. The factories without a component
 * fetch DataBindingUtil's default component and delegate to deprecated overloads, which have
 * ViewDataBinding inflate or bind the layout and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;

public abstract class SignInInactiveUserBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton cvActionButtonActive;

  @NonNull
  public final ActionButton cvActionButtonOtherAccount;

  public SignInInactiveUserBinding(Object _bindingComponent, View _root,
      ActionButton cvActionButtonActive, ActionButton cvActionButtonOtherAccount) {
    // The 0 is the local field count; no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.cvActionButtonActive = cvActionButtonActive;
    this.cvActionButtonOtherAccount = cvActionButtonOtherAccount;
  }

  @NonNull
  public static SignInInactiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInInactiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SignInInactiveUserBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInInactiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with this layout id.
    return ViewDataBinding.<SignInInactiveUserBinding>inflateInternal(inflater, R.layout.activity_sign_in_inactive_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignInInactiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInInactiveUserBinding>inflateInternal(inflater, R.layout.activity_sign_in_inactive_user, null, false, component);
  }

  @Deprecated
  public static SignInInactiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the library returns.
    return (SignInInactiveUserBinding)bind(component, view, R.layout.activity_sign_in_inactive_user);
  }
}
