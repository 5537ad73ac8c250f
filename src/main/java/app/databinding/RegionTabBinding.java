/*
 * Exposes the views of the view_region_tab layout together with one bindable
 * AppsCategoryData.Region. Those views are a rounded icon, title and subtitle texts, and a
 * selection background view. The region can be written only through the abstract setRegion, which
 * a subclass must implement. getRegion returns mRegion, which stays null until something assigns
 * it. The inflate and bind overloads all resolve to R.layout.view_region_tab and fall back to
 * DataBindingUtil's default component when none is passed.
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

import app.model2.AppsCategoryData;
import kr.bradefen.commonlib.components.RoundedImageView;

public abstract class RegionTabBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvSubTitle;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vSelectedBg;
    @Bindable
    public AppsCategoryData.Region mRegion;

    public RegionTabBinding(Object _bindingComponent, View _root,
            RoundedImageView ivIcon, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle,
            View vSelectedBg) {
        // Zero observable slots: the region is held as a plain value, not an observable the base
        // class registers callbacks on.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vSelectedBg = vSelectedBg;
    }

    /**
     * No body here, so storing a region and refreshing the views depend entirely on the concrete
     * subclass.
     */
    public abstract void setRegion(@Nullable AppsCategoryData.Region region);

    @Nullable
    public AppsCategoryData.Region getRegion() {
        return mRegion;
    }

    @NonNull
    public static RegionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegionTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload always inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<RegionTabBinding>inflateInternal(inflater, R.layout.view_region_tab, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RegionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegionTabBinding>inflateInternal(inflater, R.layout.view_region_tab, root, attachToRoot, component);
    }

    public static RegionTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegionTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_region_tab.
        return (RegionTabBinding)bind(component, view, R.layout.view_region_tab);
    }
}
