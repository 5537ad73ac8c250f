/*
 * Gives typed access to the three views of the fragment_main_favorite layout plus a bindable
 * FavoriteListViewModel slot. Each factory without a component argument fetches DataBindingUtil's
 * default component and hands off to a deprecated overload, which has ViewDataBinding inflate or
 * bind the layout. setVm is abstract and left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.favorite.FavoriteListViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvalix.hoteltime.R;
import com.valvalix.hoteltime.components.EmptyView;
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView;

public abstract class MainFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyView cvEmpty;

  @NonNull
  public final MonitoringRecyclerView rvFavorite;

  /**
   * Returned by getVm; nothing in this class writes it, so it stays null until a subclass does.
   */
  @Bindable
  public FavoriteListViewModel vm;

  public MainFavoriteBinding(Object _bindingComponent, View _root,
      CollapsingToolbarLayout collapsingToolbar, EmptyView cvEmpty,
      MonitoringRecyclerView rvFavorite) {
    // The 0 is the local field count: this base class tracks no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.collapsingToolbar = collapsingToolbar;
    this.cvEmpty = cvEmpty;
    this.rvFavorite = rvFavorite;
  }

  public abstract void setVm(@Nullable FavoriteListViewModel vm);

  @Nullable
  public FavoriteListViewModel getVm() {
    return vm;
  }

  @NonNull
  public static MainFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id.
    return ViewDataBinding.<MainFavoriteBinding>inflateInternal(inflater, R.layout.fragment_main_favorite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFavoriteBinding>inflateInternal(inflater, R.layout.fragment_main_favorite, null, false, component);
  }

  @Deprecated
  public static MainFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast.
    return (MainFavoriteBinding)bind(component, view, R.layout.fragment_main_favorite);
  }
}
