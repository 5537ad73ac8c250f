/*
 * Declares the binding type for the facilities list item layout: it carries one bindable facility,
 * plus static factories that inflate R.layout.item_facilities_activity or bind an existing view of
 * it. It exposes no view fields, because the subclass keeps its icon and title views to itself.
 * Callers therefore work only through setFacilities and getFacilities.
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

import app.hotel.AppConfig;

import com.valvalix.hoteltime.R;

public abstract class FacilitiesItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; it is null until a facility is assigned, and the getter
   * returns it unchanged.
   */
  @Bindable
  public AppConfig.Facility mFacilities;

  public FacilitiesItemBinding(Object _bindingComponent, View _root) {
    // Local field count 0: the facility is a plain object, so nothing is registered for change
    // callbacks.
    super(_bindingComponent, _root, 0);
  }

  /**
   * Implementations must mark the facility dirty and request a rebind, or the item would keep
   * showing old data.
   */
  public abstract void setFacilities(@Nullable AppConfig.Facility facilities);

  @Nullable
  public AppConfig.Facility getFacilities() {
    return mFacilities;
  }

  @NonNull
  public static FacilitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacilitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view tree already inflated from the facilities item layout.
   */
  public static FacilitiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FacilitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout resource.
    return (FacilitiesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_facilities_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FacilitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FacilitiesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_facilities_activity, null, false, component);
  }

  @Deprecated
  public static FacilitiesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FacilitiesItemBinding) ViewDataBinding.bind(component, view, R.layout.item_facilities_activity);
  }
}
