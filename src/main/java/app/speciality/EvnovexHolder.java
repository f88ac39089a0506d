/*
 * Keeps the latest current and birth data and builds an EvnovexData that pairs them. updateBirth
 * only stores its argument, and only updateCurrent or combine produce a result, so updateBirth
 * must run first for birth data to be included. Missing birth data is replaced by a fresh all-null
 * BirthEvnovexData.
 */
package app.speciality;

import kotlin.jvm.internal.Intrinsics;

import com.belbera.scbz.bean.BirthEvnovexData;
import com.belbera.scbz.bean.CurrentEvnovexData;
import com.belbera.scbz.bean.EvnovexData;

/**
 * 神煞数据持有者，用于合并当前运势神煞和本命神煞数据
 *
 * 将 CurrentEvnovexData 和 BirthEvnovexData 合并为完整的 EvnovexData
 */
public final class EvnovexHolder {
    /**
     * Starts as an all-null placeholder so combine works before updateCurrent is ever called.
     */
    public CurrentEvnovexData currentEvnovex = new CurrentEvnovexData(null, null, null, null, null);
    public BirthEvnovexData birthEvnovex;

    public final EvnovexData updateCurrent(CurrentEvnovexData newCurrent) {
        Intrinsics.checkNotNullParameter(newCurrent, "newCurrent");
        this.currentEvnovex = newCurrent;
        return combine();
    }

    public final EvnovexData combine() {
        return new EvnovexData(currentEvnovex, birthEvnovex != null ? birthEvnovex : new BirthEvnovexData(null, null, null, null));
    }

    public final void updateBirth(BirthEvnovexData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.birthEvnovex = data;
    }
}
