/*
 * Binds the fragment_tool_dashcam layout, rooted in a CoordinatorLayout, to two ImageViews, two
 * RecyclerViews and a Toolbar. Inflation ends in bind, which checks ivCdz, ivKsd, rvContent, rvTab
 * and toolbar in that order and throws on the first one absent. A binding that is built therefore
 * holds all five.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

public final class FragmentToolDashcamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivCdz;

  @NonNull
  public final ImageView ivKsd;

  /**
   * Two separate lists, rvContent and rvTab. bind gives each its own field and configures neither.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rvContent and rvTab share a type, as do ivCdz and ivKsd, so the argument order must match the
   * parameters or the fields get crossed views.
   */
  private FragmentToolDashcamBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivCdz,
      @NonNull ImageView ivKsd, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivCdz = ivCdz;
    this.ivKsd = ivKsd;
    this.rvContent = rvContent;
    this.rvTab = rvTab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolDashcamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolDashcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tool_dashcam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolDashcamBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view ID that was not found.
    int id;
    missingId: {
      id = R.id.ivCdz;
      ImageView ivCdz = ViewBindings.findChildViewById(rootView, id);
      if (ivCdz == null) {
        break missingId;
      }

      id = R.id.ivKsd;
      ImageView ivKsd = ViewBindings.findChildViewById(rootView, id);
      if (ivKsd == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after the five lookups; another root type fails here with
      // ClassCastException.
      return new FragmentToolDashcamBinding((CoordinatorLayout) rootView, ivCdz, ivKsd, rvContent,
          rvTab, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only rvTab missing, id is R.id.rvTab when the block exits and toolbar is never
    // searched, so the message names rvTab.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
