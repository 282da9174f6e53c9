/*
 * Binds the activity_tool_lesson layout to five typed child views and its ConstraintLayout root.
 * inflate produces the tree and bind resolves each child by ID in a fixed order. bind either
 * returns an immutable instance or throws naming the first ID it could not find. The two
 * RecyclerViews get no adapters here, so both stay empty until the caller fills them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

/**
 * A private constructor means every instance comes from bind, with all fields non-null and
 * pointing into one tree.
 */
public final class ActivityToolLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * rvContent and rvTitle are separate RecyclerViews. Nothing here links their adapters or
   * scrolling, so any coordination between them lives with the caller.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * titleBar is a ConstraintLayout found under the root, so it is a different view from rootView
   * despite sharing its type.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityToolLessonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTitle,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_* params are not resolved against
   * a parent.
   */
  @NonNull
  public static ActivityToolLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.activity_tool_lesson, parent, false);
    // A null parent with attachToParent true causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolLessonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Only a break reaches the throw below, and id then holds the failed lookup's ID.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups return views; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityToolLessonBinding((ConstraintLayout) rootView, ivBack, rvContent, rvTitle,
          titleBar, tvTitle);
    }
    // If rvTitle is missing, ivBack and rvContent are found and id is R.id.rvTitle at the break.
    // The message reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
