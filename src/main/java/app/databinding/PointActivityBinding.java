/*
 * Defines the abstract binding for the point-list activity layout: it holds the toolbar and the
 * monitoring recycler view and a bindable view model whose setter a concrete subclass supplies.
 * The static inflate and bind overloads without a component argument fill in the default component
 * from DataBindingUtil and delegate to the deprecated overloads. Those overloads either inflate
 * the activity_point layout through inflateInternal or bind an existing view to it, casting the
 * result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.coupon.PointListViewModel;

import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class PointActivityBinding extends androidx.databinding.ViewDataBinding {
    public PointActivityBinding(Object _bindingComponent, View _root
        , SimpleToolbar cvTitle, MonitoringRecyclerView rvPoint) {
        // Declares no observed local fields to the base class.
        super(_bindingComponent, _root, 0);
        this.cvTitle = cvTitle;
        this.rvPoint = rvPoint;
    }
    /**
     * Public and bindable; subclasses assign it in setVm, and getVm reads it back.
     */
    @Bindable
    public PointListViewModel mVm;

    @NonNull
    public final SimpleToolbar cvTitle;
    @NonNull
    public final MonitoringRecyclerView rvPoint;

    /**
     * Left abstract so the concrete binding can mark itself dirty and request a rebind when the
     * model changes.
     */
    public abstract void setVm(@Nullable PointListViewModel Vm);
    @Nullable
    public PointListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PointActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the inflated layout is not attached to anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PointActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // inflated root.
        return (PointActivityBinding)androidx.databinding.ViewDataBinding.<PointActivityBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_point, null, false, bindingComponent);
    }
    @NonNull
    public static PointActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PointActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the layout is added to root during inflation.
        return (PointActivityBinding)androidx.databinding.ViewDataBinding.<PointActivityBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_point, root, attachToRoot, bindingComponent);
    }
    public static PointActivityBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PointActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from the activity_point layout.
        return (PointActivityBinding)bind(bindingComponent, view, com.valvalix.hoteltime.R.layout.activity_point);
    }
}
