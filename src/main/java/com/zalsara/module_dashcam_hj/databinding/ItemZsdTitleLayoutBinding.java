/*
 * Wraps item_zsd_title_layout, a ConstraintLayout root holding a plain View and a TextView in
 * public final fields. Both inflate overloads create the tree from the layout resource and pass
 * its root to bind, which looks up tipView and then tvTitle. The private constructor runs only
 * when both are found, so neither field of a returned binding is null, and the first missing id
 * ends bind with a NullPointerException naming it.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

@SuppressWarnings("all")
public final class ItemZsdTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View tipView;

  @NonNull
  public final TextView tvTitle;

  private ItemZsdTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View tipView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tipView = tipView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZsdTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZsdTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, which bind
    // expects; attaching is done below. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_zsd_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZsdTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break skips the return with id at the failed lookup. If tipView is missing, id stays
    // R.id.tipView and tvTitle is never searched, so at most one missing view is reported.
    missingId: {
      id = R.id.tipView;
      View tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ItemZsdTitleLayoutBinding((ConstraintLayout) rootView, tipView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
