/*
 * Wraps the activity_web layout, exposing its single web view cvWebview and a bindable
 * AppBuildConfig in mBuildConfig. The static inflate methods build the layout, and bind attaches
 * to an existing root view. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setBuildConfig to store
 * the config and trigger a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import config.AppBuildConfig;

public abstract class ActivityWebBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valvalix.hoteltime.pages.web.view.DefaultWebView cvWebview;
    @Bindable
    public AppBuildConfig mBuildConfig;

    public ActivityWebBinding(Object _bindingComponent, View _root, com.valvalix.hoteltime.pages.web.view.DefaultWebView cvWebview) {
        // Zero observable local fields are reserved here, unlike the view-model screens that pass
        // 1 or 2.
        super(_bindingComponent, _root, 0);
        this.cvWebview = cvWebview;
    }
    /**
     * The subclass stores the config in mBuildConfig and schedules the expressions that read it.
     */
    public abstract void setBuildConfig(@Nullable AppBuildConfig BuildConfig);
    @Nullable
    public AppBuildConfig getBuildConfig() {
        // Null until setBuildConfig or a direct field write assigns a config.
        return mBuildConfig;
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater semantics for layout params and attaching.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no container layout params.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_web, null, false, component);
    }
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from activity_web, since the binding is resolved by that layout id.
        return (ActivityWebBinding)bind(component, view, com.valvalix.hoteltime.R.layout.activity_web);
    }
}
