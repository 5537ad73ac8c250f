/*
 * Links the activity_detail_facilities layout to one bindable FacilitiesInfo value and exposes the
 * layout's two RecyclerViews as final fields. The static inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the matching overloads that take one,
 * and those call into ViewDataBinding with this layout's id. The facilities field is written only
 * through the abstract setFacilities, which a concrete subclass implements, and getFacilities
 * reads it back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.hoteltime.R;

import hotel.info.HotelInfoItem;

public abstract class DetailFacilitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final RecyclerView rvFacilitiesDetail;

  @Bindable
  public HotelInfoItem.FacilitiesInfo facilities;

  public DetailFacilitiesBinding(Object _bindingComponent, View _root,
      RecyclerView rvFacilities, RecyclerView rvFacilitiesDetail) {
    // The 0 given to the base constructor reserves no slots for watching observable fields, so
    // this binding does not track changes made inside a FacilitiesInfo.
    super(_bindingComponent, _root, 0);
    this.rvFacilities = rvFacilities;
    this.rvFacilitiesDetail = rvFacilitiesDetail;
  }

  /**
   * Implemented by a concrete subclass; getFacilities returns whatever value was last stored in
   * the facilities field, including null.
   */
  public abstract void setFacilities(@Nullable HotelInfoItem.FacilitiesInfo facilities);

  @Nullable
  public HotelInfoItem.FacilitiesInfo getFacilities() {
    return facilities;
  }

  @NonNull
  public static DetailFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DetailFacilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFacilitiesBinding>inflateInternal(inflater, R.layout.activity_detail_facilities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attachToRoot return a detached root view that gets no layout params
    // from a parent, so the caller must add it to a container.
    return ViewDataBinding.<DetailFacilitiesBinding>inflateInternal(inflater, R.layout.activity_detail_facilities, null, false, component);
  }

  @Deprecated
  public static DetailFacilitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_detail_facilities; the component
    // argument is passed straight through, and it may be null.
    return (DetailFacilitiesBinding)bind(component, view, R.layout.activity_detail_facilities);
  }
}
