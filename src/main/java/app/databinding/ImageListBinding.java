/*
 * Gives typed access to the toolbar and image RecyclerView of the activity_detail_image_list
 * layout and carries a bindable list of images for it. Instances come from the inflate overloads,
 * which all end in inflateInternal with that layout id, or from bind on a view already inflated
 * from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component. setImages is abstract, so a concrete subclass decides how a new list reaches the
 * views, while getImages only reads the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import hotel.info.HotelInfoItem;

import java.util.List;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbar cvTitle;

  @NonNull
  public final RecyclerView rvImages;

  @Bindable
  public List<HotelInfoItem.ImageInfo.Image> mImages;

  public ImageListBinding(Object _bindingComponent, View _root,
      SimpleToolbar cvTitle, RecyclerView rvImages) {
    // The zero tells the base class this binding observes no observable fields of its own, so no
    // listener slots are reserved.
    super(_bindingComponent, _root, 0);
    this.cvTitle = cvTitle;
    this.rvImages = rvImages;
  }

  public abstract void setImages(@Nullable List<HotelInfoItem.ImageInfo.Image> images);

  @Nullable
  public List<HotelInfoItem.ImageInfo.Image> getImages() {
    // May be null until a list has been set, as the annotation allows.
    return mImages;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageListBinding>inflateInternal(inflater, R.layout.activity_detail_image_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageListBinding>inflateInternal(inflater, R.layout.activity_detail_image_list, null, false, component);
  }

  public static ImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageListBinding)bind(component, view, R.layout.activity_detail_image_list);
  }
}
