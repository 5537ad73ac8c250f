/*
 * Exposes the views of the sign-up terms screen as typed fields: a next button, six terms check
 * items, an all-agree toggle and a toolbar. It also holds a bindable slot for a terms agreement
 * view model. Instances come from the inflate overloads or from bind on an already inflated view,
 * and every one of those paths resolves to the terms layout id. A view model is assigned through
 * the abstract setVm, and getVm only reads back the stored value.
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

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.ActionButton;
import com.valvalix.hoteltime.components.LottieCheckedButton;
import com.valvalix.hoteltime.components.title.SimpleToolbar;
import com.valvalix.hoteltime.pages.signup.component.TermsCheckItem;

import app.signup.TermsAgreementViewModel;

public abstract class ActivitySignUpTermsBinding extends ViewDataBinding {
    @NonNull
    public final ActionButton cvActionButtonNext;
    @NonNull
    public final TermsCheckItem cvCheckItem14Years;
    @NonNull
    public final TermsCheckItem cvCheckItemLocation;
    @NonNull
    public final TermsCheckItem cvCheckItemMarketing;
    @NonNull
    public final TermsCheckItem cvCheckItemPrivacy;
    @NonNull
    public final TermsCheckItem cvCheckItemPrivacyOption;
    @NonNull
    public final TermsCheckItem cvCheckItemService;
    @NonNull
    public final LottieCheckedButton ivIconAll;
    @NonNull
    public final SimpleToolbar titleBar;
    @Bindable
    public TermsAgreementViewModel mVm;
    public ActivitySignUpTermsBinding(Object _bindingComponent, View _root,
        ActionButton cvActionButtonNext, TermsCheckItem cvCheckItem14Years,
        TermsCheckItem cvCheckItemLocation, TermsCheckItem cvCheckItemMarketing,
        TermsCheckItem cvCheckItemPrivacy, TermsCheckItem cvCheckItemPrivacyOption,
        TermsCheckItem cvCheckItemService, LottieCheckedButton ivIconAll, SimpleToolbar titleBar) {
        // Reserves eight local observable slots for the fields this layout watches.
        super(_bindingComponent, _root, 8);
        this.cvActionButtonNext = cvActionButtonNext;
        this.cvCheckItem14Years = cvCheckItem14Years;
        this.cvCheckItemLocation = cvCheckItemLocation;
        this.cvCheckItemMarketing = cvCheckItemMarketing;
        this.cvCheckItemPrivacy = cvCheckItemPrivacy;
        this.cvCheckItemPrivacyOption = cvCheckItemPrivacyOption;
        this.cvCheckItemService = cvCheckItemService;
        this.ivIconAll = ivIconAll;
        this.titleBar = titleBar;
    }
    /**
     * Left abstract, so a concrete subclass supplies the code that stores the model and pushes its
     * values into the views.
     */
    public abstract void setVm(@Nullable TermsAgreementViewModel vm);

    @Nullable
    public TermsAgreementViewModel getVm() {
        // Returns whatever was last stored in mVm, or null before any model has been set.
        return mVm;
    }

    @NonNull
    public static ActivitySignUpTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignUpTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignUpTermsBinding>inflateInternal(inflater, R.layout.activity_sign_up_terms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignUpTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignUpTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false for attaching give a detached root that the caller must add to a
        // hierarchy.
        return ViewDataBinding.<ActivitySignUpTermsBinding>inflateInternal(inflater, R.layout.activity_sign_up_terms, null, false, component);
    }
    public static ActivitySignUpTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignUpTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the terms layout for this cast to hold.
        return (ActivitySignUpTermsBinding)bind(component, view, R.layout.activity_sign_up_terms);
    }
}
