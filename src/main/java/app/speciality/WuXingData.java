/*
 * Immutable value holder for three parallel lists: counts, percentages and shiShenNames. The
 * constructor rejects null lists but does not check that their sizes match, so callers that index
 * them together must keep them the same length. equals compares the lists element by element in
 * order, and hashCode and toString use all three fields.
 */
package app.speciality;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class WuXingData {
    @NotNull
    public final List<Integer> counts;
    @NotNull
    public final List<Integer> percentages;
    @NotNull
    public final List<String> shiShenNames;

    /**
     * Stores the given list references as passed; only null is rejected, and empty lists are
     * accepted.
     */
    public WuXingData(@NotNull List<Integer> counts, @NotNull List<Integer> percentages, @NotNull List<String> shiShenNames) {
        Intrinsics.checkNotNullParameter(counts, "counts");
        Intrinsics.checkNotNullParameter(percentages, "percentages");
        Intrinsics.checkNotNullParameter(shiShenNames, "shiShenNames");
        this.counts = counts;
        this.percentages = percentages;
        this.shiShenNames = shiShenNames;
    }

    @NotNull
    public final List<Integer> getCounts() {
        return this.counts;
    }

    @NotNull
    public final List<Integer> getPercentages() {
        return this.percentages;
    }

    @NotNull
    public final List<String> getShiShenNames() {
        return this.shiShenNames;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WuXingData)) {
            return false;
        }
        WuXingData that = (WuXingData) other;
        // List equality depends on order, so the same counts in a different order make the objects
        // unequal.
        if (!Intrinsics.areEqual(this.counts, that.counts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percentages, that.percentages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiShenNames, that.shiShenNames)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with all three lists empty each list hashes to 1, giving (1 * 31 + 1) * 31 + 1
        // = 993.
        return (this.counts.hashCode() * 31 + this.percentages.hashCode()) * 31 + this.shiShenNames.hashCode();
    }

    @Override
    public String toString() {
        return "WuXingData(counts=" + this.counts + ", percentages=" + this.percentages + ", shiShenNames=" + this.shiShenNames + ")";
    }
}
