/*
 * Typed holder for the activity_calendar layout. The constructor takes the inflated root and nine
 * child views and stores each in a final field, so callers reach the start and end date labels,
 * the week, list and dot rows, the scroll view, the completion button and the toolbar directly.
 * The static inflate and bind overloads are the only entry points. The shorter forms add
 * DataBindingUtil's default component and pass on to the deprecated forms, which hand
 * R.layout.activity_calendar to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class ActivityCalendarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout calendarDateDot;

    @NonNull
    public final AppCompatTextView calendarEndDate;

    @NonNull
    public final LinearLayout calendarList;

    @NonNull
    public final ScrollView calendarScrollView;

    @NonNull
    public final ConstraintLayout calendarSelectDate;

    @NonNull
    public final AppCompatTextView calendarStartDate;

    @NonNull
    public final LinearLayout calendarWeek;

    @NonNull
    public final ActionButton selectComplete;

    @NonNull
    public final SimpleToolbar simpleTitle;

    public ActivityCalendarBinding(Object _bindingComponent, View _root
        , LinearLayout calendarDateDot
        , AppCompatTextView calendarEndDate
        , LinearLayout calendarList
        , ScrollView calendarScrollView
        , ConstraintLayout calendarSelectDate
        , AppCompatTextView calendarStartDate
        , LinearLayout calendarWeek
        , ActionButton selectComplete
        , SimpleToolbar simpleTitle
    ) {
        // The final 0 tells ViewDataBinding there are no observable local fields to watch, which
        // fits a class with no @Bindable variable.
        super(_bindingComponent, _root, 0);
        this.calendarDateDot = calendarDateDot;
        this.calendarEndDate = calendarEndDate;
        this.calendarList = calendarList;
        this.calendarScrollView = calendarScrollView;
        this.calendarSelectDate = calendarSelectDate;
        this.calendarStartDate = calendarStartDate;
        this.calendarWeek = calendarWeek;
        this.selectComplete = selectComplete;
        this.simpleTitle = simpleTitle;
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller must place the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCalendarBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of inflating a new one. The view must
        // come from activity_calendar, because the delegate binds against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. If the layout resource is renamed, this line, the one in
        // the two-argument overload and the one in bind must all change together.
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
    }
    @Deprecated
    public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this class. That
        // cast only holds for views of activity_calendar.
        return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
    }
}
