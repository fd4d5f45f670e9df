/*
 * Binds the protocol layout, a LinearLayout root holding a single TextView, and exposes that
 * TextView as privacyContent. inflate produces the view and passes it to bind. bind returns an
 * instance only when the TextView is found and otherwise throws a NullPointerException carrying
 * the id's resource name.
 */
package com.valvilor.token.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilor.token.R;

public final class ProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyContent;

  private ProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyContent) {
    this.rootView = rootView;
    this.privacyContent = privacyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.privacy_content;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ProtocolBinding((LinearLayout) rootView, privacyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
