package com.belbera.scbz.widget;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ResourceIds;

import com.belbera.bazi.utils.BaziRelations;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The circulation view shows each relation between the pillars it belongs to. */
@RunWith(RobolectricTestRunner.class)
public class BaziCirculationView2Test {

    static String label(LinearLayout row, int index, int labelId) {
        return ((TextView) row.getChildAt(index).findViewById(labelId)).getText().toString();
    }

    @Test
    public void relationsAppearBetweenAndUnderTheirPillars() {
        List<BaziRelations.BaziColumn> chart = Arrays.asList(new BaziRelations.BaziColumn("丙", "寅"), new BaziRelations.BaziColumn("癸", "巳"),
                new BaziRelations.BaziColumn("癸", "酉"), new BaziRelations.BaziColumn("戊", "午"));
        BaziCirculationView2 view = new BaziCirculationView2(RuntimeEnvironment.getApplication(), null);
        view.setData(chart, Collections.nCopies(8, ""));
        view.setCirculationResult(new BaziRelations().analyzeCirculation(chart));

        // Stem row: cell, relation, cell, relation, cell, relation, cell.
        assertEquals(7, view.row2Container.getChildCount());
        assertEquals("克助合", label(view.row2Container, 1, ResourceIds.horizontalLabel) + label(view.row2Container, 3, ResourceIds.horizontalLabel)
                + label(view.row2Container, 5, ResourceIds.horizontalLabel));
        assertEquals("刑合克", label(view.row4Container, 1, ResourceIds.horizontalLabel) + label(view.row4Container, 3, ResourceIds.horizontalLabel)
                + label(view.row4Container, 5, ResourceIds.horizontalLabel));
        // Vertical items alternate with spacers; 泄 is shown as 生.
        assertEquals("生克生生", label(view.row3Container, 0, ResourceIds.verticalLabel) + label(view.row3Container, 2, ResourceIds.verticalLabel)
                + label(view.row3Container, 4, ResourceIds.verticalLabel) + label(view.row3Container, 6, ResourceIds.verticalLabel));
    }
}
