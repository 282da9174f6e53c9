/*
 * Gives typed access to the views of the activity_login_layout layout. inflate builds the view
 * tree unattached, adds it to parent when asked, and hands the root to bind. bind looks up each
 * required view by ID in a fixed order. It either builds the binding from all of them or throws,
 * naming the first missing ID. The layout's root must be a LinearLayout.
 */
package com.rz.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rz.lib_user.R;

/**
 * Holds the views of activity_login_layout. Every public field is non-null once bind succeeds,
 * and none can be reassigned afterwards.
 */
public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentSecondary;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edSms;

  @NonNull
  public final CheckBox imgCheckBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSms;

  private ActivityLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentSecondary, @NonNull EditText edPhone, @NonNull EditText edSms,
      @NonNull CheckBox imgCheckBox, @NonNull ImageView ivBack, @NonNull TextView tvLogin,
      @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.contentSecondary = contentSecondary;
    this.edPhone = edPhone;
    this.edSms = edSms;
    this.imgCheckBox = imgCheckBox;
    this.ivBack = ivBack;
    this.tvLogin = tvLogin;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the layout's root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent read only for LayoutParams; attaching happens on the
    // next line. Passing attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id keeps the last ID tried, so after a break it names the lookup that failed. When several
    // views are missing, the first in this order is reported, e.g. edPhone before tvSms.
    missingId: {
      id = R.id.contentSecondary;
      TextView contentSecondary = ViewBindings.findChildViewById(rootView, id);
      if (contentSecondary == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.edSms;
      EditText edSms = ViewBindings.findChildViewById(rootView, id);
      if (edSms == null) {
        break missingId;
      }

      id = R.id.imgCheckBox;
      CheckBox imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLoginLayoutBinding((LinearLayout) rootView, contentSecondary, edPhone,
          edSms, imgCheckBox, ivBack, tvLogin, tvSms);
    }
    // getResourceName gives the full name, in the form package:id/edPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
