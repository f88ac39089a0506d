/*
 * Immutable value holder for one set of results: five lists and four nullable RepareBean fields.
 * The primary constructor rejects null only for the lists, so any bean may be absent. equals,
 * hashCode and toString each use all nine fields in declaration order, so two instances are equal
 * exactly when every field matches. The second constructor fills chosen arguments with defaults
 * through a bit mask.
 */
package app.speciality;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.belbera.scbz.bean.RepareBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopInfoData {
    @NotNull
    public final List evnovexResults;
    @Nullable
    public final RepareBean kongwangBean;
    @Nullable
    public final RepareBean nayinBean;
    @Nullable
    public final RepareBean xingyunBean;
    @Nullable
    public final RepareBean zizuoBean;
    @NotNull
    public final List<String> shiShenData;
    @NotNull
    public final List<String> shiShenData2;
    @NotNull
    public final List columns;
    @NotNull
    public final List<String> yuanjutiangan;

    /**
     * Only the five list parameters are null-checked; each bean may be null.
     */
    public TopInfoData(@NotNull List evnovexResults, @Nullable RepareBean kongwangBean, @Nullable RepareBean nayinBean, @Nullable RepareBean xingyunBean, @Nullable RepareBean zizuoBean, @NotNull List<String> shiShenData, @NotNull List<String> shiShenData2, @NotNull List columns, @NotNull List<String> yuanjutiangan) {
        Intrinsics.checkNotNullParameter(evnovexResults, "evnovexResults");
        Intrinsics.checkNotNullParameter(shiShenData, "shiShenData");
        Intrinsics.checkNotNullParameter(shiShenData2, "shiShenData2");
        Intrinsics.checkNotNullParameter(columns, "columns");
        Intrinsics.checkNotNullParameter(yuanjutiangan, "yuanjutiangan");
        this.evnovexResults = evnovexResults;
        this.kongwangBean = kongwangBean;
        this.nayinBean = nayinBean;
        this.xingyunBean = xingyunBean;
        this.zizuoBean = zizuoBean;
        this.shiShenData = shiShenData;
        this.shiShenData2 = shiShenData2;
        this.columns = columns;
        this.yuanjutiangan = yuanjutiangan;
    }

    @NotNull
    public final List getColumns() {
        return this.columns;
    }

    @Nullable
    public final RepareBean getKongwangBean() {
        return this.kongwangBean;
    }

    @Nullable
    public final RepareBean getNayinBean() {
        return this.nayinBean;
    }

    @NotNull
    public final List getEvnovexResults() {
        return this.evnovexResults;
    }

    @NotNull
    public final List<String> getShiShenData() {
        return this.shiShenData;
    }

    @NotNull
    public final List<String> getShiShenData2() {
        return this.shiShenData2;
    }

    @Nullable
    public final RepareBean getXingyunBean() {
        return this.xingyunBean;
    }

    @NotNull
    public final List<String> getYuanjutiangan() {
        return this.yuanjutiangan;
    }

    @Nullable
    public final RepareBean getZizuoBean() {
        return this.zizuoBean;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopInfoData)) {
            return false;
        }
        TopInfoData that = (TopInfoData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null beans
        // on both sides still match.
        if (!Intrinsics.areEqual(this.evnovexResults, that.evnovexResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kongwangBean, that.kongwangBean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nayinBean, that.nayinBean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xingyunBean, that.xingyunBean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zizuoBean, that.zizuoBean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiShenData, that.shiShenData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiShenData2, that.shiShenData2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.columns, that.columns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yuanjutiangan, that.yuanjutiangan)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields with the factor 31, and a null bean adds 0. Example: an empty
        // evnovexResults hashes to 1, giving 1 * 31 = 31, and a null kongwangBean then gives (31 +
        // 0) * 31 = 961. Large values wrap silently on int overflow.
        int result = this.evnovexResults.hashCode() * 31;
        result = (result + (this.kongwangBean == null ? 0 : this.kongwangBean.hashCode())) * 31;
        result = (result + (this.nayinBean == null ? 0 : this.nayinBean.hashCode())) * 31;
        result = (result + (this.xingyunBean == null ? 0 : this.xingyunBean.hashCode())) * 31;
        return ((((result + (this.zizuoBean != null ? this.zizuoBean.hashCode() : 0)) * 31 + this.shiShenData.hashCode()) * 31 + this.shiShenData2.hashCode()) * 31 + this.columns.hashCode())
                * 31 + this.yuanjutiangan.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, beans through their own toString or as null.
        return "TopInfoData(evnovexResults=" + this.evnovexResults + ", kongwangBean=" + this.kongwangBean + ", nayinBean=" + this.nayinBean + ", xingyunBean=" + this.xingyunBean
                + ", zizuoBean=" + this.zizuoBean + ", shiShenData=" + this.shiShenData + ", shiShenData2=" + this.shiShenData2 + ", columns=" + this.columns
                + ", yuanjutiangan=" + this.yuanjutiangan + ")";
    }

    /**
     * Defaults constructor. Each set bit in i replaces one argument with its default: bit 0 for
     * evnovexResults through bit 8 (value 256) for yuanjutiangan. For example, i = 6 sets bits 1
     * and 2, which nulls kongwangBean and nayinBean and keeps the rest. Both shiShenData lists
     * default to new ArrayLists and the other lists to emptyList(). The marker argument is never
     * read.
     */
    public TopInfoData(List evnovexResults, RepareBean kongwangBean, RepareBean nayinBean, RepareBean xingyunBean, RepareBean zizuoBean, List shiShenData, List shiShenData2, List columns, List yuanjutiangan, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // emptyList() yields a read-only list, so only the two shiShenData defaults accept add;
        // calling add on the other defaults throws UnsupportedOperationException.
        this((i & 1) != 0 ? CollectionsKt.emptyList()  : evnovexResults, (i & 2) != 0 ? null : kongwangBean, (i & 4) != 0 ? null : nayinBean, (i & 8) != 0 ? null : xingyunBean, (i & 16) != 0 ? null : zizuoBean, (i & 32) != 0 ? new ArrayList() : shiShenData, (i & 64) != 0 ? new ArrayList() : shiShenData2, (i & 128) != 0 ? CollectionsKt.emptyList()  : columns, (i & 256) != 0 ? CollectionsKt.emptyList()  : yuanjutiangan);
    }
}
