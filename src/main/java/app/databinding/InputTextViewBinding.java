/*
 * Holds typed references to the views of the view_input_text layout and to one bindable
 * CountdownViewModel. The views are a label, an edit text with check and delete icons, action and
 * timer texts, and a message area with several message layouts. The static inflate methods build
 * the tree from that layout and the bind methods attach to a view that is already inflated. Each
 * one reaches the ViewDataBinding helpers with the layout id, using the default component when
 * none is passed. setVm is left to a subclass, while getVm reads the mVm field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.edittext.InputTextMessageLayoutView;

import countdown.CountdownViewModel;

public abstract class InputTextViewBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it never changes for the
     * life of the binding.
     */
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final LinearLayout editTextLayout;
    @NonNull
    public final AppCompatImageView iconCheck;
    @NonNull
    public final AppCompatImageView iconDelete;
    @NonNull
    public final AppCompatTextView label;
    /**
     * Four fields share the InputTextMessageLayoutView type and are told apart only by constructor
     * argument position.
     */
    @NonNull
    public final InputTextMessageLayoutView messageErrorLayout;
    @NonNull
    public final InputTextMessageLayoutView messageInfoLayout;
    @NonNull
    public final ConstraintLayout messageLayout;
    @NonNull
    public final InputTextMessageLayoutView messageStateNormalLayout;
    @NonNull
    public final InputTextMessageLayoutView messageStateSafeLayout;
    @NonNull
    public final AppCompatTextView timerText;
    /**
     * getVm reads this field, and the subclass's setVm decides when it is written.
     */
    @Bindable
    public CountdownViewModel mVm;

    /**
     * Arguments map to fields in order. Swapping two views of the same type, such as iconCheck and
     * iconDelete or two message layouts, still compiles but wires the wrong view.
     */
    public InputTextViewBinding(Object _bindingComponent, View _root, AppCompatTextView actionText, AppCompatEditText editText, LinearLayout editTextLayout, AppCompatImageView iconCheck, AppCompatImageView iconDelete, AppCompatTextView label, InputTextMessageLayoutView messageErrorLayout, InputTextMessageLayoutView messageInfoLayout, ConstraintLayout messageLayout, InputTextMessageLayoutView messageStateNormalLayout, InputTextMessageLayoutView messageStateSafeLayout, AppCompatTextView timerText) {
        // Reserves one local observable field slot, so the binding can register one observable for
        // change callbacks.
        super(_bindingComponent, _root, 1);
        this.actionText = actionText;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.iconCheck = iconCheck;
        this.iconDelete = iconDelete;
        this.label = label;
        this.messageErrorLayout = messageErrorLayout;
        this.messageInfoLayout = messageInfoLayout;
        this.messageLayout = messageLayout;
        this.messageStateNormalLayout = messageStateNormalLayout;
        this.messageStateSafeLayout = messageStateSafeLayout;
        this.timerText = timerText;
    }

    /**
     * The concrete binding implements this setter and decides how the view model is stored and
     * observed.
     */
    public abstract void setVm(@Nullable CountdownViewModel vm);

    @Nullable
    public CountdownViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static InputTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no layout params from
        // a parent.
        return inflateInternal(inflater, R.layout.view_input_text, null, false, component);
    }

    @Deprecated
    @NonNull
    public static InputTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true and root is non-null.
        return (InputTextViewBinding)inflateInternal(inflater, R.layout.view_input_text, root, attachToRoot, component);
    }

    public static InputTextViewBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that already came from view_input_text.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputTextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the helper match the view's binding tags to view_input_text.
        return (InputTextViewBinding)bind(component, view, R.layout.view_input_text);
    }
}
