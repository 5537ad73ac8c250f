/*
 * Links the view_paragraph layout to two bindable values, a title string and a list of content
 * strings, and exposes the layout's RecyclerView as rvContents. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * ViewDataBinding with this layout's id. Each value has its own abstract setter, which a subclass
 * implements, and a getter that returns the stored field.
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

public abstract class ParagraphBinding extends ViewDataBinding {
  @Bindable
  public List<String> contents;

  @NonNull
  public final RecyclerView rvContents;

  @Bindable
  public String title;

  public ParagraphBinding(Object _bindingComponent, View _root,
      RecyclerView rvContents) {
    // The 0 reserves no observable field slots, so neither the title nor the list is watched for
    // later changes by this base class.
    super(_bindingComponent, _root, 0);
    this.rvContents = rvContents;
  }

  public abstract void setContents(@Nullable List<String> contents);

  @Nullable
  public List<String> getContents() {
    return contents;
  }

  /**
   * Set separately from setContents; each setter covers only its own field, and either value may
   * be null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParagraphBinding>inflateInternal(inflater, R.layout.view_paragraph, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and no layout
    // params from one.
    return ViewDataBinding.<ParagraphBinding>inflateInternal(inflater, R.layout.view_paragraph, null, false, component);
  }

  @Deprecated
  public static ParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParagraphBinding)bind(component, view, R.layout.view_paragraph);
  }
}
