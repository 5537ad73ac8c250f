/*
 * Typed holder for the activity_my_page_input layout. It exposes the action button, two
 * InputTextViews (check-in name and nickname), a MonitoringScrollView and a toolbar, and carries
 * one ProfileEditViewModel variable. The constructor stores the child views. The view model is set
 * afterward through the abstract setVm and read back through getVm. Unlike the other holders, it
 * registers one observable local field with ViewDataBinding. The inflate and bind overloads all
 * resolve to R.layout.activity_my_page_input, even though the class name does not match that
 * layout name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coupon.ProfileEditViewModel;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.edittext.InputTextView;
import com.valvalix.hoteltime.components.monitoring.MonitoringScrollView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class MyPageInputBinding extends ViewDataBinding {

    @NonNull
    public final ActionButton cvActionButton;

    @NonNull
    public final InputTextView cvCheckInName;

    @NonNull
    public final MonitoringScrollView cvMonitoringScrollView;

    @NonNull
    public final InputTextView cvNickname;

    @NonNull
    public final SimpleToolbar titleBar;

    @Bindable
    protected ProfileEditViewModel mVm;

    public MyPageInputBinding(Object _bindingComponent, View _root
        , ActionButton cvActionButton
        , InputTextView cvCheckInName
        , MonitoringScrollView cvMonitoringScrollView
        , InputTextView cvNickname
        , SimpleToolbar titleBar
    ) {
        // The 1 reserves one observable local field slot in ViewDataBinding. Most other holders
        // here pass 0.
        super(_bindingComponent, _root, 1);
        this.cvActionButton = cvActionButton;
        this.cvCheckInName = cvCheckInName;
        this.cvMonitoringScrollView = cvMonitoringScrollView;
        this.cvNickname = cvNickname;
        this.titleBar = titleBar;
    }

    /**
     * Null is allowed. What the views show for a null model depends on the concrete
     * implementation.
     */
    public abstract void setVm(@Nullable ProfileEditViewModel vm);

    @Nullable
    public ProfileEditViewModel getVm() {
        // Returns null until setVm has been called.
        return mVm;
    }

    @NonNull
    public static MyPageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot has the usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPageInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyPageInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyPageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here is activity_my_page_input, not a name derived from the class.
        // Renaming the class does not change which layout is inflated.
        return ViewDataBinding.<MyPageInputBinding>inflateInternal(inflater, R.layout.activity_my_page_input, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MyPageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyPageInputBinding>inflateInternal(inflater, R.layout.activity_my_page_input, null, false, component);
    }
    @Deprecated
    public static MyPageInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_my_page_input.
        return (MyPageInputBinding)bind(component, view, R.layout.activity_my_page_input);
    }
}
