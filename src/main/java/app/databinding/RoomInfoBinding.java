/*
 * Exposes the views of the view_detail_room_info layout and one bindable BookingDateViewModel. The
 * views are the calendar, empty-rooms, existing-rooms, visible and invisible room-area layouts,
 * and a show-more text view. The view model is assigned only through the abstract setVm, which a
 * subclass implements; getVm returns mVm, null until assigned. The base class is given two
 * observable slots, so the subclass can register for change callbacks from up to two observables.
 * All inflate and bind overloads target R.layout.view_detail_room_info and use DataBindingUtil's
 * default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import app.detail.viewmodel.BookingDateViewModel;

public abstract class RoomInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCalendarLayout;
    @NonNull
    public final LinearLayout llEmptyRooms;
    @NonNull
    public final LinearLayout llExistRooms;
    @NonNull
    public final LinearLayout llInvisibleRoomArea;
    @NonNull
    public final LinearLayout llVisibleRoomArea;
    @NonNull
    public final AppCompatTextView tvShowMoreBtn;
    /**
     * Stored view model; it is public so the subclass's setVm can assign it, and it is null until
     * it does.
     */
    @Bindable
    public BookingDateViewModel mVm;

    public RoomInfoBinding(Object _bindingComponent, View _root, LinearLayout llCalendarLayout,
            LinearLayout llEmptyRooms, LinearLayout llExistRooms, LinearLayout llInvisibleRoomArea,
            LinearLayout llVisibleRoomArea, AppCompatTextView tvShowMoreBtn) {
        // 2 sizes the base class's table of observable registrations, so registration slot ids 0
        // and 1 are valid.
        super(_bindingComponent, _root, 2);
        this.llCalendarLayout = llCalendarLayout;
        this.llEmptyRooms = llEmptyRooms;
        this.llExistRooms = llExistRooms;
        this.llInvisibleRoomArea = llInvisibleRoomArea;
        this.llVisibleRoomArea = llVisibleRoomArea;
        this.tvShowMoreBtn = tvShowMoreBtn;
    }

    /**
     * No body here; the concrete subclass decides how a new view model reaches the views.
     */
    public abstract void setVm(@Nullable BookingDateViewModel vm);

    @Nullable
    public BookingDateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and attachToRoot false, so the caller attaches the view.
        return ViewDataBinding.<RoomInfoBinding>inflateInternal(inflater, R.layout.view_detail_room_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomInfoBinding>inflateInternal(inflater, R.layout.view_detail_room_info, root, attachToRoot, component);
    }

    public static RoomInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result; the view is expected to come from view_detail_room_info.
        return (RoomInfoBinding)bind(component, view, R.layout.view_detail_room_info);
    }
}
