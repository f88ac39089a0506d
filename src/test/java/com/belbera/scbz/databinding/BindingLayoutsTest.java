package com.belbera.scbz.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.belbera.scbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.res.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every binding class inflates its layout and finds each view it binds, with the type it casts to. */
    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        File dir = new File(ActivitySplashBinding.class.getResource("ActivitySplashBinding.class").toURI()).getParentFile();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.belbera.scbz.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertNotNull(binding.getRoot());
                count++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue("bindings found: " + count, count >= 170);
    }

    /** The numeric ids the dialogs read keep their values and are the ids the list and bubble layouts carry. */
    @Test
    public void pinnedIdsEqualTheLayoutIds() {
        assertEquals(ResourceIds.resId_2131362200, R.id.iv_image);
        assertEquals(ResourceIds.resId_2131363052, R.id.tv_text);
        assertEquals(ResourceIds.resId_2131363178, R.id.v_bto);
        assertEquals(ResourceIds.resId_2131363179, R.id.v_bto2);
        assertEquals(ResourceIds.resId_2131362542, R.id.recycler_view);
        assertEquals(ResourceIds.resId_2131362347, R.id.ln_dissmiss);
        assertEquals(ResourceIds.resId_2131362829, R.id.tv_copy);
        assertEquals(ResourceIds.resId_2131362834, R.id.tv_delete);
        assertEquals(ResourceIds.resId_2131363018, R.id.tv_multi_select);
        assertEquals(ResourceIds.resId_2131362344, R.id.ln_copy);
        assertEquals(ResourceIds.resId_2131362346, R.id.ln_delete);
        assertEquals(ResourceIds.resId_2131362366, R.id.ln_multi);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View item = inflater.inflate(app.res.LayoutIds.itemListSelect, null);
        assertNotNull(item.findViewById(ResourceIds.resId_2131362200));
        assertNotNull(item.findViewById(ResourceIds.resId_2131363179));
        View bubble = inflater.inflate(app.res.LayoutIds.popupActions, null);
        assertNotNull(bubble.findViewById(ResourceIds.resId_2131362366));
    }
}
