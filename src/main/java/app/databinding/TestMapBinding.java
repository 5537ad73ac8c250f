/*
 * Typed holder for the activity_test_map layout. It exposes only a single Button, stored by the
 * constructor. The inflate and bind overloads add DataBindingUtil's default component and pass
 * R.layout.activity_test_map to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class TestMapBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSelect;

    public TestMapBinding(Object _bindingComponent, View _root
        , Button btnSelect
    ) {
        // Passes 0 because there are no bindable variables to observe.
        super(_bindingComponent, _root, 0);
        this.btnSelect = btnSelect;
    }

    @NonNull
    public static TestMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules, and root may be null when it is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TestMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TestMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TestMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation for this holder goes through this call with the layout id.
        return ViewDataBinding.<TestMapBinding>inflateInternal(inflater, R.layout.activity_test_map, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TestMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TestMapBinding>inflateInternal(inflater, R.layout.activity_test_map, null, false, component);
    }
    @Deprecated
    public static TestMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of activity_test_map.
        return (TestMapBinding)bind(component, view, R.layout.activity_test_map);
    }
}
