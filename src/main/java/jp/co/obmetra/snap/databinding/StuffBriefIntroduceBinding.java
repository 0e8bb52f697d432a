/*
 * Typed access to the stuff_brief_introduce layout: its inner LinearLayout, the head icon
 * ImageView and six TextViews become public final fields, set only by the protected constructor.
 * All inflate overloads resolve to inflateInternal with R.layout.stuff_brief_introduce and differ
 * only in parent, attachment and component. The bind overloads wrap a view that already exists.
 * Where the caller gives no component, DataBindingUtil.getDefaultComponent() is used.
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
 * Base class for layout stuff_brief_introduce.
 */
public abstract class StuffBriefIntroduceBinding extends ViewDataBinding {
  /**
   * This is separate from the root view; the subclass takes it from its own slot, not from the
   * root.
   */
  @NonNull
  public final android.widget.LinearLayout introductionArea;

  @NonNull
  public final android.widget.TextView introductionAreaAcceptAt;

  @NonNull
  public final android.widget.TextView introductionAreaDesc;

  @NonNull
  public final android.widget.ImageView introductionAreaHeadIcon;

  @NonNull
  public final android.widget.TextView introductionAreaLocation;

  @NonNull
  public final android.widget.TextView introductionAreaNameAndAge;

  @NonNull
  public final android.widget.TextView introductionAreaStyle;

  @NonNull
  public final android.widget.TextView toggleViewMore;

  /**
   * Parameters follow the fields in alphabetical order, so a caller must match each view to its
   * named parameter. Swapping two of the TextViews would still compile.
   */
  protected StuffBriefIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout introductionArea,
      android.widget.TextView introductionAreaAcceptAt,
      android.widget.TextView introductionAreaDesc,
      android.widget.ImageView introductionAreaHeadIcon,
      android.widget.TextView introductionAreaLocation,
      android.widget.TextView introductionAreaNameAndAge,
      android.widget.TextView introductionAreaStyle,
      android.widget.TextView toggleViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionArea = introductionArea;
    this.introductionAreaAcceptAt = introductionAreaAcceptAt;
    this.introductionAreaDesc = introductionAreaDesc;
    this.introductionAreaHeadIcon = introductionAreaHeadIcon;
    this.introductionAreaLocation = introductionAreaLocation;
    this.introductionAreaNameAndAge = introductionAreaNameAndAge;
    this.introductionAreaStyle = introductionAreaStyle;
    this.toggleViewMore = toggleViewMore;
  }

  @NonNull
  public static StuffBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StuffBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StuffBriefIntroduceBinding>inflateInternal(inflater, R.layout.stuff_brief_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static StuffBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StuffBriefIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StuffBriefIntroduceBinding>inflateInternal(inflater, R.layout.stuff_brief_introduce, null, false, component);
  }

  public static StuffBriefIntroduceBinding bind(@NonNull View view) {
    // The view must come from stuff_brief_introduce; the library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuffBriefIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (StuffBriefIntroduceBinding)bind(component, view, R.layout.stuff_brief_introduce);
  }
}
