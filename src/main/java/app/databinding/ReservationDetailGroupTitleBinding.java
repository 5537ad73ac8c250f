/*
 * Binds view_reservation_detail_group_title, which exposes no view fields, only two String
 * variables, title and subTitle. The constructor receives the root alone. A concrete subclass
 * implements both setters, while the getters return the fields as stored. Factories pass
 * R.layout.view_reservation_detail_group_title and a binding component to ViewDataBinding to
 * inflate or wrap the view.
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

public abstract class ReservationDetailGroupTitleBinding extends ViewDataBinding {
  /**
   * Returns the stored field without any binding work; a method may refer to a field declared
   * further down.
   */
  @Nullable
  public String getSubTitle() {
    return subTitle;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Bindable
  public String title;

  @Bindable
  public String subTitle;

  /**
   * The two variables have separate setters, so either can change without touching the other.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubTitle(@Nullable String subTitle);

  public ReservationDetailGroupTitleBinding(Object _bindingComponent, View _root) {
    // Zero slots, because plain Strings are not observable and give nothing to listen to.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ReservationDetailGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationDetailGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationDetailGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is detached and its XML layout parameters go unresolved.
    return ViewDataBinding.<ReservationDetailGroupTitleBinding>inflateInternal(inflater, R.layout.view_reservation_detail_group_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReservationDetailGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationDetailGroupTitleBinding>inflateInternal(inflater, R.layout.view_reservation_detail_group_title, root, attachToRoot, component);
  }

  public static ReservationDetailGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationDetailGroupTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_reservation_detail_group_title.
    return (ReservationDetailGroupTitleBinding)bind(component, view, R.layout.view_reservation_detail_group_title);
  }
}
