/*
 * Gives typed access to the item_detail_room layout's tvOriginPrice text view and holds one
 * bindable HotelInfoItem.RoomInfo.Room. The inflate and bind overloads go through ViewDataBinding
 * with that layout id. setRoom is abstract, so how the room's data reaches the views depends on
 * the implementing subclass.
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

import hotel.info.HotelInfoItem;

import com.valvalix.hoteltime.R;

public abstract class ItemDetailRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOriginPrice;

  /**
   * Public, unlike the m-prefixed protected fields of the other bindings here; getRoom returns its
   * current value, which is null until a room is set.
   */
  @Bindable
  public HotelInfoItem.RoomInfo.Room room;

  public ItemDetailRoomBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvOriginPrice) {
    // No observable slots are reserved for this binding.
    super(_bindingComponent, _root, 0);
    this.tvOriginPrice = tvOriginPrice;
  }

  @NonNull
  public static ItemDetailRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout parameters for the inflated root;
    // pass true to have the root added to parent as well.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRoomBinding>inflateInternal(inflater, R.layout.item_detail_room, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRoomBinding>inflateInternal(inflater, R.layout.item_detail_room, null, false, component);
  }

  public static ItemDetailRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailRoomBinding)bind(component, view, R.layout.item_detail_room);
  }

  @Nullable
  public HotelInfoItem.RoomInfo.Room getRoom() {
    return room;
  }

  public abstract void setRoom(@Nullable HotelInfoItem.RoomInfo.Room room);
}
