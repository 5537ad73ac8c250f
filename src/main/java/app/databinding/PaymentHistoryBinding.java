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

/**
 * Binding for the view_reservation_detail_payment_history layout. The three strings are bindable,
 * and subclasses implement the setters to schedule a rebind.
 */
public abstract class PaymentHistoryBinding extends ViewDataBinding {
  @Bindable
  public String label;

  @Bindable
  public String content;

  @Bindable
  public String amount;

  public PaymentHistoryBinding(Object _bindingComponent, View _root) {
    // Zero observable slots means none of the strings is watched. The view changes only when a
    // setter is called.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return amount;
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null, and it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<PaymentHistoryBinding>inflateInternal(inflater, R.layout.view_reservation_detail_payment_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryBinding>inflateInternal(inflater, R.layout.view_reservation_detail_payment_history, root, attachToRoot, component);
  }

  public static PaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentHistoryBinding)bind(component, view, R.layout.view_reservation_detail_payment_history);
  }
}
