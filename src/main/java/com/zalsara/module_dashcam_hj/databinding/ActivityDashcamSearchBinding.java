/*
 * Binds the activity_dashcam_search layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up six child views by ID, casts the root to ConstraintLayout and
 * stores everything in a new immutable instance. Callers reach the views through the public final
 * fields and the tree through getRoot. A layout lacking any listed ID makes bind throw instead of
 * returning a partial binding.
 */
package com.zalsara.module_dashcam_hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsara.module_dashcam_hj.R;

/**
 * The constructor is private, so instances come only from bind, which passes only non-null views;
 * every field is set once a caller holds a binding.
 */
public final class ActivityDashcamSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final ImageView vTopGradient;

  private ActivityDashcamSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull EditText etSearch, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvSearchResults, @NonNull ImageView vTopGradient) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.rvSearchResults = rvSearchResults;
    this.vTopGradient = vTopGradient;
  }

  /**
   * Returns the root stored at construction, the view whose descendants all the public fields
   * point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_* params are not resolved against
   * any parent.
   */
  @NonNull
  public static ActivityDashcamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashcamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, because attaching would make inflate return the parent.
    // This way bind always receives the layout's own root, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_dashcam_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashcamSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // The labelled block is left either by returning a finished binding or by a break, so reaching
    // the code after it means id holds the ID that was not found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.vTopGradient;
      ImageView vTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (vTopGradient == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing view is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ActivityDashcamSearchBinding((ConstraintLayout) rootView, btnCancel, etSearch,
          llEmpty, llSearch, rvSearchResults, vTopGradient);
    }
    // For example, if etSearch is absent, btnCancel is found first and id is R.id.etSearch at the
    // break. The message then ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
