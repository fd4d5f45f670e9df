/*
 * Binds the token display layout, a ConstraintLayout root holding three ImageViews, a ProgressBar,
 * a RelativeLayout and three TextViews, and exposes them as final public fields. Either inflate
 * overload inflates the layout and hands the result to bind. bind looks up the eight ids in a
 * fixed order and builds the instance only when all are found; otherwise it throws, naming the
 * first id that was not found.
 */
package com.valvilor.token.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilor.token.R;

public final class FragmentTokenDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final RelativeLayout rlFunc;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToken;

  private FragmentTokenDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopy, @NonNull ImageView ivLogo, @NonNull ImageView ivVoice,
      @NonNull ProgressBar pbBar, @NonNull RelativeLayout rlFunc, @NonNull TextView tvSec,
      @NonNull TextView tvTime, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.ivVoice = ivVoice;
    this.pbBar = pbBar;
    this.rlFunc = rlFunc;
    this.tvSec = tvSec;
    this.tvTime = tvTime;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching happens
    // through addView below, so root stays the layout's own view. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_token_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break skips the return at the end of this block, leaving id set to the first missing view
    // in the order iv_copy, iv_logo, iv_voice, pb_bar, rl_func, tv_sec, tv_time, tv_token.
    // Example: if both pb_bar and tv_time are absent, pb_bar is reported because its check runs
    // first.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.rl_func;
      RelativeLayout rlFunc = ViewBindings.findChildViewById(rootView, id);
      if (rlFunc == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTokenDisplayBinding((ConstraintLayout) rootView, ivCopy, ivLogo, ivVoice,
          pbBar, rlFunc, tvSec, tvTime, tvToken);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
