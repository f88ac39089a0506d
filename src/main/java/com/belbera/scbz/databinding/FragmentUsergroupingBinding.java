/*
 * Binds the six child views of LayoutIds.fragmentUsergrouping, a layout with a LinearLayout root,
 * to final fields. inflate passes the inflated root to bind, which looks up each id in order and
 * throws at the first absent one, so a returned binding has no null fields.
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

public final class FragmentUsergroupingBinding implements ViewBinding {
  /**
   * Root typed LinearLayout to match the cast in bind, exposed only through getRoot.
   */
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

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private FragmentUsergroupingBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsergroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsergroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that the layout root, not the parent, reaches
    // bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentUsergrouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etSearchName through tvSearch in field order; if rvlistGroup were absent, three lookups
   * pass, id holds ResourceIds.rvlistGroup, and the exception names it without looking up
   * swipLayout or tvSearch.
   */
  @NonNull
  public static FragmentUsergroupingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = ResourceIds.etSearchName;
      // findChildViewById searches only below rootView; the result is cast to EditText on
      // assignment.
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

      // The root must be a LinearLayout, matching the rootView field, or this cast throws
      // ClassCastException.
      return new FragmentUsergroupingBinding((LinearLayout) rootView, etSearchName, llFragmentHomeSearch,
          rlTitleBar, rvlistGroup, swipLayout, tvSearch);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
