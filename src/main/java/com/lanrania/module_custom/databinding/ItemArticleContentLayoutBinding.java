/*
 * Turns item_article_content_layout into a typed holder for one list row's cover, title and
 * view-count views. ViewBindAdapter, given this class, finds the three-argument inflate by
 * reflection and calls it with attachToParent false, leaving RecyclerView to attach the row. bind
 * then checks each id in order and throws naming the first missing one.
 */
package com.lanrania.module_custom.databinding;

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

import com.lanrania.module_custom.R;

/**
 * Binds item_article_content_layout: one article row with its cover, title and view count.
 */
public final class ItemArticleContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  private ItemArticleContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull TextView tvTitle, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the row root even when not attached, so the row keeps the
    // width and height declared in the layout.
    View root = inflater.inflate(R.layout.item_article_content_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; adapters pass false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup: with ivContent and tvTitle present but tvViews
    // absent, the thrown message names tvViews.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemArticleContentLayoutBinding((ConstraintLayout) rootView, ivContent, tvTitle,
          tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
