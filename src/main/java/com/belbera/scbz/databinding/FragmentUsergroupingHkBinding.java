/*
 * Inflates or wraps a view tree and returns an object holding typed references to its root
 * LinearLayout and six required descendants, so callers use fields instead of repeated id lookups.
 * Both inflate overloads end in bind, which does every lookup. The private constructor is reached
 * only from bind, after each child has been found, so every public field is non-null once an
 * instance exists. A missing child makes bind throw rather than return a partial binding.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FragmentUsergroupingHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final LinearLayout llFragmentHomeSearch;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvlistGroup;

  @NonNull
  public final SwipeRefreshLayout swipLayout;

  @NonNull
  public final TextView tvSearch;

  private FragmentUsergroupingHkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchName, @NonNull LinearLayout llFragmentHomeSearch,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvlistGroup,
      @NonNull SwipeRefreshLayout swipLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchName = etSearchName;
    this.llFragmentHomeSearch = llFragmentHomeSearch;
    this.rlTitleBar = rlTitleBar;
    this.rvlistGroup = rvlistGroup;
    this.swipLayout = swipLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, the same object bind received as its
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsergroupingHkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so the XML root's
    // layout attributes are not applied and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsergroupingHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are generated for it; inflation itself never
    // attaches. Attaching is left to addView below, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(LayoutIds.fragmentUsergroupingHk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsergroupingHkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.etSearchName;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = ResourceIds.llFragmentHomeSearch;
      LinearLayout llFragmentHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentHomeSearch == null) {
        break missingId;
      }

      id = ResourceIds.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.rvlistGroup;
      RecyclerView rvlistGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvlistGroup == null) {
        break missingId;
      }

      id = ResourceIds.swipLayout;
      SwipeRefreshLayout swipLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipLayout == null) {
        break missingId;
      }

      id = ResourceIds.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentUsergroupingHkBinding((LinearLayout) rootView, etSearchName,
          llFragmentHomeSearch, rlTitleBar, rvlistGroup, swipLayout, tvSearch);
    }
    // Java keeps labels and local variables in separate namespaces, so this String does not clash
    // with the block label. Only the first missing view is reported: if both rvlistGroup and
    // tvSearch are absent, the message names rvlistGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
