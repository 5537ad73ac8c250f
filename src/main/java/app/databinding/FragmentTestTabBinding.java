/*
 * Binds the test tab fragment layout and exposes its single monitoring scroll view as a typed
 * field. An instance comes from an inflate overload or from bind on an already inflated view.
 * Every one of those paths uses the test tab layout id, and this layout watches no observables.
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
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;

public abstract class FragmentTestTabBinding extends ViewDataBinding {
    @NonNull
    public final MonitoringScrollView scrollView;
    public FragmentTestTabBinding(Object _bindingComponent, View _root,
        MonitoringScrollView scrollView) {
        // Zero local observable slots, as the layout watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
    }
    @NonNull
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTestTabBinding>inflateInternal(inflater, R.layout.fragment_test_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false for attaching leave the root detached, so the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<FragmentTestTabBinding>inflateInternal(inflater, R.layout.fragment_test_tab, null, false, component);
    }
    public static FragmentTestTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTestTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the test tab layout for this cast to hold.
        return (FragmentTestTabBinding)bind(component, view, R.layout.fragment_test_tab);
    }
}
