/*
 * Links the item_main_more_menu layout to one bindable MoreFragment.MenuItem and exposes the
 * layout's label TextView. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which call
 * ViewDataBinding with this layout's id. The item is set through the abstract setItem in a
 * subclass and read back with getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.more.MoreFragment;

import com.valvalix.hoteltime.R;

public abstract class MoreMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  public MoreFragment.MenuItem item;

  public MoreMenuItemBinding(Object _bindingComponent, View _root,
      TextView label) {
    // The 0 reserves no slots for observable fields, so the menu item is not watched for changes
    // through this class.
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  /**
   * A subclass implements this; getItem returns the stored item, which may be null if nothing has
   * been set yet.
   */
  public abstract void setItem(@Nullable MoreFragment.MenuItem item);

  @Nullable
  public MoreFragment.MenuItem getItem() {
    return item;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MoreMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreMenuItemBinding>inflateInternal(inflater, R.layout.item_main_more_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attachToRoot return a detached view; the caller must attach it, for
    // example when creating a list item.
    return ViewDataBinding.<MoreMenuItemBinding>inflateInternal(inflater, R.layout.item_main_more_menu, null, false, component);
  }

  @Deprecated
  public static MoreMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreMenuItemBinding)bind(component, view, R.layout.item_main_more_menu);
  }
}
