/*
 * Exposes a location test screen's label and two buttons as typed fields with no bound variables,
 * so it only saves view lookups. Instances come from inflate or bind on the activity_test_location
 * layout. The forms without a component argument supply DataBindingUtil's default component before
 * delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class TestLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final Button mapLocation;

  @NonNull
  public final Button refreshLocation;

  public TestLocationBinding(Object _bindingComponent, View _root,
      TextView label, Button mapLocation, Button refreshLocation) {
    // No observable fields and no variable setters, so nothing here refreshes the views; callers
    // update the label and buttons directly.
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.mapLocation = mapLocation;
    this.refreshLocation = refreshLocation;
  }

  @NonNull
  public static TestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same layout id, so the returned fields point into an
    // activity_test_location tree.
    return ViewDataBinding.<TestLocationBinding>inflateInternal(inflater, R.layout.activity_test_location, root, attachToRoot, component);
  }

  @NonNull
  public static TestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<TestLocationBinding>inflateInternal(inflater, R.layout.activity_test_location, null, false, component);
  }

  public static TestLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // For a layout inflated elsewhere; view must be the root of that layout.
    return (TestLocationBinding)bind(component, view, R.layout.activity_test_location);
  }
}
