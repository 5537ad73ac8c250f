/*
 * Exposes the views of the item_reservation layout together with one bindable
 * ListItem.ReservationItem. The views are an image, title and description texts, navigation and
 * review-write action texts, and their containers. The inflate overloads create the layout and the
 * bind overloads wrap a view that already exists. All of them reach the ViewDataBinding helpers
 * with the layout id and the default binding component unless one is supplied. setItem is left to
 * a subclass, and getItem reads the mItem field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.CUnitTextView;
import kr.bradefen.commonlib.components.ImageLoadView;

import reservation2.ListItem;

public abstract class ReservationItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flOption;
    @NonNull
    public final ImageLoadView ivImage;
    @NonNull
    public final LinearLayout llActionContainer;
    /**
     * Three fields share the LinearLayout type and are distinguished only by constructor argument
     * position.
     */
    @NonNull
    public final LinearLayout llReservationInfoContainer;
    @NonNull
    public final LinearLayout llTitleContainer;
    @NonNull
    public final AppCompatTextView tvActionNavigation;
    @NonNull
    public final AppCompatTextView tvActionReviewWrite;
    /**
     * tvDescription and tvTitle share the CUnitTextView type, so swapping their constructor
     * arguments still compiles but binds the wrong view.
     */
    @NonNull
    public final CUnitTextView tvDescription;
    @NonNull
    public final CUnitTextView tvTitle;
    /**
     * getItem reads this field, and the subclass's setItem decides when it is written.
     */
    @Bindable
    public ListItem.ReservationItem mItem;

    public ReservationItemBinding(Object _bindingComponent, View _root, FrameLayout flOption, ImageLoadView ivImage, LinearLayout llActionContainer, LinearLayout llReservationInfoContainer, LinearLayout llTitleContainer, AppCompatTextView tvActionNavigation, AppCompatTextView tvActionReviewWrite, CUnitTextView tvDescription, CUnitTextView tvTitle) {
        // No local observable field slots are reserved, so the item is not observed for field
        // changes here.
        super(_bindingComponent, _root, 0);
        this.flOption = flOption;
        this.ivImage = ivImage;
        this.llActionContainer = llActionContainer;
        this.llReservationInfoContainer = llReservationInfoContainer;
        this.llTitleContainer = llTitleContainer;
        this.tvActionNavigation = tvActionNavigation;
        this.tvActionReviewWrite = tvActionReviewWrite;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete binding implements this setter and fills the views from the item.
     */
    public abstract void setItem(@Nullable ListItem.ReservationItem item);

    @Nullable
    public ListItem.ReservationItem getItem() {
        return mItem;
    }

    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return inflateInternal(inflater, R.layout.item_reservation, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true and root is non-null.
        return (ReservationItemBinding)inflateInternal(inflater, R.layout.item_reservation, root, attachToRoot, component);
    }

    public static ReservationItemBinding bind(@NonNull View view) {
        // Uses the default binding component for an existing item_reservation view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReservationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the helper match the view's binding tags to item_reservation.
        return (ReservationItemBinding)bind(component, view, R.layout.item_reservation);
    }
}
