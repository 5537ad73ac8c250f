/*
 * Connects the activity_detail layout to code: it keeps typed references to the layout's child
 * views and to one nested layout binding, plus a bindable HotelDetailViewModel slot. Instances
 * come only from the static factories. The short overloads fetch the default binding component
 * from DataBindingUtil and forward to deprecated overloads, which pass the layout id to the
 * ViewDataBinding base. The view model is read here through getVm, while storing it is left to the
 * concrete subclass's setVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.pages.detail.view.DetailImageInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailRoomInfoView;
import com.valvalix.hoteltime.pages.detail.view.DetailTitleView;
import com.valvalix.hoteltime.pages.detail.view.DetailTopInfoView;

import app.detail.imagelist.HotelDetailViewModel;

public abstract class DetailActivityBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout, not a view, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final ViewDetailGnbCalendarBinding cvGnbCalendar;

  @NonNull
  public final DetailImageInfoView cvImageInfo;

  @NonNull
  public final DetailRoomInfoView cvRoomInfo;

  @NonNull
  public final MonitoringScrollView cvScrollView;

  @NonNull
  public final DetailTitleView cvTitle;

  @NonNull
  public final DetailTopInfoView cvTopInfo;

  @NonNull
  public final LinearLayout llMoveToRoomArea;

  @NonNull
  public final LinearLayout llScrollArea;

  /**
   * Stays null until set; getVm hands it back unchanged, and nothing in this class writes it.
   */
  @Bindable
  public HotelDetailViewModel mVm;

  public DetailActivityBinding(Object _bindingComponent, View _root,
      ViewDetailGnbCalendarBinding cvGnbCalendar, DetailImageInfoView cvImageInfo,
      DetailRoomInfoView cvRoomInfo, MonitoringScrollView cvScrollView, DetailTitleView cvTitle,
      DetailTopInfoView cvTopInfo, LinearLayout llMoveToRoomArea, LinearLayout llScrollArea) {
    // The 16 sizes the base class's table of observable fields that the concrete subclass may
    // register for change tracking.
    super(_bindingComponent, _root, 16);
    this.cvGnbCalendar = cvGnbCalendar;
    this.cvImageInfo = cvImageInfo;
    this.cvRoomInfo = cvRoomInfo;
    this.cvScrollView = cvScrollView;
    this.cvTitle = cvTitle;
    this.cvTopInfo = cvTopInfo;
    this.llMoveToRoomArea = llMoveToRoomArea;
    this.llScrollArea = llScrollArea;
  }

  public abstract void setVm(@Nullable HotelDetailViewModel vm);

  @Nullable
  public HotelDetailViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailActivityBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailActivityBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * The layout id tells the base which binding to produce, and the cast narrows its base-typed
   * result to this class.
   */
  @Deprecated
  public static DetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailActivityBinding)bind(component, view, R.layout.activity_detail);
  }
}
