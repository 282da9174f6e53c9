/*
 * Turns activity_audio_layout into a typed holder of its three required views. Both inflate
 * overloads funnel into bind, which checks ivBack, rvAudioList and tvPrincipleContent in that
 * order. The first absent one stops the checks and is reported in a NullPointerException;
 * otherwise all three go into the holder alongside the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

/**
 * Binds activity_audio_layout: the back button, the relief principle text and the audio list.
 */
public final class ActivityAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAudioList;

  @NonNull
  public final TextView tvPrincipleContent;

  private ActivityAudioLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvAudioList,
      @NonNull TextView tvPrincipleContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvAudioList = rvAudioList;
    this.tvPrincipleContent = tvPrincipleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching, if
    // asked, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_audio_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvAudioList;
      RecyclerView rvAudioList = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioList == null) {
        break missingId;
      }

      id = R.id.tvPrincipleContent;
      TextView tvPrincipleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipleContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast assumes a ConstraintLayout root.
      return new ActivityAudioLayoutBinding((ConstraintLayout) rootView, ivBack, rvAudioList,
          tvPrincipleContent);
    }
    // getResourceName turns the int id into a package:type/name string, e.g. the name ending in
    // id/tvPrincipleContent when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
