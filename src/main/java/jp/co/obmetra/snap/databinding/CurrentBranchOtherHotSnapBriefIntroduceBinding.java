/*
 * Exposes two views of the current_branch_other_hot_snap_brief_introduce layout: a TextView and a
 * RecyclerView. It also provides the static inflate and bind entry points for that layout. Each
 * inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.current_branch_other_hot_snap_brief_introduce. The bind pair attaches a binding to a
 * view tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies both views to the protected
 * constructor, which takes the TextView first and the RecyclerView second.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.obmetra.snap.R;

/**
 * Base class for layout current_branch_other_hot_snap_brief_introduce.
 */
public abstract class CurrentBranchOtherHotSnapBriefIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView goToAllBrandSnapListText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView otherBrandClothItemListRecyclerView;

  /**
   * Parameter order here is TextView, then RecyclerView; a subclass must pass its views in this
   * order whatever their slot numbers are.
   */
  protected CurrentBranchOtherHotSnapBriefIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView goToAllBrandSnapListText,
      androidx.recyclerview.widget.RecyclerView otherBrandClothItemListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToAllBrandSnapListText = goToAllBrandSnapListText;
    this.otherBrandClothItemListRecyclerView = otherBrandClothItemListRecyclerView;
  }

  @NonNull
  public static CurrentBranchOtherHotSnapBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new view; attachToRoot true also adds the view to
    // root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentBranchOtherHotSnapBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentBranchOtherHotSnapBriefIntroduceBinding>inflateInternal(inflater, R.layout.current_branch_other_hot_snap_brief_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentBranchOtherHotSnapBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentBranchOtherHotSnapBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent-based layout parameters are applied.
    return ViewDataBinding.<CurrentBranchOtherHotSnapBriefIntroduceBinding>inflateInternal(inflater, R.layout.current_branch_other_hot_snap_brief_introduce, null, false, component);
  }

  public static CurrentBranchOtherHotSnapBriefIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentBranchOtherHotSnapBriefIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id on view and casts the result to this type.
    return (CurrentBranchOtherHotSnapBriefIntroduceBinding)bind(component, view, R.layout.current_branch_other_hot_snap_brief_introduce);
  }
}
