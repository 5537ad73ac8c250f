/*
 * Binds the item_detail_image_list layout to one HotelInfoItem.ImageInfo.Image value and exposes
 * its iv360 image view. The static inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap a view that was already inflated. Each overload ends in the
 * ViewDataBinding helpers with this layout id and uses the default binding component when the
 * caller gives none. setImage is supplied by a subclass, and getImage only reads the mImage field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import hotel.info.HotelInfoItem;

public abstract class DetailImageListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iv360;
    @Bindable
    public HotelInfoItem.ImageInfo.Image mImage;

    public DetailImageListItemBinding(Object _bindingComponent, View _root, AppCompatImageView iv360) {
        // Zero local observable field slots are reserved, so this binding registers no observable
        // objects for change callbacks.
        super(_bindingComponent, _root, 0);
        this.iv360 = iv360;
    }

    /**
     * A concrete subclass implements this setter, and getImage returns whatever that
     * implementation leaves in mImage.
     */
    public abstract void setImage(@Nullable HotelInfoItem.ImageInfo.Image image);

    @Nullable
    public HotelInfoItem.ImageInfo.Image getImage() {
        return mImage;
    }

    @NonNull
    public static DetailImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, and the next overload inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached root view that has no layout
        // params from a parent.
        return inflateInternal(inflater, R.layout.item_detail_image_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DetailImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root.
        return (DetailImageListItemBinding)inflateInternal(inflater, R.layout.item_detail_image_list, root, attachToRoot, component);
    }

    public static DetailImageListItemBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that already came from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the helper check that the view's tags match
        // item_detail_image_list before it returns a binding.
        return (DetailImageListItemBinding)bind(component, view, R.layout.item_detail_image_list);
    }
}
