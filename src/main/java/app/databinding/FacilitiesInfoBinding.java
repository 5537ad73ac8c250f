/*
 * Holds direct references to the facilities info layout's more-action container and facilities
 * list, plus the FacilitiesInfo value bound to that layout. Instances come from the static inflate
 * or bind methods, all of which resolve to the same layout resource. The forms without a component
 * argument fill in DataBindingUtil's default component, and the subclass's setFacilitiesInfo
 * stores the value that getFacilitiesInfo later returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hotel.info.HotelInfoItem.FacilitiesInfo;

import com.valvalix.hoteltime.R;

public abstract class FacilitiesInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flActionMore;

  @NonNull
  public final RecyclerView rvFacilities;

  @Bindable
  public FacilitiesInfo facilitiesInfo;

  public FacilitiesInfoBinding(Object _bindingComponent, View _root,
      FrameLayout flActionMore, RecyclerView rvFacilities) {
    // Zero means this binding registers no observable fields to watch for change callbacks.
    super(_bindingComponent, _root, 0);
    this.flActionMore = flActionMore;
    this.rvFacilities = rvFacilities;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and when the views
   * refresh. getFacilitiesInfo only reads the public field back, and returns null until a value is
   * set.
   */
  public abstract void setFacilitiesInfo(@Nullable FacilitiesInfo facilitiesInfo);

  @Nullable
  public FacilitiesInfo getFacilitiesInfo() {
    return facilitiesInfo;
  }

  @NonNull
  public static FacilitiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilitiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false still lets the root supply layout parameters without
    // adding the view to it.
    return ViewDataBinding.<FacilitiesInfoBinding>inflateInternal(inflater, R.layout.view_detail_facilities_info, root, attachToRoot, component);
  }

  @NonNull
  public static FacilitiesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilitiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilitiesInfoBinding>inflateInternal(inflater, R.layout.view_detail_facilities_info, null, false, component);
  }

  public static FacilitiesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilitiesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result back to this type; the layout id tells the lookup which
    // binding to build for view.
    return (FacilitiesInfoBinding)bind(component, view, R.layout.view_detail_facilities_info);
  }
}
