/*
 * Declares the view fields of the parallax activity layout (a coordinator layout, an app bar and a
 * frame container) and offers static ways to create the binding. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.activity_parallax. The shorter overloads pass the
 * default binding component from DataBindingUtil. A concrete subclass supplies the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.monitoring.MonitoringAppBar;

public abstract class ParallaxActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MonitoringAppBar cvAppbar;

  @NonNull
  public final FrameLayout flCoordinatorContainer;

  public ParallaxActivityBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, MonitoringAppBar cvAppbar,
      FrameLayout flCoordinatorContainer) {
    // Zero observable slots are reserved, since this type declares no observed data.
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.cvAppbar = cvAppbar;
    this.flCoordinatorContainer = flCoordinatorContainer;
  }

  @NonNull
  public static ParallaxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParallaxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ParallaxActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParallaxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it. attachToParent
    // has effect only when parent is non-null.
    return ViewDataBinding.<ParallaxActivityBinding>inflateInternal(inflater, R.layout.activity_parallax, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ParallaxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ParallaxActivityBinding>inflateInternal(inflater, R.layout.activity_parallax, null, false, bindingComponent);
  }

  @Deprecated
  public static ParallaxActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout; bind looks up or creates the
    // binding for that view.
    return (ParallaxActivityBinding)bind(bindingComponent, view, R.layout.activity_parallax);
  }
}
