/*
 * Binds activity_reservation_detail. It exposes the toolbar, action buttons, scroll containers and
 * title views, two nested bindings for included layouts (icAddress and icPaymentType), and one
 * variable, vm, of type ReservationDetailViewModel. Factories resolve a binding component and call
 * ViewDataBinding with R.layout.activity_reservation_detail. A concrete subclass hands the views
 * and child bindings to the constructor and implements setVm. getVm reads the protected mVm field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import kr.bradefen.commonlib.components.CUnitTextView;

import reservation.ReservationDetailViewModel;

public abstract class ReservationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton cvActionCancel;

  @NonNull
  public final ActionButton cvActionWriteReview;

  @NonNull
  public final SimpleToolbar cvTitle;

  /**
   * The binding of an included layout; reach its inner views through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ViewReservationDetailLabelContentBinding icAddress;

  /**
   * Same binding type as icAddress, so it is a second copy of the same included layout with
   * identical fields.
   */
  @NonNull
  public final ViewReservationDetailLabelContentBinding icPaymentType;

  @NonNull
  public final AppCompatImageView ivPaymentArrow;

  @NonNull
  public final LinearLayout llPayHistoryContainer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llScrollArea;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final MonitoringScrollView svMonitoring;

  @NonNull
  public final AppCompatTextView tvActionButtonDetail;

  @NonNull
  public final CUnitTextView tvTitle;

  /**
   * Protected, so code outside the package and outside subclasses reads it with getVm and writes
   * it with setVm.
   */
  @Bindable
  protected ReservationDetailViewModel mVm;

  public ReservationDetailBinding(Object _bindingComponent, View _root, ActionButton cvActionCancel,
      ActionButton cvActionWriteReview, SimpleToolbar cvTitle, ViewReservationDetailLabelContentBinding icAddress,
      ViewReservationDetailLabelContentBinding icPaymentType, AppCompatImageView ivPaymentArrow,
      LinearLayout llPayHistoryContainer, LinearLayout llRoot, LinearLayout llScrollArea,
      LinearLayout llTitleContainer, MonitoringScrollView svMonitoring,
      AppCompatTextView tvActionButtonDetail, CUnitTextView tvTitle) {
    // Reserves four observable-field slots for the concrete subclass to listen to observable
    // values used in the layout's expressions.
    super(_bindingComponent, _root, 4);
    this.cvActionCancel = cvActionCancel;
    this.cvActionWriteReview = cvActionWriteReview;
    this.cvTitle = cvTitle;
    this.icAddress = icAddress;
    this.icPaymentType = icPaymentType;
    this.ivPaymentArrow = ivPaymentArrow;
    this.llPayHistoryContainer = llPayHistoryContainer;
    this.llRoot = llRoot;
    this.llScrollArea = llScrollArea;
    this.llTitleContainer = llTitleContainer;
    this.svMonitoring = svMonitoring;
    this.tvActionButtonDetail = tvActionButtonDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass; null is accepted according to the annotation.
   */
  public abstract void setVm(@Nullable ReservationDetailViewModel vm);

  @Nullable
  public ReservationDetailViewModel getVm() {
    // Returns mVm directly, with no binding work.
    return mVm;
  }

  @NonNull
  public static ReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // A null parent and attachToRoot false give a detached root whose XML layout parameters are
    // not applied.
    return ViewDataBinding.<ReservationDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the parent, the attach flag and the component; all the other inflate
    // overloads end here or in the two-argument form.
    return ViewDataBinding.<ReservationDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_detail, root, attachToRoot, component);
  }

  public static ReservationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it was built from
    // activity_reservation_detail.
    return (ReservationDetailBinding)bind(component, view, R.layout.activity_reservation_detail);
  }
}
