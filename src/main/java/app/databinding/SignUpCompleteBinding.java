/*
 * Wraps the activity_sign_up_complete layout, exposing one action button and no bindable data. The
 * static inflate and bind factories add DataBindingUtil's default component when none is given and
 * pass the layout id to the ViewDataBinding base.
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

public abstract class SignUpCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton cvActionButton;

  public SignUpCompleteBinding(Object _bindingComponent, View _root,
      ActionButton cvActionButton) {
    // No bindable properties exist, and 0 reserves no observable fields in the base.
    super(_bindingComponent, _root, 0);
    this.cvActionButton = cvActionButton;
  }

  /**
   * With attachToRoot false, the caller adds the returned root view to its parent.
   */
  @NonNull
  public static SignUpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SignUpCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignUpCompleteBinding>inflateInternal(inflater, R.layout.activity_sign_up_complete, root, attachToRoot, component);
  }

  /**
   * A null parent and a false attach flag leave the inflated root detached.
   */
  @Deprecated
  @NonNull
  public static SignUpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignUpCompleteBinding>inflateInternal(inflater, R.layout.activity_sign_up_complete, null, false, component);
  }

  /**
   * Uses an existing view's hierarchy; the cast narrows the base-typed result.
   */
  @Deprecated
  public static SignUpCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignUpCompleteBinding)bind(component, view, R.layout.activity_sign_up_complete);
  }
}
