/*
 * Concrete binding for the sign-up intro screen that locates eight views of its layout and hands
 * seven of them to the SignUpIntroBinding constructor. sViewsWithIds maps each view id to its slot
 * in the bindings array that mapBindings fills, and the private constructor casts each slot to its
 * widget type. The binding has no variables and no observed fields, so executeBindings only clears
 * the dirty flag and touches no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class LoginSignupBindingImpl extends SignUpIntroBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root layout, and ids 1 to 7 must match the casts in the private
        // constructor; reordering them here without changing those casts would hand the wrong
        // widget to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_pattern_bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_login_button_kakao, 3);
        sViewsWithIds.put(R.id.ll_login_button_facebook, 4);
        sViewsWithIds.put(R.id.cv_facebook_login_button, 5);
        sViewsWithIds.put(R.id.ll_login_button_email, 6);
        sViewsWithIds.put(R.id.ll_signup_button_layout, 7);
    }

    public LoginSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array size: the root in slot 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LoginSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (com.valvalix.hoteltime.components.PatternImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
