/*
 * Gives typed access to the single text view of the item_mine_brand_title layout, plus inflate and
 * bind entry points that go through ViewDataBinding. It has no bound variable, so callers set
 * tvBrandIndex directly.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class ItemMineBrandTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBrandIndex;

  /**
   * Stores the one view as passed and hands _localFieldCount to ViewDataBinding.
   */
  protected ItemMineBrandTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrandIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrandIndex = tvBrandIndex;
  }

  /**
   * Uses the default component. With attachToRoot false, the view is not added to root.
   */
  @NonNull
  public static ItemMineBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineBrandTitleBinding>inflateInternal(inflater, R.layout.item_mine_brand_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached to nothing.
   */
  @NonNull
  public static ItemMineBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineBrandTitleBinding>inflateInternal(inflater, R.layout.item_mine_brand_title, null, false, component);
  }

  /**
   * Wraps an already inflated item_mine_brand_title view, using the default component.
   */
  public static ItemMineBrandTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBrandTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_mine_brand_title.
    return (ItemMineBrandTitleBinding)bind(component, view, R.layout.item_mine_brand_title);
  }
}
