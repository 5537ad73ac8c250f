/*
 * Binds a point list item layout, exposes its point text view and holds a bindable point data
 * value. Instances come from an inflate overload or from bind on an existing view, and both paths
 * resolve to the item layout id. The data is set through the abstract setPoint and read back
 * through getPoint.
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

import app.model3.PointData;

public abstract class ItemPointBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvPoint;
    @Bindable
    public PointData mPoint;
    public ItemPointBinding(Object _bindingComponent, View _root, AppCompatTextView tvPoint) {
        // No local observable slots are reserved, so the point is not observed for changes here.
        super(_bindingComponent, _root, 0);
        this.tvPoint = tvPoint;
    }
    /**
     * A concrete subclass supplies the code that stores the point and writes it into the text
     * view.
     */
    public abstract void setPoint(@Nullable PointData point);

    @Nullable
    public PointData getPoint() {
        // Returns the last stored point, or null before one has been set.
        return mPoint;
    }

    @NonNull
    public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, null, false, component);
    }
    public static ItemPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPointBinding)bind(component, view, R.layout.item_point);
    }
}
