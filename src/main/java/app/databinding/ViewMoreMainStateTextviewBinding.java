/*
 * Typed holder for the view_more_main_state_textview layout. It holds two text views, tvLabel and
 * tvTitle, and two nullable bindable strings, label and title. The constructor stores only the
 * views. The strings are supplied through the abstract setters and read back through getters that
 * return the stored fields. Instances come from the inflate or bind overloads tied to
 * R.layout.view_more_main_state_textview.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

public abstract class ViewMoreMainStateTextviewBinding extends ViewDataBinding {

    /**
     * Declared before the view fields, but it is just a bindable field that is null until setLabel
     * runs.
     */
    @Bindable
    public String label;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Separate from tvTitle. This is the bound value, while tvTitle is the view that displays it.
     */
    @Bindable
    public String title;

    public ViewMoreMainStateTextviewBinding(Object _bindingComponent, View _root
        , AppCompatTextView tvLabel
        , AppCompatTextView tvTitle
    ) {
        // The 0 means ViewDataBinding watches no observable fields here, because both strings are
        // plain values.
        super(_bindingComponent, _root, 0);
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract. Passing null is allowed, and getLabel will then return null.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * Works the same way as setLabel, but for the title text.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ViewMoreMainStateTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMoreMainStateTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMoreMainStateTextviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMoreMainStateTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Keep this layout id in step with the other inflate overload and with bind.
        return ViewDataBinding.<ViewMoreMainStateTextviewBinding>inflateInternal(inflater, R.layout.view_more_main_state_textview, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewMoreMainStateTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMoreMainStateTextviewBinding>inflateInternal(inflater, R.layout.view_more_main_state_textview, null, false, component);
    }
    @Deprecated
    public static ViewMoreMainStateTextviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMoreMainStateTextviewBinding)bind(component, view, R.layout.view_more_main_state_textview);
    }
}
