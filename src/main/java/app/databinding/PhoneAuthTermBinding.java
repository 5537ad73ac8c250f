/*
 * Gives typed access to three HtmlTextView term lines in the view_phone_auth_term layout and
 * declares no bindable variables, so it serves only as a view holder. Instances come from the
 * inflate overloads, which reduce to inflateInternal on that layout id with or without a parent,
 * or from bind on a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.HtmlTextView;

public abstract class PhoneAuthTermBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView tvTerm14Years;

  @NonNull
  public final HtmlTextView tvTermPrivacy;

  @NonNull
  public final HtmlTextView tvTermService;

  public PhoneAuthTermBinding(Object _bindingComponent, View _root,
      HtmlTextView tvTerm14Years, HtmlTextView tvTermPrivacy, HtmlTextView tvTermService) {
    // Zero observable local fields: with no variables, nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.tvTerm14Years = tvTerm14Years;
    this.tvTermPrivacy = tvTermPrivacy;
    this.tvTermService = tvTermService;
  }

  @NonNull
  public static PhoneAuthTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneAuthTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneAuthTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneAuthTermBinding>inflateInternal(inflater, R.layout.view_phone_auth_term, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneAuthTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the inflated root gets no container layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<PhoneAuthTermBinding>inflateInternal(inflater, R.layout.view_phone_auth_term, null, false, component);
  }

  public static PhoneAuthTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneAuthTermBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneAuthTermBinding)bind(component, view, R.layout.view_phone_auth_term);
  }
}
