/*
 * Gives typed access to the icon and text views of the view_input_text_message_layout layout and
 * holds one bindable message string in mMessage. The inflate overloads build the view tree from
 * that layout id, while bind wraps an existing one; each passes the default component unless one
 * is given. setMessage is abstract, so the subclass that implements it decides how mMessage
 * reaches messageText or messageIcon.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class ViewInputTextMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Protected so the implementing subclass can assign it in setMessage; getMessage returns null
   * until then.
   */
  @Bindable
  protected String mMessage;

  public ViewInputTextMessageLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView messageIcon, AppCompatTextView messageText) {
    // Zero observable slots, because the message is a plain String and not an observable field.
    super(_bindingComponent, _root, 0);
    this.messageIcon = messageIcon;
    this.messageText = messageText;
  }

  @NonNull
  public static ViewInputTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInputTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, adding the default component as the fourth
    // argument.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewInputTextMessageLayoutBinding>inflateInternal(inflater, R.layout.view_input_text_message_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewInputTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInputTextMessageLayoutBinding>inflateInternal(inflater, R.layout.view_input_text_message_layout, null, false, component);
  }

  public static ViewInputTextMessageLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInputTextMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewInputTextMessageLayoutBinding)bind(component, view, R.layout.view_input_text_message_layout);
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable String message);
}
