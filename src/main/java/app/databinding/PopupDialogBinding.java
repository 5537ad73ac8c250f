/*
 * Gives typed access to the banner image and the left and right action texts of the dialog_popup
 * layout, with no bindable variables. The static inflate overloads create that layout and the bind
 * overloads wrap a view that already exists. Each ends in the ViewDataBinding helpers with the
 * layout id and supplies the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.ImageLoadView;

public abstract class PopupDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageLoadView ivBanner;
    /**
     * tvLeftAction and tvRightAction share a type, so only constructor argument order ties each
     * field to its view.
     */
    @NonNull
    public final AppCompatTextView tvLeftAction;
    @NonNull
    public final AppCompatTextView tvRightAction;

    public PopupDialogBinding(Object _bindingComponent, View _root, ImageLoadView ivBanner, AppCompatTextView tvLeftAction, AppCompatTextView tvRightAction) {
        // No local observable field slots are reserved, since no bindable variable is declared.
        super(_bindingComponent, _root, 0);
        this.ivBanner = ivBanner;
        this.tvLeftAction = tvLeftAction;
        this.tvRightAction = tvRightAction;
    }

    @NonNull
    public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return inflateInternal(inflater, R.layout.dialog_popup, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true and root is non-null.
        return (PopupDialogBinding)inflateInternal(inflater, R.layout.dialog_popup, root, attachToRoot, component);
    }

    public static PopupDialogBinding bind(@NonNull View view) {
        // Uses the default binding component for an existing dialog_popup view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the helper match the view's binding tags to dialog_popup.
        return (PopupDialogBinding)bind(component, view, R.layout.dialog_popup);
    }
}
