/*
 * Binds fragment_write_review: a complete button, a toolbar, two AppCompatEditText fields for
 * nickname and review text, and one variable, vm, of type ReviewViewModel. Factories pass
 * R.layout.fragment_write_review and a binding component to ViewDataBinding to inflate or wrap the
 * view. A concrete subclass fills the four view fields and implements setVm. getVm returns the
 * protected mVm field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

import app.rating.ReviewViewModel;

public abstract class WriteReviewBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton btnComplete;

  @NonNull
  public final SimpleToolbar cvTitle;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final AppCompatEditText etReview;

  /**
   * Protected, so code outside the package and outside subclasses goes through getVm and setVm.
   */
  @Bindable
  protected ReviewViewModel mVm;

  public WriteReviewBinding(Object _bindingComponent, View _root, ActionButton btnComplete,
      SimpleToolbar cvTitle, AppCompatEditText etNickname, AppCompatEditText etReview) {
    // Reserves four observable-field slots, which the concrete subclass can use to listen to
    // observable values in the layout's expressions.
    super(_bindingComponent, _root, 4);
    this.btnComplete = btnComplete;
    this.cvTitle = cvTitle;
    this.etNickname = etNickname;
    this.etReview = etReview;
  }

  /**
   * Implemented by the concrete subclass; null is allowed by the annotation.
   */
  public abstract void setVm(@Nullable ReviewViewModel vm);

  @Nullable
  public ReviewViewModel getVm() {
    // Reads mVm directly and triggers no rebind.
    return mVm;
  }

  @NonNull
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes its layout parameters from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // A null parent leaves the root detached, with its XML layout parameters unresolved.
    return ViewDataBinding.<WriteReviewBinding>inflateInternal(inflater, R.layout.fragment_write_review, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WriteReviewBinding>inflateInternal(inflater, R.layout.fragment_write_review, root, attachToRoot, component);
  }

  public static WriteReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it came from fragment_write_review.
    return (WriteReviewBinding)bind(component, view, R.layout.fragment_write_review);
  }
}
