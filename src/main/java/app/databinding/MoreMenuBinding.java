/*
 * Binds a menu screen whose root is a scroll view holding a header, a menu list, an image banner
 * and a footer, and holds no data variables. The five-slot array from mapBindings puts the root at
 * slot 0, and VIEW_IDS places the other four views. The private constructor casts them into the
 * parent's fields in the parent's parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class MoreMenuBinding extends FragmentMainMoreBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cv_header_view, 1);
        VIEW_IDS.put(R.id.rv_menu_list, 2);
        VIEW_IDS.put(R.id.cv_image_banner, 3);
        VIEW_IDS.put(R.id.cv_footer, 4);
    }

    public MoreMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private MoreMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Root slot 0 also fills the parent's scrollView field, so the root's tag is cleared
        // through that field rather than through a separate cast.
        super(bindingComponent, root
                , (com.valvalix.hoteltime.components.FooterView) bindings[4]
                , (com.valvalix.hoteltime.pages.main.more.view.MoreHeaderView) bindings[1]
                , (com.valvalix.hoteltime.components.imagebanner.ImageBannerPager) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ScrollView) bindings[0]
        );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variables exist. It only keeps hasPendingBindings true
            // until the first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
