/*
 * Declares the view holder for the reservation-cancel reasons layout: the next ActionButton, the
 * container that holds the reason rows, and a bindable ReservationCancelViewModel. Construction
 * reserves one observable slot, which the concrete subclass uses to watch the model's selected
 * reason. Instances come from inflate, which reduces to inflateInternal on
 * fragment_reservation_cancel_reasons, or from bind on an existing view. Forms without a component
 * use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;

import reservation.ReservationCancelViewModel;

public abstract class ReservationCancelReasonsBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton cvActionNext;

  @NonNull
  public final LinearLayout llReasonContainer;

  @Bindable
  public ReservationCancelViewModel mVm;

  public ReservationCancelReasonsBinding(Object _bindingComponent, View _root,
      ActionButton cvActionNext, LinearLayout llReasonContainer) {
    // One observable local field slot, index 0, backs the listener that the subclass registers
    // with updateRegistration.
    super(_bindingComponent, _root, 1);
    this.cvActionNext = cvActionNext;
    this.llReasonContainer = llReasonContainer;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind, so the next
   * button's enabled state follows the new model.
   */
  public abstract void setVm(@Nullable ReservationCancelViewModel vm);

  @Nullable
  public ReservationCancelViewModel getVm() {
    // Returns the last model passed to setVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static ReservationCancelReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationCancelReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationCancelReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationCancelReasonsBinding>inflateInternal(inflater, R.layout.fragment_reservation_cancel_reasons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReservationCancelReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationCancelReasonsBinding>inflateInternal(inflater, R.layout.fragment_reservation_cancel_reasons, null, false, component);
  }

  public static ReservationCancelReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationCancelReasonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReservationCancelReasonsBinding)bind(component, view, R.layout.fragment_reservation_cancel_reasons);
  }
}
