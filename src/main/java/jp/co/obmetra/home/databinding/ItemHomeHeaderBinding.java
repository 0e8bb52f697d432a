/*
 * Declares the typed view references of the item_home_header layout and its two bindable
 * variables, a title string and a see-more click listener. It also provides static inflate and
 * bind entry points. The setters are abstract, so a subclass decides how a new value reaches the
 * views, while the getters simply return the stored fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_header, and each overload
 * without a component passes DataBindingUtil.getDefaultComponent().
 */
package jp.co.obmetra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.home.R;

public abstract class ItemHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoodsListAllText;

  @NonNull
  public final AppCompatImageView ivGoodsListAll;

  @NonNull
  public final LinearLayoutCompat llListTitle;

  @NonNull
  public final AppCompatTextView tvListTitle;

  /**
   * Returned by getTitle and written by the subclass's setTitle, which is also what schedules the
   * view update.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClickSeeMoreListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the four views
   * arrive already located in the inflated tree.
   */
  protected ItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoodsListAllText, AppCompatImageView ivGoodsListAll,
      LinearLayoutCompat llListTitle, AppCompatTextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoodsListAllText = btnGoodsListAllText;
    this.ivGoodsListAll = ivGoodsListAll;
    this.llListTitle = llListTitle;
    this.tvListTitle = tvListTitle;
  }

  /**
   * A subclass must store the title and request a rebind; null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClickSeeMoreListener(@Nullable View.OnClickListener clickSeeMoreListener);

  @Nullable
  public View.OnClickListener getClickSeeMoreListener() {
    return mClickSeeMoreListener;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHeaderBinding>inflateInternal(inflater, R.layout.item_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemHomeHeaderBinding>inflateInternal(inflater, R.layout.item_home_header, null, false, component);
  }

  public static ItemHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_home_header; the cast expects the binding built
    // for that layout id to be an ItemHomeHeaderBinding.
    return (ItemHomeHeaderBinding)bind(component, view, R.layout.item_home_header);
  }
}
