/*
 * Gives typed access to etServerUrl, the single EditText of the dialog_server_edit layout, and
 * declares no bindable variables. Callers inflate the layout through one of the inflate overloads,
 * or wrap an existing view with bind, then read etServerUrl from the returned object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class DialogServerEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etServerUrl;

  public DialogServerEditBinding(Object _bindingComponent, View _root,
      EditText etServerUrl) {
    // No observable slots are reserved, because nothing in the layout is bound to data.
    super(_bindingComponent, _root, 0);
    this.etServerUrl = etServerUrl;
  }

  @NonNull
  public static DialogServerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogServerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Chains to the four-argument overload with the default component, which hands parent and
    // attachToParent to inflateInternal unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogServerEditBinding>inflateInternal(inflater, R.layout.dialog_server_edit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogServerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServerEditBinding>inflateInternal(inflater, R.layout.dialog_server_edit, null, false, component);
  }

  public static DialogServerEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_server_edit rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServerEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogServerEditBinding)bind(component, view, R.layout.dialog_server_edit);
  }
}
