/*
 * Holds typed references to the five id'd views of the fragment_filter_cat2 layout. Its static
 * factories either inflate that layout or wrap a root view that is already inflated. Each path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_filter_cat2, and the
 * overloads that take no component fill it in with DataBindingUtil.getDefaultComponent(). The
 * fields are final and public, assigned once in the protected constructor, which a subclass calls
 * with views cast from its slot array.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.service.R;

/**
 * Views of fragment_filter_cat2: the sub-category list under its parent category's title.
 */
public abstract class FragmentFilterCat2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final MaterialButton ivFilterSearch;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final RecyclerView rvCat2;

  @NonNull
  public final TextView tvFilterCat2Title;

  /**
   * Parameters come after the superclass arguments in field-name order. A subclass must pass each
   * view cast to the matching type, or the cast fails when the subclass is built.
   */
  protected FragmentFilterCat2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFilterClose,
      MaterialButton ivFilterSearch,
      AppCompatImageView ivNavBack,
      RecyclerView rvCat2,
      TextView tvFilterCat2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterClose = ivFilterClose;
    this.ivFilterSearch = ivFilterSearch;
    this.ivNavBack = ivNavBack;
    this.rvCat2 = rvCat2;
    this.tvFilterCat2Title = tvFilterCat2Title;
  }

  @NonNull
  public static FragmentFilterCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the new view is placed inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_filter_cat2 and returns the binding created for it.
    return ViewDataBinding.<FragmentFilterCat2Binding>inflateInternal(inflater, R.layout.fragment_filter_cat2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterCat2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and false for attachToRoot, so the view stays detached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent means no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentFilterCat2Binding>inflateInternal(inflater, R.layout.fragment_filter_cat2, null, false, component);
  }

  public static FragmentFilterCat2Binding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterCat2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the superclass for this layout id, then casts it to this type.
    return (FragmentFilterCat2Binding)bind(component, view, R.layout.fragment_filter_cat2);
  }
}
