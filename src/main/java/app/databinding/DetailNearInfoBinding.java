/*
 * Links the view_detail_near_info layout to a bindable list of strings and exposes the layout's
 * one RecyclerView as rvContents. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which call
 * ViewDataBinding with this layout's id. The list is stored through the abstract setContents,
 * which a subclass implements, and getContents reads it back.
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

import java.util.List;

public abstract class DetailNearInfoBinding extends ViewDataBinding {
  @Bindable
  public List<String> contents;

  @NonNull
  public final RecyclerView rvContents;

  public DetailNearInfoBinding(Object _bindingComponent, View _root,
      RecyclerView rvContents) {
    // The 0 reserves no observable field slots, so edits made to the list after it is set are not
    // watched through this base class.
    super(_bindingComponent, _root, 0);
    this.rvContents = rvContents;
  }

  /**
   * getContents returns the stored reference as it is, null included; no copy is taken in this
   * class.
   */
  public abstract void setContents(@Nullable List<String> contents);

  @Nullable
  public List<String> getContents() {
    return contents;
  }

  @NonNull
  public static DetailNearInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailNearInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DetailNearInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailNearInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailNearInfoBinding>inflateInternal(inflater, R.layout.view_detail_near_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailNearInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag give a root view that is not added to any container.
    return ViewDataBinding.<DetailNearInfoBinding>inflateInternal(inflater, R.layout.view_detail_near_info, null, false, component);
  }

  @Deprecated
  public static DetailNearInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailNearInfoBinding)bind(component, view, R.layout.view_detail_near_info);
  }
}
