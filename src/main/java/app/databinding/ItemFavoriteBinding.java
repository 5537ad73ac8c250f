/*
 * Typed holder for the item_favorite row layout. It exposes the image view and two text views and
 * carries one bindable FavoriteItem. The constructor stores the three child views. The item is
 * supplied later through setItem, whose body lives in a concrete subclass, and getItem reads the
 * stored field. Instances come from the inflate or bind overloads, all of which lead to
 * R.layout.item_favorite.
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

import app.model.FavoriteItem;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.CUnitTextView;
import kr.bradefen.commonlib.components.ImageLoadView;

public abstract class ItemFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final ImageLoadView ivImage;

    @NonNull
    public final CUnitTextView tvDescription;

    @NonNull
    public final CUnitTextView tvTitle;

    @Bindable
    public FavoriteItem item;

    public ItemFavoriteBinding(Object _bindingComponent, View _root
        , ImageLoadView ivImage
        , CUnitTextView tvDescription
        , CUnitTextView tvTitle
    ) {
        // The count is 0 because the item is a plain field, not an observable one that
        // ViewDataBinding must watch.
        super(_bindingComponent, _root, 0);
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the layout's bound views are updated only by the concrete implementation. Null
     * is accepted.
     */
    public abstract void setItem(@Nullable FavoriteItem item);

    @Nullable
    public FavoriteItem getItem() {
        // Returns whatever was last stored, or null before any setItem.
        return item;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Row holders for a list normally pass the parent with attachToRoot false, since the list
        // does the attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is where the layout is inflated and the binding built, for every inflate overload.
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
    }
    @Deprecated
    public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The untyped base result is cast here, so the view must belong to item_favorite.
        return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
    }
}
