/*
 * Typed holder for the view_detail_gnb_calendar layout. It keeps no child view fields and carries
 * only a nullable String variable named calendar. The value is supplied through the abstract
 * setCalendar and read back by getCalendar, which returns the stored field. Instances come from
 * the inflate or bind overloads, which lead to R.layout.view_detail_gnb_calendar.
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

public abstract class ViewDetailGnbCalendarBinding extends ViewDataBinding {

    @Bindable
    public String calendar;

    public ViewDetailGnbCalendarBinding(Object _bindingComponent, View _root
    ) {
        // Only the root is passed on, because no child view is held. The 0 means no observable
        // local fields.
        super(_bindingComponent, _root, 0);
    }

    /**
     * Abstract, so the concrete implementation decides how the string reaches the layout. Null is
     * accepted.
     */
    public abstract void setCalendar(@Nullable String calendar);

    @Nullable
    public String getCalendar() {
        // Returns the last stored value, or null before any set.
        return calendar;
    }

    @NonNull
    public static ViewDetailGnbCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDetailGnbCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewDetailGnbCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDetailGnbCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload funnels into this call with the layout id.
        return ViewDataBinding.<ViewDetailGnbCalendarBinding>inflateInternal(inflater, R.layout.view_detail_gnb_calendar, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewDetailGnbCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDetailGnbCalendarBinding>inflateInternal(inflater, R.layout.view_detail_gnb_calendar, null, false, component);
    }
    @Deprecated
    public static ViewDetailGnbCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDetailGnbCalendarBinding)bind(component, view, R.layout.view_detail_gnb_calendar);
    }
}
