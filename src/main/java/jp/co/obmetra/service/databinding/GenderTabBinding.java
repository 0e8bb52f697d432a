/*
 * Wraps the gender_tab layout: its root LinearLayout doubles as the llTabBg field, alongside an
 * image view and a text view looked up by id. Both inflate overloads end in bind, which checks
 * each required child in turn and throws NullPointerException naming the first missing id.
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

public final class GenderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabBg;

  @NonNull
  public final ImageView topTabImg;

  @NonNull
  public final TextView topTabLabel;

  private GenderTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabBg,
      @NonNull ImageView topTabImg, @NonNull TextView topTabLabel) {
    this.rootView = rootView;
    this.llTabBg = llTabBg;
    this.topTabImg = topTabImg;
    this.topTabLabel = topTabLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-derived layout params; it
    // is added through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.gender_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as llTabBg, so this cast fails if the layout root is not a
      // LinearLayout.
      LinearLayout llTabBg = (LinearLayout) rootView;

      // id is assigned before each lookup so that, on break, it still holds the id that was not
      // found.
      id = R.id.top_tab_img;
      ImageView topTabImg = ViewBindings.findChildViewById(rootView, id);
      if (topTabImg == null) {
        break missingId;
      }

      id = R.id.top_tab_label;
      TextView topTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (topTabLabel == null) {
        break missingId;
      }

      return new GenderTabBinding((LinearLayout) rootView, llTabBg, topTabImg, topTabLabel);
    }
    // Turns that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
