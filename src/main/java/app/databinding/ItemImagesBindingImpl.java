/*
 * Binds a hotel image list to a RecyclerView. setImages stores the list, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock. When bit 0x1 or
 * the invalidate-all bit 0x2 is set, it hands the list to RecyclerViewBindingAdapters.setItems.
 * The toolbar is reached by id only and takes no expressions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class ItemImagesBindingImpl extends ImageListBinding {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // The map is built once per class in the static initializer and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // cv_title has an id but no binding expression, so mapBindings finds it by id and stores
        // it in slot 2.
        sViewsWithIds.put(R.id.cv_title, 2);
    }

    public ItemImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the tagged rvImages and 2 the id-mapped toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.valvalix.hoteltime.components.title.SimpleToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Only tagged views have their tags cleared; the toolbar was located by id, so its tag is
        // left alone.
        this.rvImages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces executeBindings to push the current list even if setImages was
                // never called.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the images variable; a value that is not a List fails the cast, and every other
        // id returns false.
        if (16 == variableId) {
            setImages((java.util.List<hotel.info.HotelInfoItem.ImageInfo.Image>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImages(@Nullable java.util.List<hotel.info.HotelInfoItem.ImageInfo.Image> Images) {
        this.mImages = Images;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit while marking the list as changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a concurrent setImages schedule a
            // fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<hotel.info.HotelInfoItem.ImageInfo.Image> Images = mImages;

        // A null list is passed to setItems as is; what that does is up to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                    bindingadapters.RecyclerViewBindingAdapters.setItems(this.rvImages, Images);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
