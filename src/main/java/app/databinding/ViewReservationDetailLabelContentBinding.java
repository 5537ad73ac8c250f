/*
 * Binds three strings, a label, its content and an action label, to the
 * view_reservation_detail_label_content layout, and exposes a FrameLayout option slot. Each string
 * has an abstract setter that a subclass implements and a getter that returns the stored field.
 * Instances are built by the inflate factories or attached to an existing root with bind, and all
 * of these use this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class ViewReservationDetailLabelContentBinding extends ViewDataBinding {
  /**
   * The option slot is a FrameLayout, so callers can add their own child views to it.
   */
  @NonNull
  public final FrameLayout flOption;

  /**
   * These three strings are public, so direct writes skip their setters; each one is null until it
   * is set.
   */
  @Bindable
  public String actionLabel;

  @Bindable
  public String content;

  @Bindable
  public String label;

  public ViewReservationDetailLabelContentBinding(Object _bindingComponent, View _root,
      FrameLayout flOption) {
    // No observable local fields, since the bound values are plain strings.
    super(_bindingComponent, _root, 0);
    this.flOption = flOption;
  }

  /**
   * Abstract, like setContent and setLabel; the three setters are independent, so the values can
   * be set in any order.
   */
  public abstract void setActionLabel(@Nullable String actionLabel);

  @Nullable
  public String getActionLabel() {
    return actionLabel;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  @NonNull
  public static ViewReservationDetailLabelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReservationDetailLabelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReservationDetailLabelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated row.
    return ViewDataBinding.<ViewReservationDetailLabelContentBinding>inflateInternal(inflater, R.layout.view_reservation_detail_label_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewReservationDetailLabelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReservationDetailLabelContentBinding>inflateInternal(inflater, R.layout.view_reservation_detail_label_content, null, false, component);
  }

  public static ViewReservationDetailLabelContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReservationDetailLabelContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a view_reservation_detail_label_content layout.
    return (ViewReservationDetailLabelContentBinding)bind(component, view, R.layout.view_reservation_detail_label_content);
  }
}
