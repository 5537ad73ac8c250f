/*
 * Typed holder for the activity_sign_in_password_expired layout. It exposes the screen's two
 * action buttons, one to change the password now and one to change it later, as final fields set
 * once by the constructor. There are no bindable variables, so callers wire behavior onto the
 * buttons themselves. The inflate and bind overloads add DataBindingUtil's default component and
 * end in ViewDataBinding calls with the layout id.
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

public abstract class SignInPasswordExpiredBinding extends ViewDataBinding {

    @NonNull
    public final ActionButton cvActionButtonChangeLater;

    @NonNull
    public final ActionButton cvActionButtonChangeNow;

    public SignInPasswordExpiredBinding(Object _bindingComponent, View _root
        , ActionButton cvActionButtonChangeLater
        , ActionButton cvActionButtonChangeNow
    ) {
        // Passes 0 observable local fields, because the layout binds no variables.
        super(_bindingComponent, _root, 0);
        this.cvActionButtonChangeLater = cvActionButtonChangeLater;
        this.cvActionButtonChangeNow = cvActionButtonChangeNow;
    }

    @NonNull
    public static SignInPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the result is already a child of root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignInPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, and the caller is expected to set it as the content
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SignInPasswordExpiredBinding bind(@NonNull View view) {
        // Wraps views that already exist. The view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignInPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Keep the layout id identical in this method, the two-argument inflate and bind.
        return ViewDataBinding.<SignInPasswordExpiredBinding>inflateInternal(inflater, R.layout.activity_sign_in_password_expired, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SignInPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignInPasswordExpiredBinding>inflateInternal(inflater, R.layout.activity_sign_in_password_expired, null, false, component);
    }
    @Deprecated
    public static SignInPasswordExpiredBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is untyped, so its result is cast to this class.
        return (SignInPasswordExpiredBinding)bind(component, view, R.layout.activity_sign_in_password_expired);
    }
}
