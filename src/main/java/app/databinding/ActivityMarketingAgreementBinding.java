/*
 * Gives typed access to the views of the activity_marketing_agreement layout and carries one
 * bindable MarketingViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads wrap a view that is already inflated, so callers never
 * look views up by id themselves. The constructor only stores view references; how mVm reaches
 * those views is left to whatever subclass implements setVm.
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

import app.setting.MarketingViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.LottieCheckedButton;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class ActivityMarketingAgreementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmailItem;

  @NonNull
  public final LinearLayout llPushItem;

  @NonNull
  public final LinearLayout llSmsItem;

  @NonNull
  public final LottieCheckedButton switchEmail;

  @NonNull
  public final LottieCheckedButton switchPush;

  @NonNull
  public final LottieCheckedButton switchSms;

  @NonNull
  public final SimpleToolbar titleBar;

  /**
   * Protected so the implementing subclass can assign it inside setVm; getVm returns null until
   * that happens.
   */
  @Bindable
  protected MarketingViewModel mVm;

  public ActivityMarketingAgreementBinding(Object _bindingComponent, View _root,
      LinearLayout llEmailItem, LinearLayout llPushItem,
      LinearLayout llSmsItem, LottieCheckedButton switchEmail, LottieCheckedButton switchPush,
      LottieCheckedButton switchSms, SimpleToolbar titleBar) {
    // The 3 tells the base class how many observable slots to reserve for this binding's change
    // listeners.
    super(_bindingComponent, _root, 3);
    this.llEmailItem = llEmailItem;
    this.llPushItem = llPushItem;
    this.llSmsItem = llSmsItem;
    this.switchEmail = switchEmail;
    this.switchPush = switchPush;
    this.switchSms = switchSms;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, component) overload, which inflates with no parent and
    // attachToParent false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; when false, parent only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketingAgreementBinding>inflateInternal(inflater, R.layout.activity_marketing_agreement, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketingAgreementBinding>inflateInternal(inflater, R.layout.activity_marketing_agreement, null, false, component);
  }

  public static ActivityMarketingAgreementBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketingAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMarketingAgreementBinding)bind(component, view, R.layout.activity_marketing_agreement);
  }

  @Nullable
  public MarketingViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MarketingViewModel vm);
}
