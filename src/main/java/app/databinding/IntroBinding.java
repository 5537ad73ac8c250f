/*
 * Holds typed references to the views of the activity_intro layout: a linear layout, two text
 * views and an InfinityViewPager, each assigned once by the constructor. Every static inflate
 * overload ends in inflateInternal with R.layout.activity_intro, and supplies DataBindingUtil's
 * default component when the caller gives none. The bind overloads attach the same type to a view
 * that was already inflated. The class declares no bindable variables, so it only gives access to
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.infinityViewPager.InfinityViewPager;

public abstract class IntroBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNextFlowLayout;
    @NonNull
    public final AppCompatTextView tvGotoMain;
    @NonNull
    public final AppCompatTextView tvGotoSignup;
    @NonNull
    public final InfinityViewPager vpIntro;

    public IntroBinding(Object _bindingComponent, View _root,
            LinearLayout llNextFlowLayout, AppCompatTextView tvGotoMain,
            AppCompatTextView tvGotoSignup, InfinityViewPager vpIntro) {
        // The 0 is the number of observable fields the base class tracks; nothing here is
        // observed.
        super(_bindingComponent, _root, 0);
        this.llNextFlowLayout = llNextFlowLayout;
        this.tvGotoMain = tvGotoMain;
        this.tvGotoSignup = tvGotoSignup;
        this.vpIntro = vpIntro;
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the view is inflated detached (null root, attachToRoot false), so
        // the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
    }

    public static IntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was laid out from activity_intro.
        return (IntroBinding)bind(component, view, R.layout.activity_intro);
    }
}
