/*
 * Binds the item_reservation_cancel_term layout to a single bindable String, term, and exposes no
 * view fields, so callers work only through setTerm and the root view. The inflate and bind
 * overloads create or wrap the view tree for that layout id. setTerm is abstract, and the subclass
 * that implements it decides how the text reaches the layout.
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

public abstract class ItemReservationCancelTermBinding extends ViewDataBinding {
  /**
   * Public and bindable; getTerm returns it as stored, which is null before any term is set.
   */
  @Bindable
  public String term;

  public ItemReservationCancelTermBinding(Object _bindingComponent, View _root) {
    // Takes only the root view, since no other view of the layout is exposed to this class, and
    // reserves no observable slots.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemReservationCancelTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationCancelTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReservationCancelTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationCancelTermBinding>inflateInternal(inflater, R.layout.item_reservation_cancel_term, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemReservationCancelTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationCancelTermBinding>inflateInternal(inflater, R.layout.item_reservation_cancel_term, null, false, component);
  }

  public static ItemReservationCancelTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationCancelTermBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this view and layout id to this class.
    return (ItemReservationCancelTermBinding)bind(component, view, R.layout.item_reservation_cancel_term);
  }

  @Nullable
  public String getTerm() {
    return term;
  }

  public abstract void setTerm(@Nullable String term);
}
