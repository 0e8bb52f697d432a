/*
 * Typed access to the stuff_other_snap_brief_introduce layout, exposing a TextView and a
 * RecyclerView from androidx.recyclerview as public final fields. Every inflate overload ends in
 * inflateInternal with R.layout.stuff_other_snap_brief_introduce, and every bind overload ends in
 * the library bind with that id; DataBindingUtil.getDefaultComponent() is used when no component
 * is given. The protected constructor stores the views a subclass found and nothing else, so the
 * RecyclerView gets no adapter or layout manager here.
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
 * Base class for layout stuff_other_snap_brief_introduce.
 */
public abstract class StuffOtherSnapBriefIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView goToAllSnapListText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView otherStuffClothItemListRecyclerView;

  /**
   * The TextView comes first and the RecyclerView second, by field name, so a subclass passes its
   * slots in that order.
   */
  protected StuffOtherSnapBriefIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView goToAllSnapListText,
      androidx.recyclerview.widget.RecyclerView otherStuffClothItemListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToAllSnapListText = goToAllSnapListText;
    this.otherStuffClothItemListRecyclerView = otherStuffClothItemListRecyclerView;
  }

  @NonNull
  public static StuffOtherSnapBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StuffOtherSnapBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StuffOtherSnapBriefIntroduceBinding>inflateInternal(inflater, R.layout.stuff_other_snap_brief_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static StuffOtherSnapBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout params from one and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StuffOtherSnapBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StuffOtherSnapBriefIntroduceBinding>inflateInternal(inflater, R.layout.stuff_other_snap_brief_introduce, null, false, component);
  }

  public static StuffOtherSnapBriefIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuffOtherSnapBriefIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (StuffOtherSnapBriefIntroduceBinding)bind(component, view, R.layout.stuff_other_snap_brief_introduce);
  }
}
