/*
 * Binds the region screen layout to three typed view references: a tab view pager, a back image
 * and an option bar layout. Callers either inflate the layout through one of the inflate overloads
 * or attach to an already inflated root view with bind. Each path ends in a data binding library
 * call that carries the region layout id. The public fields then give direct access to those views
 * without lookups by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.pages.region.RegionTabViewPager;

public abstract class ActivityRegionBinding extends ViewDataBinding {
    @NonNull
    public final RegionTabViewPager cvRegionTabViewPager;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llGnbOptionLayout;
    public ActivityRegionBinding(Object _bindingComponent, View _root, RegionTabViewPager cvRegionTabViewPager,
        AppCompatImageView ivBack, LinearLayout llGnbOptionLayout) {
        // Zero local observable slots, because this layout watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.cvRegionTabViewPager = cvRegionTabViewPager;
        this.ivBack = ivBack;
        this.llGnbOptionLayout = llGnbOptionLayout;
    }
    @NonNull
    public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegionBinding>inflateInternal(inflater, R.layout.activity_region, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root has no parent and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityRegionBinding>inflateInternal(inflater, R.layout.activity_region, null, false, component);
    }
    public static ActivityRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the region layout, and the library result is cast
        // to this type.
        return (ActivityRegionBinding)bind(component, view, R.layout.activity_region);
    }
}
