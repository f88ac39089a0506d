package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding (served only from Google's repository, not reachable here):
 * the type every hand-written binding class implements.
 */
public interface ViewBinding {
    View getRoot();
}
