/*
 * Maps the fragment_home_dashcam layout, rooted in a CoordinatorLayout, onto eleven typed fields:
 * four Guidelines, three ImageViews, the llEmpty LinearLayout, a RecyclerView, a Toolbar and a
 * TextView. Both inflate overloads produce the tree and pass it to bind. bind walks the IDs in
 * declaration order and builds the binding only if all eleven resolve; otherwise it throws with
 * the resource name of the first missing ID.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

public final class FragmentHomeDashcamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Guidelines only serve ConstraintLayout positioning, yet bind still requires all four to exist.
   * Removing one from the layout breaks binding even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final ImageView ivDashcam;

  @NonNull
  public final ImageView ivMiniMode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDashRecord;

  /**
   * Typed as the AppCompat Toolbar, so a view with this ID of another class would fail the cast on
   * assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToSearch;

  /**
   * Takes the root and eleven views by position. The four Guidelines and three ImageViews share
   * types, so swapped arguments would still compile.
   */
  private FragmentHomeDashcamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull ImageView ivDashcam, @NonNull ImageView ivMiniMode,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvDashRecord, @NonNull Toolbar toolbar, @NonNull TextView tvToSearch) {
    this.rootView = rootView;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.ivDashcam = ivDashcam;
    this.ivMiniMode = ivMiniMode;
    this.ivSetting = ivSetting;
    this.llEmpty = llEmpty;
    this.rvDashRecord = rvDashRecord;
    this.toolbar = toolbar;
    this.tvToSearch = tvToSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashcamBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_home_dashcam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashcamBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view ID that was not found.
    int id;
    missingId: {
      // Each step sets id first so that the failure path can name the view that was not found.
      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.ivDashcam;
      ImageView ivDashcam = ViewBindings.findChildViewById(rootView, id);
      if (ivDashcam == null) {
        break missingId;
      }

      id = R.id.ivMiniMode;
      ImageView ivMiniMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniMode == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvDashRecord;
      RecyclerView rvDashRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvDashRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToSearch;
      TextView tvToSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvToSearch == null) {
        break missingId;
      }

      // Only after all eleven views are found is the root cast to CoordinatorLayout; another root
      // type throws ClassCastException.
      return new FragmentHomeDashcamBinding((CoordinatorLayout) rootView, guidelineH1, guidelineH2,
          guidelineV1, guidelineV2, ivDashcam, ivMiniMode, ivSetting, llEmpty, rvDashRecord, toolbar,
          tvToSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the guidelines and ivDashcam are present but ivMiniMode is absent, id stays
    // R.id.ivMiniMode. The message names it, and ivSetting and the IDs after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
