/*
 * Defines the abstract binding for a web test screen layout: seven action buttons, a URL input
 * field and its container. No variables are declared, so the class is a typed holder of these
 * views, each stored once in the constructor. The static inflate and bind overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which inflate or bind the activity_test_webview layout and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.components.ActionButton;

public abstract class TestWebviewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameters arrive in alphabetical order of field name rather than in the order of the views
     * on screen.
     */
    public TestWebviewBinding(Object _bindingComponent, View _root
        , ActionButton btSend, ActionButton cvActionCopyUrl,
        ActionButton cvActionFilter, ActionButton cvActionMarket,
        ActionButton cvActionMarketSearch, ActionButton cvActionReservation,
        ActionButton cvActionWeb, EditText etUrl, LinearLayout llInputContainer) {
        // Zero observed local fields are declared to the base class, matching the absence of bound
        // data.
        super(_bindingComponent, _root, 0);
        this.btSend = btSend;
        this.cvActionCopyUrl = cvActionCopyUrl;
        this.cvActionFilter = cvActionFilter;
        this.cvActionMarket = cvActionMarket;
        this.cvActionMarketSearch = cvActionMarketSearch;
        this.cvActionReservation = cvActionReservation;
        this.cvActionWeb = cvActionWeb;
        this.etUrl = etUrl;
        this.llInputContainer = llInputContainer;
    }

    /**
     * All views are final and marked non-null, so code using them can dereference them without
     * checks once the binding exists.
     */
    @NonNull
    public final ActionButton btSend;
    @NonNull
    public final ActionButton cvActionCopyUrl;
    @NonNull
    public final ActionButton cvActionFilter;
    @NonNull
    public final ActionButton cvActionMarket;
    @NonNull
    public final ActionButton cvActionMarketSearch;
    @NonNull
    public final ActionButton cvActionReservation;
    @NonNull
    public final ActionButton cvActionWeb;
    /**
     * The URL field is a plain text input; any use of what it holds happens outside this class.
     */
    @NonNull
    public final EditText etUrl;
    @NonNull
    public final LinearLayout llInputContainer;

    @NonNull
    public static TestWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the result is a detached view tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params are applied to the
        // inflated root.
        return (TestWebviewBinding)androidx.databinding.ViewDataBinding.<TestWebviewBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_test_webview, null, false, bindingComponent);
    }
    @NonNull
    public static TestWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component before delegating, like the other component-free
        // overloads.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated layout is added to root during inflation.
        return (TestWebviewBinding)androidx.databinding.ViewDataBinding.<TestWebviewBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_test_webview, root, attachToRoot, bindingComponent);
    }
    public static TestWebviewBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TestWebviewBinding bind(@NonNull android.view.View view,
        @Nullable Object bindingComponent) {
        // The cast is valid only when the view comes from the activity_test_webview layout.
        return (TestWebviewBinding)bind(bindingComponent, view, com.valvalix.hoteltime.R.layout.activity_test_webview);
    }
}
