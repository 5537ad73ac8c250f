/*
 * Declares the binding type for the marketing popup layout and exposes its title toolbar and two
 * action buttons as non-null fields. The static factories all resolve through the data binding
 * runtime with R.layout.activity_marketing_popup, which returns the concrete subclass. The type
 * has no bindable variables, so after inflation callers work directly with the view fields.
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
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class MarketingPopupBinding extends ViewDataBinding {
  /**
   * The views are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ActionButton cvActionButtonChangeLater;

  @NonNull
  public final ActionButton cvActionButtonChangeNow;

  @NonNull
  public final SimpleToolbar cvTitle;

  public MarketingPopupBinding(Object _bindingComponent, View _root,
      ActionButton cvActionButtonChangeLater, ActionButton cvActionButtonChangeNow,
      SimpleToolbar cvTitle) {
    // Local field count 0: nothing observable is bound in this layout.
    super(_bindingComponent, _root, 0);
    this.cvActionButtonChangeLater = cvActionButtonChangeLater;
    this.cvActionButtonChangeNow = cvActionButtonChangeNow;
    this.cvTitle = cvTitle;
  }

  @NonNull
  public static MarketingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view tree already inflated from the popup layout.
   */
  public static MarketingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout resource.
    return (MarketingPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_marketing_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketingPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_marketing_popup, null, false, component);
  }

  @Deprecated
  public static MarketingPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketingPopupBinding) ViewDataBinding.bind(component, view, R.layout.activity_marketing_popup);
  }
}
