/*
 * Shows one point-history entry. setPoint stores a PointData, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies its comment, registration date and formatted points
 * into three text views. The points value also picks the colour of the points text: gold when it
 * is zero or more, dark otherwise. invalidateAll uses bit 0x2, so a new point and a full refresh
 * both rewrite all four view properties together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.hoteltime.R;

public final class PointHistoryItemBinding extends app.databinding.ItemPointBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvComment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRegDate;
    // Methods
    public PointHistoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes no id map, so the four slots are filled from the layout's binding tags: 0 is the
        // root, 1 the points view, 2 the comment view and 3 the date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private  PointHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvComment = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvComment.setTag(null);
        this.tvRegDate = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvRegDate.setTag(null);
        this.tvPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; on its own it satisfies the 0x3 mask in
                // executeBindings even when no point has been set.
                mDirtyFlags = 0x2L;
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
        // 22 is the variable id of point
        if (22 == variableId) {
            setPoint((app.model3.PointData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setPoint(@Nullable app.model3.PointData Point) {
        // executeBindings reads mPoint only when it runs, so if several points are set before a
        // pass, only the last one is shown.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setPoint that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvPointJavaLangObjectRawColorPointGtEq60 = 0;
        java.lang.String tvCommentJavaLangObjectRawComment = null;
        int pointPointsGtEq6 = 0;
        boolean pointPointsGtEq60 = false;
        app.model3.PointData point = mPoint;
        java.lang.String tvRegDateJavaLangObjectRawRegDate = null;
        java.lang.String tvPointJavaLangObjectRawCommaPoint = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null point leaves the three strings null and points at 0, which the following
                // test counts as non-negative.
                if (point != null) {
                    // read point.comment
                    tvCommentJavaLangObjectRawComment = point.getComment();
                    // read point.points
                    pointPointsGtEq6 = point.getPoints();
                    // read point.regDate
                    tvRegDateJavaLangObjectRawRegDate = point.getRegDate();
                    // read point.commaPoint
                    tvPointJavaLangObjectRawCommaPoint = point.getCommaPoint();
                }


                // read point.points >= 0
                pointPointsGtEq60 = (pointPointsGtEq6) >= (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(pointPointsGtEq60) {
                        dirtyFlags |= 0x8L;
                }
                 else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read point.points >= 0 ? @color/color_gold_primary : @color/color_text_dark_primary
                tvPointJavaLangObjectRawColorPointGtEq60 = ((pointPointsGtEq60) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvPoint, R.color.color_gold_primary)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvPoint, R.color.color_text_dark_primary)));
        }
        // Example: points of -20 fail the >= 0 test, so color_text_dark_primary is resolved
        // against tvPoint's context; points of 0, or a null point, give color_gold_primary. The
        // text shown is commaPoint, not the raw number.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentJavaLangObjectRawComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegDate, tvRegDateJavaLangObjectRawRegDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, tvPointJavaLangObjectRawCommaPoint);
            // The colour is applied in the same pass as the text, so the text and its colour
            // always come from the same point.
            this.tvPoint.setTextColor(tvPointJavaLangObjectRawColorPointGtEq60);

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): null
        flag 2 (0x4L): point.points < 0 (@color/color_text_dark_primary)
        flag 3 (0x8L): point.points >= 0 (@color/color_gold_primary)
    flag mapping end*/
}
