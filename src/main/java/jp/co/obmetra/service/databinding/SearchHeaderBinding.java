/*
 * Holds final references to the five views of the search_header layout: two AppCompatImageViews,
 * an AppCompatTextView, the EditText and a TextView. A binding comes either from the inflate
 * overloads, which create the layout from R.layout.search_header, or from bind, which wraps views
 * already inflated from it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in
 * ViewDataBinding.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

/**
 * Views of search_header, inflated by SearchHeaderView: keyword field, its clear and cancel
 * controls, and the cart icon with its count.
 */
public abstract class SearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCloseInput;

  @NonNull
  public final AppCompatTextView btnCloseKeyword;

  /**
   * The only editable view here. Its text is read through this field, since the binding declares
   * no variable for it.
   */
  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final AppCompatImageView ivSerachCart;

  @NonNull
  public final TextView tvSearchCartNumber;

  /**
   * Only subclasses call this. Each view reference is final, so it stays fixed for the binding's
   * life.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCloseInput,
      AppCompatTextView btnCloseKeyword,
      EditText etSearchKeyword,
      AppCompatImageView ivSerachCart,
      TextView tvSearchCartNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseInput = btnCloseInput;
    this.btnCloseKeyword = btnCloseKeyword;
    this.etSearchKeyword = etSearchKeyword;
    this.ivSerachCart = ivSerachCart;
    this.tvSearchCartNumber = tvSearchCartNumber;
  }

  /**
   * root may be null. With attachToRoot true the header becomes a child of root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned views are detached and carry no parent
    // layout parameters.
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, null, false, component);
  }

  /**
   * The view must be the root of a search_header layout; the base result is cast to this type.
   */
  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHeaderBinding)bind(component, view, R.layout.search_header);
  }
}
