/*
 * Wraps item_tool_content, a ConstraintLayout root with an ImageView, a RoundView and two
 * TextViews, each exposed as a public final field. Both inflate overloads create the tree from the
 * layout resource and pass its root to bind, which also accepts a tree inflated elsewhere. bind
 * looks up the four ids in order and calls the private constructor only when all are found, so no
 * field of a returned binding is null. The first id that cannot be found ends bind with a
 * NullPointerException naming it.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.util.views.RoundView;
import com.zalsara.module_dashcam_hj.R;

@SuppressWarnings("all")
public final class ItemToolContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as RoundView, so the view with this id in the layout must be a RoundView, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundView rvCover;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  private ItemToolContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull RoundView rvCover, @NonNull TextView tvLook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rvCover = rvCover;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, which bind
    // needs; attaching happens below. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tool_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break skips the return and lands on the throw with id at the failed lookup. If ivCover and
    // rvCover are found but tvLook is not, id is R.id.tvLook and tvTitle is never searched.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rvCover;
      RoundView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws a
      // ClassCastException even after all four lookups succeed.
      return new ItemToolContentBinding((ConstraintLayout) rootView, ivCover, rvCover, tvLook,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
