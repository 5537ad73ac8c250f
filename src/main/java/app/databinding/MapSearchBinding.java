/*
 * Declares the typed view fields of the map search screen and a bindable repository, and leaves
 * the setter for that repository to a subclass. Every inflate overload ends in inflateInternal
 * with the activity_map_search layout, and the default component is used when none is given. bind
 * attaches to a view already inflated from that layout. Callers get the view fields from either
 * path and then set the repository through setVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.infinityViewPager.InfinityViewPager;

import app.map.search.MapSearchRepository;

public abstract class MapSearchBinding extends ViewDataBinding {
  @NonNull
  public final InfinityViewPager cvHotelList;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FrameLayout flFabContainer;

  @NonNull
  public final FrameLayout flGnb;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvRefresh;

  /**
   * Backing field for getVm; it is null until a subclass's setVm assigns it.
   */
  @Bindable
  protected MapSearchRepository mVm;

  public MapSearchBinding(Object _bindingComponent, View _root, InfinityViewPager cvHotelList,
      FloatingActionButton fabFilter, FloatingActionButton fabMyLocation,
      FrameLayout flFabContainer, FrameLayout flGnb, AppCompatImageView ivBack,
      AppCompatTextView tvRefresh) {
    // The 2 is the number of observable slots this binding can register for change callbacks.
    super(_bindingComponent, _root, 2);
    this.cvHotelList = cvHotelList;
    this.fabFilter = fabFilter;
    this.fabMyLocation = fabMyLocation;
    this.flFabContainer = flFabContainer;
    this.flGnb = flGnb;
    this.ivBack = ivBack;
    this.tvRefresh = tvRefresh;
  }

  public abstract void setVm(@Nullable MapSearchRepository vm);

  @Nullable
  public MapSearchRepository getVm() {
    return mVm;
  }

  /**
   * Passes on the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSearchBinding>inflateInternal(inflater, R.layout.activity_map_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchBinding>inflateInternal(inflater, R.layout.activity_map_search, root, attachToRoot, component);
  }

  public static MapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type, so the view must come from
    // activity_map_search.
    return (MapSearchBinding)bind(component, view, R.layout.activity_map_search);
  }
}
