/*
 * Ties the dialog_action_sheet layout to typed references for its title, subtitle, list and button
 * areas. Every static inflate or bind entry point settles on a binding component, either the
 * caller's or DataBindingUtil's default, and hands it with R.layout.dialog_action_sheet to
 * ViewDataBinding. A concrete subclass then passes the five views to the constructor. The layout
 * declares no variables, so nothing has to be set after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.CUnitTextView;

public abstract class ActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButtonArea;

  @NonNull
  public final LinearLayout llListArea;

  @NonNull
  public final LinearLayout llTitleArea;

  @NonNull
  public final CUnitTextView tvSubTitle;

  @NonNull
  public final CUnitTextView tvTitle;

  public ActionSheetBinding(Object _bindingComponent, View _root, LinearLayout llButtonArea,
      LinearLayout llListArea, LinearLayout llTitleArea, CUnitTextView tvSubTitle,
      CUnitTextView tvTitle) {
    // The third argument is the number of observable fields to track; zero means this binding
    // registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.llButtonArea = llButtonArea;
    this.llListArea = llListArea;
    this.llTitleArea = llTitleArea;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null when none was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its XML layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActionSheetBinding>inflateInternal(inflater, R.layout.dialog_action_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionSheetBinding>inflateInternal(inflater, R.layout.dialog_action_sheet, root, attachToRoot, component);
  }

  public static ActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast assumes the view
    // came from dialog_action_sheet.
    return (ActionSheetBinding)bind(component, view, R.layout.dialog_action_sheet);
  }
}
