/*
 * Exposes the account withdrawal screen's views as typed fields and holds a bindable withdrawal
 * view model. The views are a withdrawal button, a monitoring scroll view, two text inputs for a
 * free-text reason and a password, and three linear layouts. Callers get an instance from an
 * inflate overload or from bind on an existing view, and every path uses the withdrawal layout id.
 * The model is set through the abstract setVm and read back with getVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;

import app.signup.WithdrawalViewModel;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
    @NonNull
    public final ActionButton cvActionButtonWithdrawal;
    @NonNull
    public final MonitoringScrollView cvMonitoringScrollView;
    @NonNull
    public final AppCompatEditText etEtcReason;
    @NonNull
    public final AppCompatEditText etPassword;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llReasonLayout;
    @NonNull
    public final LinearLayout llWarningLayout;
    @Bindable
    public WithdrawalViewModel mVm;
    public ActivityWithdrawalBinding(Object _bindingComponent, View _root,
        ActionButton cvActionButtonWithdrawal, MonitoringScrollView cvMonitoringScrollView,
        AppCompatEditText etEtcReason, AppCompatEditText etPassword, LinearLayout llContainer,
        LinearLayout llReasonLayout, LinearLayout llWarningLayout) {
        // Five local observable slots are reserved for the fields this layout watches.
        super(_bindingComponent, _root, 5);
        this.cvActionButtonWithdrawal = cvActionButtonWithdrawal;
        this.cvMonitoringScrollView = cvMonitoringScrollView;
        this.etEtcReason = etEtcReason;
        this.etPassword = etPassword;
        this.llContainer = llContainer;
        this.llReasonLayout = llReasonLayout;
        this.llWarningLayout = llWarningLayout;
    }
    /**
     * A concrete subclass provides the code that stores the model and refreshes the bound views.
     */
    public abstract void setVm(@Nullable WithdrawalViewModel vm);

    @Nullable
    public WithdrawalViewModel getVm() {
        // Returns the last stored model, or null if none has been set.
        return mVm;
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the caller places the returned root itself.
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
    }
    public static ActivityWithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of the withdrawal layout for this cast to hold.
        return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
    }
}
