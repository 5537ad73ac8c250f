/*
 * Exposes the home search layout's views as typed final fields and carries a bindable
 * HomeViewModel. Those views include paired collapsed and expanded header rows, each with calendar
 * and location texts, and two monitoring lists. Callers get an instance through inflate or bind,
 * each tied to the fragment_main_home resource, then hand in the view model with setVm. The
 * concrete subclass applies that model, and getVm reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import home.HomeViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;

public abstract class HotelSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final FrameLayout flFabContainer;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llCollapseLayout;

  @NonNull
  public final LinearLayout llExpendLayout;

  @NonNull
  public final MonitoringRecyclerView rvHomeList;

  @NonNull
  public final MonitoringRecyclerView rvQuickFilter;

  @NonNull
  public final AppCompatTextView tvCollapseCalendar;

  @NonNull
  public final AppCompatTextView tvCollapseLocation;

  @NonNull
  public final AppCompatTextView tvExpendCalendar;

  @NonNull
  public final AppCompatTextView tvExpendLocation;

  /**
   * Public and assignable directly, but a plain assignment does not go through setVm, so nothing
   * in this class schedules a view update for it.
   */
  @Bindable
  public HomeViewModel vm;

  public HotelSearchBinding(Object _bindingComponent, View _root,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, FloatingActionButton fabFilter,
      FrameLayout flFabContainer, AppCompatImageView ivLogo, AppCompatImageView ivMap,
      AppCompatImageView ivSearch, LinearLayout llCollapseLayout, LinearLayout llExpendLayout,
      MonitoringRecyclerView rvHomeList, MonitoringRecyclerView rvQuickFilter,
      AppCompatTextView tvCollapseCalendar, AppCompatTextView tvCollapseLocation,
      AppCompatTextView tvExpendCalendar, AppCompatTextView tvExpendLocation) {
    // Six observable field slots are reserved for change tracking, so the subclass can register
    // watched values at local indexes 0 through 5.
    super(_bindingComponent, _root, 6);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fabFilter = fabFilter;
    this.flFabContainer = flFabContainer;
    this.ivLogo = ivLogo;
    this.ivMap = ivMap;
    this.ivSearch = ivSearch;
    this.llCollapseLayout = llCollapseLayout;
    this.llExpendLayout = llExpendLayout;
    this.rvHomeList = rvHomeList;
    this.rvQuickFilter = rvQuickFilter;
    this.tvCollapseCalendar = tvCollapseCalendar;
    this.tvCollapseLocation = tvCollapseLocation;
    this.tvExpendCalendar = tvExpendCalendar;
    this.tvExpendLocation = tvExpendLocation;
  }

  /**
   * Abstract, so storing vm and triggering the rebind are the subclass's job.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return vm;
  }

  @NonNull
  public static HotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the component registered on DataBindingUtil, which
    // is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<HotelSearchBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static HotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root-level layout attributes are not turned into layout
    // parameters until the caller adds the view to a container.
    return ViewDataBinding.<HotelSearchBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  public static HotelSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view, and the cast narrows
    // the general result back to this type.
    return (HotelSearchBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
