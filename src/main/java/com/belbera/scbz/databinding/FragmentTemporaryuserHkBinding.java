/*
 * Binds the views of the fragment_temporaryuser_hk layout: a search field, a sort control, a title
 * bar, a list inside a swipe-refresh container and two text labels. Both inflate overloads inflate
 * the layout and pass the root to bind, which callers may also use on a root they inflated
 * themselves. bind finds nine views by resource id in a set order and throws on the first one it
 * cannot find, naming its id. When all are found, it builds the binding via the private
 * constructor, so no public field is null.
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

public final class FragmentTemporaryuserHkBinding implements ViewBinding {
  /**
   * Root view given back by getRoot. bind casts the view it receives to LinearLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final LinearLayout llFragmentHomeSearch;

  @NonNull
  public final LinearLayout lnPaixuBtn;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvUserListActivity;

  @NonNull
  public final SwipeRefreshLayout swipLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPaixu;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called only from bind once all nine views were found. It only assigns the fields.
   */
  private FragmentTemporaryuserHkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchName, @NonNull LinearLayout llFragmentHomeSearch,
      @NonNull LinearLayout lnPaixuBtn, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvUserListActivity, @NonNull SwipeRefreshLayout swipLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvPaixu, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchName = etSearchName;
    this.llFragmentHomeSearch = llFragmentHomeSearch;
    this.lnPaixuBtn = lnPaixuBtn;
    this.rlTitleBar = rlTitleBar;
    this.rvUserListActivity = rvUserListActivity;
    this.swipLayout = swipLayout;
    this.tvEmpty = tvEmpty;
    this.tvPaixu = tvPaixu;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: no container resolves the root's layout params, and the caller must
   * attach getRoot().
   */
  @NonNull
  public static FragmentTemporaryuserHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemporaryuserHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // is what bind must receive. The parent just provides layout params.
    View root = inflater.inflate(LayoutIds.fragment_temporaryuser_hk, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemporaryuserHkBinding bind(@NonNull View rootView) {
    // The id currently being looked up. After a failed lookup the break leaves it set, and it
    // feeds the exception message.
    int id;
    // Any null lookup breaks out of this labelled block before construction. Since the order is
    // fixed, only the first missing id is reported; with swipLayout and tv_empty both missing,
    // swipLayout is named.
    missingId: {
      id = ResourceIds.et_searchName;
      // findChildViewById's generic result is cast to the declared local type, so a same-id view
      // of a different class ends in a ClassCastException.
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = ResourceIds.ll_fragment_home_search;
      LinearLayout llFragmentHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentHomeSearch == null) {
        break missingId;
      }

      id = ResourceIds.ln_paixuBtn;
      LinearLayout lnPaixuBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnPaixuBtn == null) {
        break missingId;
      }

      id = ResourceIds.rl_titleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.rvUserListActivity;
      RecyclerView rvUserListActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvUserListActivity == null) {
        break missingId;
      }

      id = ResourceIds.swipLayout;
      SwipeRefreshLayout swipLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipLayout == null) {
        break missingId;
      }

      id = ResourceIds.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = ResourceIds.tv_paixu;
      TextView tvPaixu = ViewBindings.findChildViewById(rootView, id);
      if (tvPaixu == null) {
        break missingId;
      }

      id = ResourceIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. A root that is not a LinearLayout fails at
      // this cast.
      return new FragmentTemporaryuserHkBinding((LinearLayout) rootView, etSearchName,
          llFragmentHomeSearch, lnPaixuBtn, rlTitleBar, rvUserListActivity, swipLayout, tvEmpty,
          tvPaixu, tvSearch);
    }
    // Runs only after a break. getResourceName expands the int id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
