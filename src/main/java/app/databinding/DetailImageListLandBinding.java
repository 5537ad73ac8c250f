/*
 * Declares the landscape image-list binding. It holds the ViewPager and two image views from the
 * activity_detail_image_list_land layout, plus a bindable DetailImageViewModel slot. The static
 * inflate methods build a new view tree from that layout, while bind wraps a view already inflated
 * from it. The class is abstract, so either route returns a subclass, and that subclass supplies
 * setVm. The overloads without a component argument forward to the explicit-component versions,
 * passing DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.hoteltime.R;

import app.detail.imagelist.DetailImageViewModel;

public abstract class DetailImageListLandBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager cvImageViewpager;

  @NonNull
  public final AppCompatImageView iv360;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  /**
   * Only setVm writes this field, and getVm reads it. Assign the model through setVm rather than
   * the field when the views must refresh.
   */
  @Bindable
  public DetailImageViewModel mVm;

  public DetailImageListLandBinding(Object _bindingComponent, View _root,
      ViewPager cvImageViewpager, AppCompatImageView iv360, AppCompatImageView ivCloseBtn) {
    // The last argument tells the base class how many observable fields this binding can track at
    // once, here 4.
    super(_bindingComponent, _root, 4);
    this.cvImageViewpager = cvImageViewpager;
    this.iv360 = iv360;
    this.ivCloseBtn = ivCloseBtn;
  }

  public abstract void setVm(@Nullable DetailImageViewModel vm);

  @Nullable
  public DetailImageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DetailImageListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailImageListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<DetailImageListLandBinding>inflateInternal(inflater, R.layout.activity_detail_image_list_land, root, attachToRoot, component);
  }

  @NonNull
  public static DetailImageListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailImageListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the inflated views get no parent layout params until
    // the caller adds them somewhere.
    return ViewDataBinding.<DetailImageListLandBinding>inflateInternal(inflater, R.layout.activity_detail_image_list_land, null, false, component);
  }

  public static DetailImageListLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailImageListLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, so the cast holds only if view was inflated
    // from activity_detail_image_list_land.
    return (DetailImageListLandBinding)bind(component, view, R.layout.activity_detail_image_list_land);
  }
}
