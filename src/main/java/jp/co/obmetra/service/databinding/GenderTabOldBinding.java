/*
 * Wraps the gender_tab_old layout, exposing its LinearLayout root plus one image view and one text
 * view found by id. Both inflate overloads route into bind, which looks each child up in order. It
 * throws NullPointerException naming the first id it cannot find.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.obmetra.service.R;

public final class GenderTabOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topTabImgold;

  @NonNull
  public final TextView topTabLabelold;

  private GenderTabOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView topTabImgold,
      @NonNull TextView topTabLabelold) {
    this.rootView = rootView;
    this.topTabImgold = topTabImgold;
    this.topTabLabelold = topTabLabelold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderTabOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderTabOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching happens afterwards
    // through addView if attachToParent is set.
    View root = inflater.inflate(R.layout.gender_tab_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderTabOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being looked up, so the failure path below reports the right one.
      id = R.id.top_tab_imgold;
      ImageView topTabImgold = ViewBindings.findChildViewById(rootView, id);
      if (topTabImgold == null) {
        break missingId;
      }

      id = R.id.top_tab_labelold;
      TextView topTabLabelold = ViewBindings.findChildViewById(rootView, id);
      if (topTabLabelold == null) {
        break missingId;
      }

      // Unlike the children, the root is only cast, so a root that is not a LinearLayout fails
      // with ClassCastException.
      return new GenderTabOldBinding((LinearLayout) rootView, topTabImgold, topTabLabelold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
