/*
 * Exposes ten views of the fragment_search layout as final fields, among them TextViews, an
 * AppCompatButton, ConstraintLayouts, a FlowLayout, a RecyclerView and a SearchHeaderView from the
 * service package. Callers create it through inflate, which uses DataBindingUtil's default
 * component unless a deprecated overload supplies one, or through bind on a view that carries this
 * layout's tag.
 */
package jp.co.obmetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

import jp.co.obmetra.search.R;
import jp.co.obmetra.service.widget.SearchHeaderView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEditHis;

  @NonNull
  public final AppCompatButton btnHisDel;

  @NonNull
  public final ConstraintLayout clBrandItem;

  @NonNull
  public final ConstraintLayout clCatItem;

  @NonNull
  public final ConstraintLayout clFavBrandItem;

  @NonNull
  public final FlowLayout flSearchTrend;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final SearchHeaderView searchHeader;

  @NonNull
  public final ConstraintLayout searchMainView;

  @NonNull
  public final TextView tvSearchHisTitle;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass its views in the
   * same order. Four ConstraintLayouts and two TextViews share types, so swapping any of them
   * would still compile.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEditHis, AppCompatButton btnHisDel, ConstraintLayout clBrandItem,
      ConstraintLayout clCatItem, ConstraintLayout clFavBrandItem, FlowLayout flSearchTrend,
      RecyclerView rvSearchHistory, SearchHeaderView searchHeader,
      ConstraintLayout searchMainView, TextView tvSearchHisTitle) {
    // The base constructor gets the observed-field count first; the view fields are assigned
    // afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditHis = btnEditHis;
    this.btnHisDel = btnHisDel;
    this.clBrandItem = clBrandItem;
    this.clCatItem = clCatItem;
    this.clFavBrandItem = clFavBrandItem;
    this.flSearchTrend = flSearchTrend;
    this.rvSearchHistory = rvSearchHistory;
    this.searchHeader = searchHeader;
    this.searchMainView = searchMainView;
    this.tvSearchHisTitle = tvSearchHisTitle;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads R.layout.fragment_search; the binding returned is the concrete class the mapper picks
    // from the root's tag.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_search; its tag must read
    // layout/fragment_search_0, otherwise the mapper throws.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
