/*
 * Binds one facility item layout to a Facility value and exposes no views as fields, so only the
 * bindable value is held here. Instances come from inflate or bind against the item_facilities
 * layout, and the subclass's setFacilities supplies the value that getFacilities returns.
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

import app.hotel.AppConfig.Facility;

import com.valvalix.hoteltime.R;

public abstract class ItemFacilitiesBinding extends ViewDataBinding {
  @Bindable
  public Facility facilities;

  public ItemFacilitiesBinding(Object _bindingComponent, View _root) {
    // No observable fields are tracked, so the binding cannot register listeners on the Facility's
    // own members; the views refresh only when a value is set again.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setFacilities(@Nullable Facility facilities);

  @Nullable
  public Facility getFacilities() {
    return facilities;
  }

  @NonNull
  public static ItemFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row the parent's layout parameters while
    // leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFacilitiesBinding>inflateInternal(inflater, R.layout.item_facilities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFacilitiesBinding>inflateInternal(inflater, R.layout.item_facilities, null, false, component);
  }

  public static ItemFacilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFacilitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads or creates the binding for an already inflated item_facilities view.
    return (ItemFacilitiesBinding)bind(component, view, R.layout.item_facilities);
  }
}
