/*
 * Holds the eleven views of item_comment that carry ids, one public final field per view, so
 * callers can fill a review row without searching the tree. The concrete binding looks these views
 * up once and hands them to the protected constructor. The static inflate and bind overloads
 * return that binding through the data binding library. No data variable is declared, so calling
 * code writes every value into the views itself.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Views of item_comment: one review with its rating, texts and the helpful/unhelpful buttons.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding keeps pointing at the
   * views it was created with.
   */
  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnHelpless;

  @NonNull
  public final TextView feedbackCompleteText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final RatingBar rbComment;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeel;

  @NonNull
  public final TextView tvNickHeightSlim;

  @NonNull
  public final TextView tvSizeColor;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot numbers of the
   * concrete class. A subclass must pass each view in this order, for example the view with id
   * btn_help first and tv_size_color last.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHelp,
      Button btnHelpless,
      TextView feedbackCompleteText,
      TextView feedbackText,
      LinearLayout helpLayout,
      RatingBar rbComment,
      TextView tvBody,
      TextView tvDate,
      TextView tvFeel,
      TextView tvNickHeightSlim,
      TextView tvSizeColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnHelpless = btnHelpless;
    this.feedbackCompleteText = feedbackCompleteText;
    this.feedbackText = feedbackText;
    this.helpLayout = helpLayout;
    this.rbComment = rbComment;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvFeel = tvFeel;
    this.tvNickHeightSlim = tvNickHeightSlim;
    this.tvSizeColor = tvSizeColor;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root at once; with false, root only supplies
    // layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so no parent layout parameters are applied to the inflated row.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_comment inflation.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
