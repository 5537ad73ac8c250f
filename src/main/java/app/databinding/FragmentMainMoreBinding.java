/*
 * Typed holder for the fragment_main_more layout. It keeps the footer, the header view, the image
 * banner pager, the menu RecyclerView and the enclosing scroll view as final fields, each set once
 * in the constructor. Callers get an instance from inflate, which builds a new view tree, or from
 * bind, which wraps an existing one. Both kinds of overload fill in DataBindingUtil's default
 * component and end in ViewDataBinding calls tied to R.layout.fragment_main_more.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.FooterView;
import com.valvalix.hoteltime.components.imagebanner.ImageBannerPager;
import com.valvalix.hoteltime.pages.main.more.view.MoreHeaderView;

public abstract class FragmentMainMoreBinding extends ViewDataBinding {

    @NonNull
    public final FooterView cvFooter;

    @NonNull
    public final MoreHeaderView cvHeaderView;

    @NonNull
    public final ImageBannerPager cvImageBanner;

    @NonNull
    public final RecyclerView rvMenuList;

    @NonNull
    public final ScrollView scrollView;

    public FragmentMainMoreBinding(Object _bindingComponent, View _root
        , FooterView cvFooter
        , MoreHeaderView cvHeaderView
        , ImageBannerPager cvImageBanner
        , RecyclerView rvMenuList
        , ScrollView scrollView
    ) {
        // Passes 0 observable local fields, since this layout declares no bindable variable.
        super(_bindingComponent, _root, 0);
        this.cvFooter = cvFooter;
        this.cvHeaderView = cvHeaderView;
        this.cvImageBanner = cvImageBanner;
        this.rvMenuList = rvMenuList;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and does not attach, so the fragment receives a detached root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainMoreBinding bind(@NonNull View view) {
        // Use this for a view already inflated from fragment_main_more. It reuses those views and
        // creates none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is repeated in all three delegating methods. Keep them in step if the
        // layout changes.
        return ViewDataBinding.<FragmentMainMoreBinding>inflateInternal(inflater, R.layout.fragment_main_more, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainMoreBinding>inflateInternal(inflater, R.layout.fragment_main_more, null, false, component);
    }
    @Deprecated
    public static FragmentMainMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind is untyped. It is only valid for this layout's
        // root.
        return (FragmentMainMoreBinding)bind(component, view, R.layout.fragment_main_more);
    }
}
