/*
 * Binds a layout holding only a video loading view and declares no variables. The single dirty bit
 * 0x1 is set by invalidateAll, and executeBindings only clears it, so each rebind just resets the
 * pending state without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.VideoLoadView;

public final class VideoViewBinding extends TestVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the video view's id to slot 1 so mapBindings can find it by id; slot 0 is the root
        // constraint layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
    }
    /**
     * Starts with all bits set until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public VideoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, filled from the root and from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (VideoLoadView) bindings[1]
            );
        // initialize fields
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the only bit and requests a rebind, which simply clears that bit.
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
        boolean variableSet = true;
        // Returns true for any id without storing the value, so callers never see a rejection from
        // this binding.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is all the pass does, which makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
