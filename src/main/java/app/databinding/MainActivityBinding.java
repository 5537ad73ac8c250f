/*
 * Binds activity_main to its two views, a MainMenuPager held in menuContainer and a
 * MenuNavigationBar held in menuNavigation, with no bindable variables. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_main. Each bind overload ends in
 * ViewDataBinding.bind on an existing view. Both use the default component unless the caller
 * passes one in.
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

import kr.bradefen.commonlib.components.bottomnavi.MainMenuPager;
import kr.bradefen.commonlib.components.bottomnavi.MenuNavigationBar;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final MainMenuPager menuContainer;

  @NonNull
  public final MenuNavigationBar menuNavigation;

  public MainActivityBinding(Object _bindingComponent, View _root, MainMenuPager menuContainer,
      MenuNavigationBar menuNavigation) {
    // A count of zero means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.menuContainer = menuContainer;
    this.menuNavigation = menuNavigation;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Without a parent, the root is returned unattached and its XML layout parameters are ignored.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_main.
    return (MainActivityBinding)bind(component, view, R.layout.activity_main);
  }
}
