/*
 * Binds the reservation-cancel terms fragment layout. It exposes the next action button, title
 * toolbar, terms checkbox container and terms recycler view, plus the bindable
 * ReservationCancelViewModel in mVm. Instances come from the static inflate methods, which create
 * fragment_reservation_cancel_terms, or from bind on an existing root. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates, so all paths pass the
 * same layout id to inflateInternal or bind. setVm is abstract, and the concrete subclass performs
 * the storage and the rebind request.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReservationCancelTermsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valvalix.hoteltime.components.ActionButton cvActionNext;
    @NonNull
    public final com.valvalix.hoteltime.components.title.SimpleToolbar cvTitle;
    @NonNull
    public final android.widget.LinearLayout llTermsCheckContainer;
    @NonNull
    public final com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView rvTerms;
    @Bindable
    public reservation.ReservationCancelViewModel mVm;

    public FragmentReservationCancelTermsBinding(Object _bindingComponent, View _root, com.valvalix.hoteltime.components.ActionButton cvActionNext, com.valvalix.hoteltime.components.title.SimpleToolbar cvTitle, android.widget.LinearLayout llTermsCheckContainer, com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView rvTerms) {
        // Two observable local fields are reserved, so the layout can observe up to two data
        // sources at once.
        super(_bindingComponent, _root, 2);
        this.cvActionNext = cvActionNext;
        this.cvTitle = cvTitle;
        this.llTermsCheckContainer = llTermsCheckContainer;
        this.rvTerms = rvTerms;
    }
    /**
     * The concrete subclass stores the view model and requests a rebind.
     */
    public abstract void setVm(@Nullable reservation.ReservationCancelViewModel Vm);
    @Nullable
    public reservation.ReservationCancelViewModel getVm() {
        // Returns null until a view model has been set.
        return mVm;
    }
    @NonNull
    public static FragmentReservationCancelTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReservationCancelTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only shapes the layout params of the inflated view.
        return ViewDataBinding.<FragmentReservationCancelTermsBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.fragment_reservation_cancel_terms, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReservationCancelTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReservationCancelTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent params, which suits callers that attach the view
        // themselves.
        return ViewDataBinding.<FragmentReservationCancelTermsBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.fragment_reservation_cancel_terms, null, false, component);
    }
    public static FragmentReservationCancelTermsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReservationCancelTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolved by the fragment_reservation_cancel_terms layout id, so view must be the root of
        // that layout.
        return (FragmentReservationCancelTermsBinding)bind(component, view, com.valvalix.hoteltime.R.layout.fragment_reservation_cancel_terms);
    }
}
