/*
 * Hosts an EditUserInfoFragment in the fl_edit_container child slot and passes its change
 * notifications on to an outer listener. newInstance stores userId and userBundle as arguments,
 * onCreate reads them back, and onViewCreated hands them to the child on first creation. After
 * recreation the child FragmentManager has already restored the child, so the code finds it by tag
 * and sets a fresh callback on it instead of adding another. The back row is wired to
 * RefreshAction, which pops this fragment from the parent back stack.
 */
package app.speciality;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belbera.scbz.databinding.FragmentEditUserContainerBinding;

import app.ext.ViewExtensions;

import app.res.ResourceIds;

import kotlin.Unit;

import com.belbera.scbz.base.BaseBindingFragment;

import kotlin.jvm.functions.Function0;

/**
 * 编辑用户信息容器 Fragment（承载用户信息编辑的 Fragment 容器）
 */
public final class EditUserContainerFragment extends BaseBindingFragment<FragmentEditUserContainerBinding> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Outer callback run on each child change notification. It is read at call time, so it may be
     * set before or after the view exists, and events are dropped while it is null.
     */
    public Function0 listener;
    /**
     * Stays -1 when there are no arguments; onCreate also uses -1 as the default when the key is
     * missing.
     */
    public int userId = -1;
    public Bundle userBundle;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The keys user_id and user_bundle must match the ones onCreate reads. A null userBundle
         * is rejected with an exception before anything is built.
         */
        public final EditUserContainerFragment newInstance(int userId, Bundle userBundle) {
            Intrinsics.checkNotNullParameter(userBundle, "userBundle");
            EditUserContainerFragment fragment = new EditUserContainerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", userId);
            bundle.putBundle("user_bundle", userBundle);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /** Kotlin callers reach the Companion's factory through this static form. */
    public static EditUserContainerFragment newInstance(int userId, Bundle userBundle) {
        return Companion.newInstance(userId, userBundle);
    }

    public static final Function0 listenerOf(EditUserContainerFragment fragment) {
        return fragment.listener;
    }

    public final void setListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are null when the fragment was constructed directly rather than through
        // newInstance, and then the field defaults stay in place.
        Bundle args = getArguments();
        if (args != null) {
            this.userId = args.getInt("user_id", -1);
            this.userBundle = args.getBundle("user_bundle");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LinearLayout linearLayout = getBinding().lnBack;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnBack");
        // Clicks on lnBack go through debounceClick to RefreshAction, which defers the pop onto
        // the view's message queue.
        ViewExtensions.debounceClick(linearLayout, 200, false, new RefreshAction(view, this));
        // A null saved state means first creation. After recreation the child is already restored,
        // and adding it again would put a second copy in the container.
        if (bundle == null) {
            EditUserInfoFragment newInstance = EditUserInfoFragment.Companion.newInstance(2, this.userId, this.userBundle);
            // 用户信息变更后转发给外部监听器
            final class ChangeCallback extends Lambda implements Function0 {
                public ChangeCallback() {
                    super(0);
                }

                /**
                 * Looks the listener up on every call, so a listener set after this callback was
                 * attached still receives events.
                 */
                public final void notifyListener() {
                    Function0 event = listenerOf(EditUserContainerFragment.this);
                    if (event != null) {
                        event.invoke();
                    }
                }

                @Override
                public Object invoke() {
                    notifyListener();
                    return Unit.INSTANCE;
                }
            }
            newInstance.setOnUserInfoChanged(new ChangeCallback());
            // The tag must match the findFragmentByTag lookup below, because that lookup is how
            // the child is found again after recreation.
            getChildFragmentManager().beginTransaction().replace(ResourceIds.fl_edit_container, newInstance, "EditUserInfoFragment").commit();
            return;
        }
        Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag("EditUserInfoFragment");
        // instanceof is false for null too, so nothing is attached when no child carries the tag.
        if (findFragmentByTag instanceof EditUserInfoFragment) {
            // 重建后重新挂接用户信息变更回调
            final class RestoredChangeCallback extends Lambda implements Function0 {
                public RestoredChangeCallback() {
                    super(0);
                }

                public final void notifyListener() {
                    Function0 event = listenerOf(EditUserContainerFragment.this);
                    if (event != null) {
                        event.invoke();
                    }
                }

                @Override
                public Object invoke() {
                    notifyListener();
                    return Unit.INSTANCE;
                }
            }
            ((EditUserInfoFragment) findFragmentByTag).setOnUserInfoChanged(new RestoredChangeCallback());
        }
    }
}
