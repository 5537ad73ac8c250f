/*
 * Gives typed access to the address-copy text view and the overlay view of
 * view_detail_location_info, together with a bindable address string. The static inflate and bind
 * factories each end in the ViewDataBinding base with that layout id. Putting the address into the
 * layout is left to the concrete subclass's setAddress.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class LocationInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvActionAddressCopy;

  /**
   * Declared as a plain View, so only View operations such as click listeners are available
   * without a cast.
   */
  @NonNull
  public final View vMapOver;

  /**
   * Null until an address is stored; getAddress applies no default.
   */
  @Bindable
  public String mAddress;

  public LocationInfoViewBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvActionAddressCopy, View vMapOver) {
    // No observable fields are reserved, as 0 is passed.
    super(_bindingComponent, _root, 0);
    this.tvActionAddressCopy = tvActionAddressCopy;
    this.vMapOver = vMapOver;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  @NonNull
  public static LocationInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LocationInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationInfoViewBinding>inflateInternal(inflater, R.layout.view_detail_location_info, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the returned root is detached and carries no
   * container layout parameters.
   */
  @Deprecated
  @NonNull
  public static LocationInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationInfoViewBinding>inflateInternal(inflater, R.layout.view_detail_location_info, null, false, component);
  }

  @Deprecated
  public static LocationInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationInfoViewBinding)bind(component, view, R.layout.view_detail_location_info);
  }
}
