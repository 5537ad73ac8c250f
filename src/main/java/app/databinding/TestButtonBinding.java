/*
 * Gives typed access to four ActionButton views in activity_test_button, a primary and a secondary
 * button each in an enabled and a disabled form, and binds no variables. The inflate overloads
 * create that layout and the bind overloads wrap a view that already exists. Each passes the
 * layout id and supplies the default component when none is given.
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
import com.valvalix.hoteltime.components.ActionButton;

public abstract class TestButtonBinding extends ViewDataBinding {
    /**
     * All four fields share the ActionButton type, so only constructor argument order ties each
     * field to its view.
     */
    @NonNull
    public final ActionButton primaryDisabled;
    @NonNull
    public final ActionButton primaryEnabled;
    @NonNull
    public final ActionButton secondaryDisabled;
    @NonNull
    public final ActionButton secondaryEnabled;

    public TestButtonBinding(Object _bindingComponent, View _root, ActionButton primaryDisabled, ActionButton primaryEnabled, ActionButton secondaryDisabled, ActionButton secondaryEnabled) {
        // No local observable field slots are reserved, since no bindable variable is declared.
        super(_bindingComponent, _root, 0);
        this.primaryDisabled = primaryDisabled;
        this.primaryEnabled = primaryEnabled;
        this.secondaryDisabled = secondaryDisabled;
        this.secondaryEnabled = secondaryEnabled;
    }

    @NonNull
    public static TestButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return inflateInternal(inflater, R.layout.activity_test_button, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TestButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true and root is non-null.
        return (TestButtonBinding)inflateInternal(inflater, R.layout.activity_test_button, root, attachToRoot, component);
    }

    public static TestButtonBinding bind(@NonNull View view) {
        // Uses the default binding component for an existing activity_test_button view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the helper match the view's binding tags to activity_test_button.
        return (TestButtonBinding)bind(component, view, R.layout.activity_test_button);
    }
}
