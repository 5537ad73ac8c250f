/*
 * Links the activity_test_video layout to its VideoLoadView and holds no bindable variables, so it
 * only exposes that view as videoView. The static overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which call
 * ViewDataBinding with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.VideoLoadView;

public abstract class TestVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoLoadView videoView;

  public TestVideoBinding(Object _bindingComponent, View _root,
      VideoLoadView videoView) {
    // The 0 reserves no observable field slots, which fits a binding with no variables.
    super(_bindingComponent, _root, 0);
    this.videoView = videoView;
  }

  @NonNull
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TestVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestVideoBinding>inflateInternal(inflater, R.layout.activity_test_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag give a root view with no parent, which the caller must
    // attach, for example by passing it to an activity's setContentView.
    return ViewDataBinding.<TestVideoBinding>inflateInternal(inflater, R.layout.activity_test_video, null, false, component);
  }

  @Deprecated
  public static TestVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_test_video.
    return (TestVideoBinding)bind(component, view, R.layout.activity_test_video);
  }
}
