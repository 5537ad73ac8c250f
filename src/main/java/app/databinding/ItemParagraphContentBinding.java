/*
 * Binds the item_paragraph_content layout to a single bindable String held in mContent, with no
 * view fields exposed. The static inflate methods create the layout, and bind wraps an existing
 * root view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking forms. The concrete subclass implements setContent to store the text and
 * trigger a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemParagraphContentBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public String mContent;

    public ItemParagraphContentBinding(Object _bindingComponent, View _root) {
        // No observable local fields and no view references are passed, because the layout only
        // binds a plain string.
        super(_bindingComponent, _root, 0);
    }
    /**
     * The subclass stores the string and schedules the expressions that display it.
     */
    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        // Null until setContent or a direct field write supplies text.
        return mContent;
    }
    @NonNull
    public static ItemParagraphContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemParagraphContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater semantics; with attachToRoot false, root
        // only provides layout params.
        return ViewDataBinding.<ItemParagraphContentBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.item_paragraph_content, root, attachToRoot, component);
    }
    @NonNull
    public static ItemParagraphContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemParagraphContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no container params.
        return ViewDataBinding.<ItemParagraphContentBinding>inflateInternal(inflater, com.valvalix.hoteltime.R.layout.item_paragraph_content, null, false, component);
    }
    public static ItemParagraphContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemParagraphContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match, so view has to be the root of an item_paragraph_content
        // layout.
        return (ItemParagraphContentBinding)bind(component, view, com.valvalix.hoteltime.R.layout.item_paragraph_content);
    }
}
