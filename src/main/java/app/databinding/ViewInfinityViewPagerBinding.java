/*
 * Binds an InfinityPagerViewModel to the view_infinity_view_pager layout, which holds a ViewPager,
 * a ViewPagerIndicator and a count text view. The model is held in a protected field and reached
 * only through setVm, which a subclass implements, and getVm. Three observable local field slots
 * let up to three observable values be tracked. Instances come from the inflate and bind
 * factories, which all resolve to R.layout.view_infinity_view_pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ViewPagerIndicator;

import app.infinitepager.InfinityPagerViewModel;

public abstract class ViewInfinityViewPagerBinding extends ViewDataBinding {
  /**
   * countText, indicator and vpPager are exposed so callers can set the adapter and indicator
   * directly alongside the bound model.
   */
  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Protected, so only setVm and getVm reach it from outside; it is null before setVm is called.
   */
  @Bindable
  protected InfinityPagerViewModel mVm;

  public ViewInfinityViewPagerBinding(Object _bindingComponent, View _root,
      AppCompatTextView countText, ViewPagerIndicator indicator, ViewPager vpPager) {
    // Three local field slots are reserved, so ViewDataBinding can register up to three observable
    // values for change tracking.
    super(_bindingComponent, _root, 3);
    this.countText = countText;
    this.indicator = indicator;
    this.vpPager = vpPager;
  }

  /**
   * Abstract: the subclass stores the model and decides how it reaches the views; null is
   * accepted.
   */
  public abstract void setVm(@Nullable InfinityPagerViewModel vm);

  @Nullable
  public InfinityPagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewInfinityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInfinityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfinityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the pager view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewInfinityViewPagerBinding>inflateInternal(inflater, R.layout.view_infinity_view_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewInfinityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInfinityViewPagerBinding>inflateInternal(inflater, R.layout.view_infinity_view_pager, null, false, component);
  }

  public static ViewInfinityViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInfinityViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view_infinity_view_pager layout.
    return (ViewInfinityViewPagerBinding)bind(component, view, R.layout.view_infinity_view_pager);
  }
}
