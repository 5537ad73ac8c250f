/*
 * Gives typed access to the five ImageBannerPager views of the activity_test_image_banner layout
 * and declares no bindable variables, so there is no setter and nothing for the views to observe.
 * The inflate overloads create a fresh view tree from that layout id, while bind wraps one that is
 * already inflated. Every path reaches ViewDataBinding with the default component unless the
 * caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.imagebanner.ImageBannerPager;

public abstract class ActivityTestImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageBannerPager bigBanner;

  @NonNull
  public final ImageBannerPager defaultBanner;

  @NonNull
  public final ImageBannerPager middleBanner;

  @NonNull
  public final ImageBannerPager singleBanner;

  @NonNull
  public final ImageBannerPager smallBanner;

  public ActivityTestImageBannerBinding(Object _bindingComponent, View _root,
      ImageBannerPager bigBanner, ImageBannerPager defaultBanner,
      ImageBannerPager middleBanner, ImageBannerPager singleBanner, ImageBannerPager smallBanner) {
    // Zero observable slots, since no expression in the layout watches any data.
    super(_bindingComponent, _root, 0);
    this.bigBanner = bigBanner;
    this.defaultBanner = defaultBanner;
    this.middleBanner = middleBanner;
    this.singleBanner = singleBanner;
    this.smallBanner = smallBanner;
  }

  @NonNull
  public static ActivityTestImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Shared end point of the parented overloads: inflateInternal inflates the layout and returns
    // its binding typed as this class.
    return ViewDataBinding.<ActivityTestImageBannerBinding>inflateInternal(inflater, R.layout.activity_test_image_banner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestImageBannerBinding>inflateInternal(inflater, R.layout.activity_test_image_banner, null, false, component);
  }

  public static ActivityTestImageBannerBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestImageBannerBinding)bind(component, view, R.layout.activity_test_image_banner);
  }
}
