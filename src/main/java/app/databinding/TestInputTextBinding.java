/*
 * Gives typed access to the four InputTextView variants and the enclosing scroll view of the
 * activity_test_input_text layout, all fixed in the constructor, with no bindable variables.
 * Factories without a component supply DataBindingUtil's default one and delegate to deprecated
 * overloads that have ViewDataBinding inflate or bind the layout and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.edittext.InputTextView;

public abstract class TestInputTextBinding extends ViewDataBinding {
  @NonNull
  public final InputTextView inputTextCompleteCheck;

  @NonNull
  public final InputTextView inputTextNormal;

  @NonNull
  public final InputTextView inputTextState;

  @NonNull
  public final InputTextView inputTextTimer;

  @NonNull
  public final ScrollView scrollView;

  public TestInputTextBinding(Object _bindingComponent, View _root,
      InputTextView inputTextCompleteCheck, InputTextView inputTextNormal,
      InputTextView inputTextState, InputTextView inputTextTimer, ScrollView scrollView) {
    // The 0 is the local field count, so nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.inputTextCompleteCheck = inputTextCompleteCheck;
    this.inputTextNormal = inputTextNormal;
    this.inputTextState = inputTextState;
    this.inputTextTimer = inputTextTimer;
    this.scrollView = scrollView;
  }

  @NonNull
  public static TestInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TestInputTextBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout id.
    return ViewDataBinding.<TestInputTextBinding>inflateInternal(inflater, R.layout.activity_test_input_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestInputTextBinding>inflateInternal(inflater, R.layout.activity_test_input_text, null, false, component);
  }

  @Deprecated
  public static TestInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding, so the result is cast.
    return (TestInputTextBinding)bind(component, view, R.layout.activity_test_input_text);
  }
}
