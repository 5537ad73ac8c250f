/*
 * Gives typed access to a layout holding a ViewPager of images and an AppCompatImageView, and
 * holds the PhotoGalleryViewModel the layout binds to as info. Instances come from the static bind
 * or inflate methods. These route to R.layout.view_detail_image_info with the default component or
 * a detached root filled in when not given. The subclass must supply setInfo.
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

import app.detail.viewmodel.PhotoGalleryViewModel;

public abstract class ViewDetailImageInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivVr;

  @NonNull
  public final ViewPager vpImage;

  /**
   * Read back by getInfo, and null until setInfo runs.
   */
  @Bindable
  public PhotoGalleryViewModel mInfo;

  public ViewDetailImageInfoBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivVr, ViewPager vpImage) {
    // Three observable slots are reserved, so up to three observable values can be watched at the
    // same time.
    super(_bindingComponent, _root, 3);
    this.ivVr = ivVr;
    this.vpImage = vpImage;
  }

  /**
   * Implementations receive the gallery model here, and null is accepted.
   */
  public abstract void setInfo(@Nullable PhotoGalleryViewModel info);

  @Nullable
  public PhotoGalleryViewModel getInfo() {
    return mInfo;
  }

  public static ViewDetailImageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailImageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_detail_image_info layout for the cast to hold.
    return (ViewDetailImageInfoBinding)bind(component, view, R.layout.view_detail_image_info);
  }

  @NonNull
  public static ViewDetailImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDetailImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form returns a detached root for the caller to place.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewDetailImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual form when embedding the view in a parent, and it uses the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDetailImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms end here with the fixed layout id.
    return (ViewDetailImageInfoBinding)inflateInternal(inflater, R.layout.view_detail_image_info, root, attachToRoot, component);
  }
}
