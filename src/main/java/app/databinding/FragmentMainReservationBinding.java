/*
 * Gives typed access to the reservation fragment layout's MonitoringRecyclerView and holds the
 * ReservationViewModel the layout binds to. Instances come from the static bind and inflate
 * methods. Each shorter form fills in the default component or a detached root and ends in the
 * full variant, which names R.layout.fragment_main_reservation. The subclass must implement setVm.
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
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;

import reservation.ReservationViewModel;

public abstract class FragmentMainReservationBinding extends ViewDataBinding {
  /**
   * The list view, whose adapter and layout manager callers supply.
   */
  @NonNull
  public final MonitoringRecyclerView rvReservation;

  @Bindable
  public ReservationViewModel mVm;

  public FragmentMainReservationBinding(Object _bindingComponent, View _root,
      MonitoringRecyclerView rvReservation) {
    // One observable slot is reserved, so the binding can watch a single observable value.
    super(_bindingComponent, _root, 1);
    this.rvReservation = rvReservation;
  }

  /**
   * Implementations receive the model here, and null is accepted.
   */
  public abstract void setVm(@Nullable ReservationViewModel vm);

  @Nullable
  public ReservationViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  public static FragmentMainReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_reservation layout for the cast to hold.
    return (FragmentMainReservationBinding)bind(component, view, R.layout.fragment_main_reservation);
  }

  @NonNull
  public static FragmentMainReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form gives a detached root, with no parent and attachToRoot false.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentMainReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment usually passes its container with attachToRoot false, so the parent's layout
    // parameters apply without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with the fixed layout id.
    return (FragmentMainReservationBinding)inflateInternal(inflater, R.layout.fragment_main_reservation, root, attachToRoot, component);
  }
}
