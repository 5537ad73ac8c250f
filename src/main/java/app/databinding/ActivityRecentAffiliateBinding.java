/*
 * Holds typed references to the recent-affiliate screen's empty view, toolbar and monitoring
 * recycler view, plus the bindable view model mVm, all tied to the activity_recent_affiliate
 * layout. Callers obtain an instance through the static inflate or bind methods. The one-, two-
 * and three-argument forms pass DataBindingUtil.getDefaultComponent() to the component-taking
 * overloads, which hand the layout id to inflateInternal or bind. setVm is abstract, so the
 * concrete subclass decides how storing a view model triggers a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecentAffiliateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valvalix.hoteltime.components.EmptyView cvEmpty;
    @NonNull
    public final com.valvalix.hoteltime.components.title.SimpleToolbar cvTitle;
    @NonNull
    public final com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView rvRecentAffiliate;
    @Bindable
    public app.coupon.ViewedListViewModel mVm;

    public ActivityRecentAffiliateBinding(Object _bindingComponent, View _root, com.valvalix.hoteltime.components.EmptyView cvEmpty, com.valvalix.hoteltime.components.title.SimpleToolbar cvTitle, com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView rvRecentAffiliate) {
        // The third argument is the number of observable local fields the binding reserves; here
        // one slot is kept for observing data.
        super(_bindingComponent, _root, 1);
        this.cvEmpty = cvEmpty;
        this.cvTitle = cvTitle;
        this.rvRecentAffiliate = rvRecentAffiliate;
    }
    public abstract void setVm(@Nullable app.coupon.ViewedListViewModel Vm);
    @Nullable
    public app.coupon.ViewedListViewModel getVm() {
        // Returns whatever mVm currently holds; it stays null until setVm or a direct field write
        // assigns it.
        return mVm;
    }
    @NonNull
    public static ActivityRecentAffiliateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecentAffiliateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: root supplies layout params, and the new tree is added to
        // it only when attachToRoot is true.
        return ViewDataBinding.<ActivityRecentAffiliateBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_recent_affiliate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecentAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecentAffiliateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no layout params derived
        // from a container.
        return ViewDataBinding.<ActivityRecentAffiliateBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_recent_affiliate, null, false, component);
    }
    public static ActivityRecentAffiliateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecentAffiliateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to activity_recent_affiliate, so view must be the root of
        // that layout; the cast narrows the generic binding result.
        return (ActivityRecentAffiliateBinding)bind(component, view, com.valvalix.hoteltime.R.layout.activity_recent_affiliate);
    }
}
