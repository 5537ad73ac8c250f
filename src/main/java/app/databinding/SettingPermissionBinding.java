/*
 * Wraps the activity_setting_permission layout together with one bindable PermissionStatusManager.
 * The layout holds a toolbar plus a location row and a phone row, each with a container and a
 * LottieCheckedButton switch. The inflate and bind overloads reach the ViewDataBinding helpers
 * with this layout id and use the default component unless one is passed. setVm is abstract, and
 * getVm reads mVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.setting.PermissionStatusManager;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.LottieCheckedButton;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class SettingPermissionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLocationContainer;
    @NonNull
    public final LinearLayout llPhoneContainer;
    /**
     * The two switches share one type, as do the two containers, so the constructor argument order
     * is the only thing tying each field to its row.
     */
    @NonNull
    public final LottieCheckedButton scSwitchLocation;
    @NonNull
    public final LottieCheckedButton scSwitchPhone;
    @NonNull
    public final SimpleToolbar titleBar;
    /**
     * getVm reads this field, and the subclass's setVm decides when it is written.
     */
    @Bindable
    public PermissionStatusManager mVm;

    public SettingPermissionBinding(Object _bindingComponent, View _root, LinearLayout llLocationContainer, LinearLayout llPhoneContainer, LottieCheckedButton scSwitchLocation, LottieCheckedButton scSwitchPhone, SimpleToolbar titleBar) {
        // Reserves two local observable field slots, so up to two observables can be registered
        // for change callbacks.
        super(_bindingComponent, _root, 2);
        this.llLocationContainer = llLocationContainer;
        this.llPhoneContainer = llPhoneContainer;
        this.scSwitchLocation = scSwitchLocation;
        this.scSwitchPhone = scSwitchPhone;
        this.titleBar = titleBar;
    }

    /**
     * The concrete binding implements this setter and decides how the manager is stored and
     * observed.
     */
    public abstract void setVm(@Nullable PermissionStatusManager vm);

    @Nullable
    public PermissionStatusManager getVm() {
        return mVm;
    }

    @NonNull
    public static SettingPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return inflateInternal(inflater, R.layout.activity_setting_permission, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SettingPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true and root is non-null.
        return (SettingPermissionBinding)inflateInternal(inflater, R.layout.activity_setting_permission, root, attachToRoot, component);
    }

    public static SettingPermissionBinding bind(@NonNull View view) {
        // Uses the default binding component for an existing activity_setting_permission view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the helper match the view's binding tags to
        // activity_setting_permission.
        return (SettingPermissionBinding)bind(component, view, R.layout.activity_setting_permission);
    }
}
