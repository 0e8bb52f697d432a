/*
 * Gives typed access to the RecyclerView of the cloth_item_brief_introduce layout and static ways
 * to obtain a binding for it. The inflate overloads pass R.layout.cloth_item_brief_introduce to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists. Forms
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). The subclass
 * finds the RecyclerView in the inflated tree and passes it to the protected constructor.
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
 * Base class for layout cloth_item_brief_introduce.
 */
public abstract class ClothItemBriefIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView clothItemListRecyclerView;

  /**
   * Stores the RecyclerView the subclass found; _localFieldCount is forwarded as is.
   */
  protected ClothItemBriefIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView clothItemListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clothItemListRecyclerView = clothItemListRecyclerView;
  }

  @NonNull
  public static ClothItemBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new view its layout parameters; when attachToRoot is true the view is also
    // added to root, matching LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClothItemBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClothItemBriefIntroduceBinding>inflateInternal(inflater, R.layout.cloth_item_brief_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ClothItemBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClothItemBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the view arrives standalone without parent-derived
    // layout parameters.
    return ViewDataBinding.<ClothItemBriefIntroduceBinding>inflateInternal(inflater, R.layout.cloth_item_brief_introduce, null, false, component);
  }

  public static ClothItemBriefIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClothItemBriefIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for view, and the result is cast to this type.
    return (ClothItemBriefIntroduceBinding)bind(component, view, R.layout.cloth_item_brief_introduce);
  }
}
