/*
 * Defines the abstract binding for the sign-up intro layout, holding a login button widget, a
 * patterned background image, four button layouts and a toolbar. The layout declares no variables,
 * so the class only exposes these views as final fields set once in the constructor. The inflate
 * and bind overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which inflate or bind the activity_sign_up_intro layout
 * and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.login.widget.LoginButton;
import com.valvalix.hoteltime.components.PatternImageView;
import com.valvalix.hoteltime.components.title.SimpleToolbar;

public abstract class SignUpIntroBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view arrives already resolved from the layout and is stored once; none can be replaced
     * afterwards.
     */
    public SignUpIntroBinding(Object _bindingComponent, View _root
        , LoginButton cvFacebookLoginButton, PatternImageView cvPatternBg,
        LinearLayout llLoginButtonEmail, LinearLayout llLoginButtonFacebook,
        LinearLayout llLoginButtonKakao, LinearLayout llSignupButtonLayout,
        SimpleToolbar titleBar) {
        // The zero tells the base class there are no observed local fields, since the layout binds
        // no data.
        super(_bindingComponent, _root, 0);
        this.cvFacebookLoginButton = cvFacebookLoginButton;
        this.cvPatternBg = cvPatternBg;
        this.llLoginButtonEmail = llLoginButtonEmail;
        this.llLoginButtonFacebook = llLoginButtonFacebook;
        this.llLoginButtonKakao = llLoginButtonKakao;
        this.llSignupButtonLayout = llSignupButtonLayout;
        this.titleBar = titleBar;
    }

    /**
     * The login button is a third-party widget class, so it is typed as that widget rather than as
     * a plain view.
     */
    @NonNull
    public final LoginButton cvFacebookLoginButton;
    @NonNull
    public final PatternImageView cvPatternBg;
    @NonNull
    public final LinearLayout llLoginButtonEmail;
    @NonNull
    public final LinearLayout llLoginButtonFacebook;
    @NonNull
    public final LinearLayout llLoginButtonKakao;
    @NonNull
    public final LinearLayout llSignupButtonLayout;
    @NonNull
    public final SimpleToolbar titleBar;

    @NonNull
    public static SignUpIntroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated layout is not attached to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignUpIntroBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // new root.
        return (SignUpIntroBinding)androidx.databinding.ViewDataBinding.<SignUpIntroBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_sign_up_intro, null, false, bindingComponent);
    }
    @NonNull
    public static SignUpIntroBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as the other component-free overloads do.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignUpIntroBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root as part of inflation.
        return (SignUpIntroBinding)androidx.databinding.ViewDataBinding.<SignUpIntroBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.activity_sign_up_intro, root, attachToRoot, bindingComponent);
    }
    public static SignUpIntroBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignUpIntroBinding bind(@NonNull android.view.View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from the activity_sign_up_intro layout.
        return (SignUpIntroBinding)bind(bindingComponent, view, com.valvalix.hoteltime.R.layout.activity_sign_up_intro);
    }
}
