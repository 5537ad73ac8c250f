/*
 * Binding for the view_point_header layout that carries a PointListViewModel but exposes no
 * individual views. The inflate overloads create the view tree from the layout, and bind wraps an
 * existing one. Overloads without a component forward to their explicit-component counterparts
 * with DataBindingUtil's default component. A subclass supplies setPointViewModel, and that setter
 * is how the model should be changed so the views can refresh.
 */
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

import app.coupon.PointListViewModel;

public abstract class PointHeaderBinding extends ViewDataBinding {

  @Bindable
  public PointListViewModel mPointViewModel;

  public PointHeaderBinding(Object _bindingComponent, View _root) {
    // One observable-field slot is reserved, so the subclass can track a single observable at a
    // time.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setPointViewModel(@Nullable PointListViewModel pointViewModel);

  @Nullable
  public PointListViewModel getPointViewModel() {
    return mPointViewModel;
  }

  @NonNull
  public static PointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointHeaderBinding>inflateInternal(inflater, R.layout.view_point_header, root, attachToRoot, component);
  }

  @NonNull
  public static PointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<PointHeaderBinding>inflateInternal(inflater, R.layout.view_point_header, null, false, component);
  }

  public static PointHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_point_header.
    return (PointHeaderBinding)bind(component, view, R.layout.view_point_header);
  }
}
