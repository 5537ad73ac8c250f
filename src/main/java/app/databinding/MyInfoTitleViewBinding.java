/*
 * Exposes the action, content and title text views of view_more_my_info_title together with four
 * bindable strings, one of them for empty content. Each string has a getter here and an abstract
 * setter, so the concrete subclass decides how values reach the views. Creation goes through the
 * static inflate and bind factories. When no binding component is given, they supply the default
 * one, and they pass the layout id to the ViewDataBinding base.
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

import com.valvalix.hoteltime.R;

public abstract class MyInfoTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each of the four bindable strings starts null, and its getter returns it without substituting
   * a default.
   */
  @Bindable
  public String mActionButton;

  @Bindable
  public String mContent;

  @Bindable
  public String mEmptyContent;

  @Bindable
  public String mTitle;

  public MyInfoTitleViewBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvAction, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    // Zero observable fields are reserved in the base for this binding.
    super(_bindingComponent, _root, 0);
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setActionButton(@Nullable String actionButton);

  @Nullable
  public String getActionButton() {
    return mActionButton;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setEmptyContent(@Nullable String emptyContent);

  @Nullable
  public String getEmptyContent() {
    return mEmptyContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Forwards attachToRoot as given; when it is true, the inflated root is added to root.
   */
  @NonNull
  public static MyInfoTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInfoTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyInfoTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyInfoTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyInfoTitleViewBinding>inflateInternal(inflater, R.layout.view_more_my_info_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyInfoTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyInfoTitleViewBinding>inflateInternal(inflater, R.layout.view_more_my_info_title, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the layout id picks the binding type and the cast
   * narrows the result.
   */
  @Deprecated
  public static MyInfoTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyInfoTitleViewBinding)bind(component, view, R.layout.view_more_my_info_title);
  }
}
