/*
 * Binds activity_splash, whose only referenced view is a LottieAnimationView held in lottieView,
 * and which has no variables. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.activity_splash. The bind overloads wrap an
 * existing view. Both use the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valvalix.hoteltime.R;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  public SplashBinding(Object _bindingComponent, View _root, LottieAnimationView lottieView) {
    // Zero observable-field slots: no listeners are registered.
    super(_bindingComponent, _root, 0);
    this.lottieView = lottieView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the root is then inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with its XML layout parameters
    // unapplied.
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static SplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_splash.
    return (SplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
