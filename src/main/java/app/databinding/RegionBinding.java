/*
 * Links the fragment_region layout to a bindable RegionViewModel and exposes the layout's
 * MonitoringRecyclerView as rvCategoryList. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call ViewDataBinding
 * with this layout's id. The view model is stored only through the abstract setVm and is read back
 * with getVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;

import region.RegionViewModel;

public abstract class RegionBinding extends ViewDataBinding {
  @NonNull
  public final MonitoringRecyclerView rvCategoryList;

  @Bindable
  protected RegionViewModel mVm;

  public RegionBinding(Object _bindingComponent, View _root,
      MonitoringRecyclerView rvCategoryList) {
    // The 1 reserves one observable field slot, which a concrete subclass can register while
    // binding values from the view model.
    super(_bindingComponent, _root, 1);
    this.rvCategoryList = rvCategoryList;
  }

  /**
   * Implemented by a concrete subclass; mVm is protected, so outside callers go through this
   * method and getVm.
   */
  public abstract void setVm(@Nullable RegionViewModel vm);

  @Nullable
  public RegionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegionBinding>inflateInternal(inflater, R.layout.fragment_region, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attachToRoot return a root view with no parent, which the caller
    // then attaches, for example as a fragment's view.
    return ViewDataBinding.<RegionBinding>inflateInternal(inflater, R.layout.fragment_region, null, false, component);
  }

  @Deprecated
  public static RegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegionBinding)bind(component, view, R.layout.fragment_region);
  }
}
