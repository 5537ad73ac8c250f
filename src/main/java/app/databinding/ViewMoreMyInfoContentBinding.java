/*
 * Gives typed access to a layout with a label and a content AppCompatTextView, and holds three
 * String variables: content, emptyContent and label. Each variable has an abstract setter for the
 * subclass and a plain getter that returns the stored value. The static bind and inflate methods
 * route to R.layout.view_more_my_info_content, filling in the default component or a detached root
 * when not given.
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

public abstract class ViewMoreMyInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * The value returned by getContent. Strings cannot change in place, so only a new setContent
   * call brings new text.
   */
  @Bindable
  public String mContent;

  /**
   * Stored separately from mContent, and null until setEmptyContent runs.
   */
  @Bindable
  public String mEmptyContent;

  @Bindable
  public String mLabel;

  public ViewMoreMyInfoContentBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvContent, AppCompatTextView tvLabel) {
    // Zero observable slots, because plain String values are never observed.
    super(_bindingComponent, _root, 0);
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations receive the text here, and null is accepted.
   */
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

  /**
   * A null label is allowed as well.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public static ViewMoreMyInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreMyInfoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_more_my_info_content layout for the cast to hold.
    return (ViewMoreMyInfoContentBinding)bind(component, view, R.layout.view_more_my_info_content);
  }

  @NonNull
  public static ViewMoreMyInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoreMyInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewMoreMyInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoreMyInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with the fixed layout id.
    return (ViewMoreMyInfoContentBinding)inflateInternal(inflater, R.layout.view_more_my_info_content, root, attachToRoot, component);
  }
}
