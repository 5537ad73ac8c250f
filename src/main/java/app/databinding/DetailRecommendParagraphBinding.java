/*
 * Binding for the view_detail_recommend_paragragh layout, exposing its CUnitTextView as
 * tvRecommend with no bound variables. The inflate overloads create a new view tree from the
 * layout, and bind attaches to an existing one. The overloads without a component fall through to
 * the explicit-component versions, using DataBindingUtil's default component.
 * DetailRecommendParagraphBindingImpl supplies the concrete behaviour.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.hoteltime.R;

import kr.bradefen.commonlib.components.CUnitTextView;

public abstract class DetailRecommendParagraphBinding extends ViewDataBinding {
  @NonNull
  public final CUnitTextView tvRecommend;

  public DetailRecommendParagraphBinding(Object _bindingComponent, View _root,
      CUnitTextView tvRecommend) {
    // The count is zero because this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static DetailRecommendParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, and that
    // may be null. The component parameter of the next overload is declared nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRecommendParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailRecommendParagraphBinding>inflateInternal(inflater, R.layout.view_detail_recommend_paragragh, root, attachToRoot, component);
  }

  @NonNull
  public static DetailRecommendParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRecommendParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailRecommendParagraphBinding>inflateInternal(inflater, R.layout.view_detail_recommend_paragragh, null, false, component);
  }

  public static DetailRecommendParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailRecommendParagraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Pass the root view of a view_detail_recommend_paragragh inflation. The layout id tells the
    // base class which binding to build.
    return (DetailRecommendParagraphBinding)bind(component, view, R.layout.view_detail_recommend_paragragh);
  }
}
