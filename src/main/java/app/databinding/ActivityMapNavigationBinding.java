/*
 * Holds typed references to the views of the activity_map_navigation layout, together with one
 * bindable MapNavigationAffiliateData value. An instance comes either from an inflate overload,
 * which builds the view tree, or from bind on a root view that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the actual work. Location data goes in through setLocationInfo, which a concrete subclass
 * must implement, and comes back out through getLocationInfo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import hotel.MapNavigationAffiliateData;

public abstract class ActivityMapNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton cvActionNavigation;

  @NonNull
  public final SimpleToolbar cvTitle;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final AppCompatImageView ivActionCopy;

  @NonNull
  public final LinearLayout llInfoArea;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Public and bindable, so code can assign it directly, but a direct write does not go through
   * setLocationInfo; it is null until something stores a value.
   */
  @Bindable
  public MapNavigationAffiliateData locationInfo;

  public ActivityMapNavigationBinding(Object _bindingComponent, View _root,
      ActionButton cvActionNavigation, SimpleToolbar cvTitle,
      FloatingActionButton fabMyLocation, AppCompatImageView ivActionCopy,
      LinearLayout llInfoArea, AppCompatTextView tvAddress, AppCompatTextView tvTitle) {
    // A local field count of zero registers no observable fields with ViewDataBinding for change
    // tracking.
    super(_bindingComponent, _root, 0);
    this.cvActionNavigation = cvActionNavigation;
    this.cvTitle = cvTitle;
    this.fabMyLocation = fabMyLocation;
    this.ivActionCopy = ivActionCopy;
    this.llInfoArea = llInfoArea;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how the new value reaches the views; null is accepted.
   */
  public abstract void setLocationInfo(@Nullable MapNavigationAffiliateData locationInfo);

  @Nullable
  public MapNavigationAffiliateData getLocationInfo() {
    return locationInfo;
  }

  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityMapNavigationBinding>inflateInternal(inflater, R.layout.activity_map_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapNavigationBinding>inflateInternal(inflater, R.layout.activity_map_navigation, null, false, component);
  }

  public static ActivityMapNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_map_navigation layout.
    return (ActivityMapNavigationBinding)bind(component, view, R.layout.activity_map_navigation);
  }
}
