/*
 * Gives the invite-code sign-up screen typed access to its next button, scroll view, invite-code
 * edit text and title bar, plus the bindable InviteViewModel in mVm. The static inflate overloads
 * create the activity_sign_up_invite layout and wrap it, while bind wraps a view that already
 * exists. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so every path ends in inflateInternal or bind with the same layout id. The abstract
 * setVm leaves storage and rebinding to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignUpInviteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valvalix.hoteltime.components.ActionButton cvActionButtonNext;
    @NonNull
    public final com.valvalix.hoteltime.components.monitoring.MonitoringScrollView cvMonitoringScrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInputInviteCode;
    @NonNull
    public final com.valvalix.hoteltime.components.title.SimpleToolbar titleBar;
    @Bindable
    public app.signup.InviteViewModel mVm;

    public ActivitySignUpInviteBinding(Object _bindingComponent, View _root, com.valvalix.hoteltime.components.ActionButton cvActionButtonNext, com.valvalix.hoteltime.components.monitoring.MonitoringScrollView cvMonitoringScrollView, androidx.appcompat.widget.AppCompatEditText etInputInviteCode, com.valvalix.hoteltime.components.title.SimpleToolbar titleBar) {
        // One observable local field is reserved, matching the single view-model variable bound in
        // this layout.
        super(_bindingComponent, _root, 1);
        this.cvActionButtonNext = cvActionButtonNext;
        this.cvMonitoringScrollView = cvMonitoringScrollView;
        this.etInputInviteCode = etInputInviteCode;
        this.titleBar = titleBar;
    }
    /**
     * Implemented by the subclass, which stores the view model in mVm and schedules the binding
     * expressions to run again.
     */
    public abstract void setVm(@Nullable app.signup.InviteViewModel Vm);
    @Nullable
    public app.signup.InviteViewModel getVm() {
        // Null until a view model has been assigned.
        return mVm;
    }
    @NonNull
    public static ActivitySignUpInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout params for the
        // inflated tree.
        return ViewDataBinding.<ActivitySignUpInviteBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_sign_up_invite, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignUpInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignUpInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the inflated root keeps only the layout params declared in its own
        // XML.
        return ViewDataBinding.<ActivitySignUpInviteBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_sign_up_invite, null, false, component);
    }
    public static ActivitySignUpInviteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignUpInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_sign_up_invite, because the lookup uses that
        // layout id.
        return (ActivitySignUpInviteBinding)bind(component, view, com.valvalix.hoteltime.R.layout.activity_sign_up_invite);
    }
}
