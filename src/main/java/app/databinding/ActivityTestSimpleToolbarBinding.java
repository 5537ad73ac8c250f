/*
 * Gives typed access to a layout with two SimpleToolbar instances, one paired with a
 * MonitoringScrollView and one with a MonitoringRecyclerView, plus six buttons and two container
 * layouts. The layout declares no bindable variables, so after inflation callers work with the
 * view fields directly. The static bind and inflate overloads all reach
 * R.layout.activity_test_simple_toolbar through the binding runtime. The shorter forms fill in the
 * default component, a null parent or attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class ActivityTestSimpleToolbarBinding extends ViewDataBinding {
  /**
   * The next six buttons, btnOptionImage, btnOptionImageAll, btnOptionText, btnTypeDark,
   * btnTypeFix and btnTypeLight, only become active through click handlers that callers attach.
   */
  @NonNull
  public final Button btnOptionImage;

  @NonNull
  public final Button btnOptionImageAll;

  @NonNull
  public final Button btnOptionText;

  @NonNull
  public final Button btnTypeDark;

  @NonNull
  public final Button btnTypeFix;

  @NonNull
  public final Button btnTypeLight;

  @NonNull
  public final MonitoringScrollView nsvScrollView;

  @NonNull
  public final LinearLayout recyclerviewLayout;

  @NonNull
  public final MonitoringRecyclerView rvRecyclerView;

  @NonNull
  public final ConstraintLayout scrollLayout;

  /**
   * The two toolbars are separate instances, so changing one does not affect the other.
   */
  @NonNull
  public final SimpleToolbar stbRecyclerView;

  @NonNull
  public final SimpleToolbar stbScrollView;

  /**
   * The parameter order is fixed, and the implementing class fills each position from its bindings
   * array by slot index, so reordering here means reordering every cast there.
   */
  public ActivityTestSimpleToolbarBinding(Object _bindingComponent, View _root, Button btnOptionImage,
      Button btnOptionImageAll, Button btnOptionText, Button btnTypeDark, Button btnTypeFix,
      Button btnTypeLight, MonitoringScrollView nsvScrollView, LinearLayout recyclerviewLayout,
      MonitoringRecyclerView rvRecyclerView, ConstraintLayout scrollLayout,
      SimpleToolbar stbRecyclerView, SimpleToolbar stbScrollView) {
    // Zero observable slots, because the layout binds no variables and nothing needs watching.
    super(_bindingComponent, _root, 0);
    this.btnOptionImage = btnOptionImage;
    this.btnOptionImageAll = btnOptionImageAll;
    this.btnOptionText = btnOptionText;
    this.btnTypeDark = btnTypeDark;
    this.btnTypeFix = btnTypeFix;
    this.btnTypeLight = btnTypeLight;
    this.nsvScrollView = nsvScrollView;
    this.recyclerviewLayout = recyclerviewLayout;
    this.rvRecyclerView = rvRecyclerView;
    this.scrollLayout = scrollLayout;
    this.stbRecyclerView = stbRecyclerView;
    this.stbScrollView = stbScrollView;
  }

  public static ActivityTestSimpleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestSimpleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_test_simple_toolbar, or the result is not this binding
    // type.
    return (ActivityTestSimpleToolbarBinding)bind(component, view, R.layout.activity_test_simple_toolbar);
  }

  @NonNull
  public static ActivityTestSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place
    // itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityTestSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point when a parent is known, and it uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms end here with the fixed layout id.
    return (ActivityTestSimpleToolbarBinding)inflateInternal(inflater, R.layout.activity_test_simple_toolbar, root, attachToRoot, component);
  }
}
