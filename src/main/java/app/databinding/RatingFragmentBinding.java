/*
 * Binds the fragment_rating layout to code, exposing its next button, scroll view, toolbar and the
 * llAvgRate layout, plus a bindable ReviewViewModel. The static factories supply DataBindingUtil's
 * default component when none is passed and hand the layout id to the ViewDataBinding base.
 * Setting the view model is left to the concrete subclass's setVm.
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

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.rating.ReviewViewModel;

public abstract class RatingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton btnNext;

  @NonNull
  public final MonitoringScrollView cvScrollView;

  @NonNull
  public final SimpleToolbar cvTitle;

  @NonNull
  public final LinearLayout llAvgRate;

  /**
   * Null until set; getVm returns it unchanged.
   */
  @Bindable
  public ReviewViewModel mVm;

  public RatingFragmentBinding(Object _bindingComponent, View _root,
      ActionButton btnNext, MonitoringScrollView cvScrollView, SimpleToolbar cvTitle,
      LinearLayout llAvgRate) {
    // The 11 sizes the base class's table of observable fields that the concrete subclass may
    // register.
    super(_bindingComponent, _root, 11);
    this.btnNext = btnNext;
    this.cvScrollView = cvScrollView;
    this.cvTitle = cvTitle;
    this.llAvgRate = llAvgRate;
  }

  public abstract void setVm(@Nullable ReviewViewModel vm);

  @Nullable
  public ReviewViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root lends layout parameters only and the caller adds the returned
   * root view.
   */
  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RatingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingFragmentBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root has no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingFragmentBinding>inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
  }

  /**
   * Looks up the binding for an existing view by layout id; the cast narrows the base-typed
   * result.
   */
  @Deprecated
  public static RatingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingFragmentBinding)bind(component, view, R.layout.fragment_rating);
  }
}
