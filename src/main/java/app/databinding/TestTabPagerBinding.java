/*
 * Connects the activity_test_tab_pager layout to code through two buttons and a TabViewPager, with
 * no bindable data. All instances come from the static inflate and bind factories. These add
 * DataBindingUtil's default component when none is passed and hand the layout id to the
 * ViewDataBinding base.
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
import com.valvalix.hoteltime.components.TabViewPager;

public abstract class TestTabPagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFix;

  @NonNull
  public final Button btnScrollable;

  @NonNull
  public final TabViewPager tabPager;

  public TestTabPagerBinding(Object _bindingComponent, View _root,
      Button btnFix, Button btnScrollable, TabViewPager tabPager) {
    // 0 reserves no observable fields, matching the lack of bindable properties.
    super(_bindingComponent, _root, 0);
    this.btnFix = btnFix;
    this.btnScrollable = btnScrollable;
    this.tabPager = tabPager;
  }

  /**
   * attachToRoot is forwarded as given; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static TestTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static TestTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TestTabPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate ends here and passes root and attachToRoot to the inflater
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static TestTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestTabPagerBinding>inflateInternal(inflater, R.layout.activity_test_tab_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestTabPagerBinding>inflateInternal(inflater, R.layout.activity_test_tab_pager, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast narrows the base-typed result.
   */
  @Deprecated
  public static TestTabPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestTabPagerBinding)bind(component, view, R.layout.activity_test_tab_pager);
  }
}
