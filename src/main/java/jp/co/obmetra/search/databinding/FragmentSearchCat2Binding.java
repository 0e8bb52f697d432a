/*
 * Gives typed access to the views of fragment_search_cat2, including includeCat2Header, which is
 * the nested binding of an included header rather than a view. The constructor fills the final
 * fields once. The static inflate overloads create a fresh tree and bind wraps an existing one,
 * each delegating to ViewDataBinding with R.layout.fragment_search_cat2 and, when no component is
 * given, DataBindingUtil's default.
 */
package jp.co.obmetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.search.R;

/**
 * Binding for fragment_search_cat2: the sub-categories of one category and the search button.
 */
public abstract class FragmentSearchCat2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSearch;

  /**
   * Views inside the included header are reached through this binding's own fields, not through
   * fields of this class.
   */
  @NonNull
  public final jp.co.obmetra.service.databinding.Text2HeaderBinding includeCat2Header;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCat2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchCatView;

  protected FragmentSearchCat2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSearch,
      jp.co.obmetra.service.databinding.Text2HeaderBinding includeCat2Header,
      androidx.appcompat.widget.AppCompatImageView ivNavBack,
      androidx.recyclerview.widget.RecyclerView rvCat2,
      androidx.constraintlayout.widget.ConstraintLayout searchCatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.includeCat2Header = includeCat2Header;
    this.ivNavBack = ivNavBack;
    this.rvCat2 = rvCat2;
    this.searchCatView = searchCatView;
  }

  @NonNull
  public static FragmentSearchCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through. With attachToRoot true the tree is added to
    // root, and the binding, not root, is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCat2Binding>inflateInternal(inflater, R.layout.fragment_search_cat2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so a
    // caller that adds the view later must supply layout params.
    return ViewDataBinding.<FragmentSearchCat2Binding>inflateInternal(inflater, R.layout.fragment_search_cat2, null, false, component);
  }

  public static FragmentSearchCat2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCat2Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_search_cat2 tree, because the result is cast to this
    // type.
    return (FragmentSearchCat2Binding)bind(component, view, R.layout.fragment_search_cat2);
  }
}
