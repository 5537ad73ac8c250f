/*
 * Holds the My Page screen's toolbar, its sign-out and withdrawal texts, and three nested
 * MyInfoTitleViewBinding rows for basic info, password change and phone. A MyInfoViewModel goes in
 * through setVm into the protected mVm field and comes back from getVm. Instances come from
 * inflate or bind on the activity_my_page layout.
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

import app.coupon.MyInfoViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class MyPageBinding extends ViewDataBinding {
  /**
   * The three row fields share one nested binding type, one for each included copy of the title
   * row layout.
   */
  @NonNull
  public final MyInfoTitleViewBinding cvBasicTitle;

  @NonNull
  public final MyInfoTitleViewBinding cvChangePw;

  @NonNull
  public final MyInfoTitleViewBinding cvPhone;

  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final AppCompatTextView tvSignOut;

  @NonNull
  public final AppCompatTextView tvWithdrawal;

  @Bindable
  protected MyInfoViewModel mVm;

  public MyPageBinding(Object _bindingComponent, View _root,
      MyInfoTitleViewBinding cvBasicTitle, MyInfoTitleViewBinding cvChangePw,
      MyInfoTitleViewBinding cvPhone, SimpleToolbar titleBar, AppCompatTextView tvSignOut,
      AppCompatTextView tvWithdrawal) {
    // Four observable field slots are reserved for change tracking, indexed 0 to 3.
    super(_bindingComponent, _root, 4);
    this.cvBasicTitle = cvBasicTitle;
    this.cvChangePw = cvChangePw;
    this.cvPhone = cvPhone;
    this.titleBar = titleBar;
    this.tvSignOut = tvSignOut;
    this.tvWithdrawal = tvWithdrawal;
  }

  public abstract void setVm(@Nullable MyInfoViewModel vm);

  @Nullable
  public MyInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPageBinding>inflateInternal(inflater, R.layout.activity_my_page, root, attachToRoot, component);
  }

  @NonNull
  public static MyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<MyPageBinding>inflateInternal(inflater, R.layout.activity_my_page, null, false, component);
  }

  public static MyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an activity_my_page tree.
    return (MyPageBinding)bind(component, view, R.layout.activity_my_page);
  }
}
