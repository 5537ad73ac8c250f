/*
 * Holds the three buttons of the activity_test_action_sheet layout and binds no variables. Callers
 * inflate it, or bind it to an existing root, and then attach listeners to btnButton, btnList and
 * btnRadio themselves. All factory overloads delegate to ViewDataBinding with this layout's
 * resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class ActivityTestActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnButton;

  @NonNull
  public final Button btnList;

  @NonNull
  public final Button btnRadio;

  public ActivityTestActionSheetBinding(Object _bindingComponent, View _root,
      Button btnButton, Button btnList, Button btnRadio) {
    // Zero observable local fields, consistent with the class declaring no bindable variables.
    super(_bindingComponent, _root, 0);
    this.btnButton = btnButton;
    this.btnList = btnList;
    this.btnRadio = btnRadio;
  }

  @NonNull
  public static ActivityTestActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which can be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityTestActionSheetBinding>inflateInternal(inflater, R.layout.activity_test_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTestActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestActionSheetBinding>inflateInternal(inflater, R.layout.activity_test_action_sheet, null, false, component);
  }

  public static ActivityTestActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_test_action_sheet layout for the cast to hold.
    return (ActivityTestActionSheetBinding)bind(component, view, R.layout.activity_test_action_sheet);
  }
}
