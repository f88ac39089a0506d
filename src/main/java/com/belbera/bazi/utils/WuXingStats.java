/*
 * Counts the five elements, keeping each count in two places: the shared state object and a
 * five-slot list. increment and addCount update the state count and then copy it into the matching
 * slot. getCounts and getCountMap resync the list from state before reading, so state is the
 * authoritative source. getState and getBaZiData return the same live object and getElements
 * returns the live list, so caller changes to them alter these counts directly.
 */
package com.belbera.bazi.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * 五行统计处理类
 * <p>
 * 功能：
 * 1. 五行数量统计和计数状态管理
 * 2. 五行加一累加和按数量添加
 * 3. 多种格式数据获取（List、Map）
 * 4. 数据同步
 * <p>
 * 特点：
 * - 有状态：维护五行数量的计数
 * - 多格式：支持List格式和Map格式的数据获取
 * - 同步：状态中的计数同步到List
 */
public abstract class WuXingStats implements Stateful {

    /**
     * Slot order is fixed: 0 木, 1 火, 2 土, 3 金, 4 水. The constructor fills five zeros so that the
     * index-based set calls never go out of range.
     */
    public final List<Integer> elements = new ArrayList<Integer>();
    public final WuxingEnergyResult state = new WuxingEnergyResult(null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 0, 0, 0, 0, 0, null, null, null, 0.0F, 0.0F, 67108863, null);

    public WuXingStats() {
        for (int i = 0; i < 5; i++) {
            elements.add(0);
        }
    }

    @Override
    public WuxingEnergyResult getState() {
        return state;
    }

    /**
     * 根据五行元素标识符增量（+1）统计五行数量。
     */
    public final void increment(String wuXing) {
        Intrinsics.checkNotNullParameter(wuXing, "wuXing");
        // Any label other than the five characters falls to default and changes nothing; for
        // example, "X" leaves every count as it was.
        switch (wuXing) {
            case "木": // 木标识只在0位做
                state.setMuCount(state.getMuCount() + 1);
                // The slot is written from the updated state count rather than incremented on its
                // own, so the list ends up matching state even if it had drifted.
                elements.set(0, state.getMuCount());
                return;
            case "火": // 火标识只在1位做
                state.setHuoCount(state.getHuoCount() + 1);
                elements.set(1, state.getHuoCount());
                return;
            case "土": // 土标识只在2位做
                state.setTuCount(state.getTuCount() + 1);
                elements.set(2, state.getTuCount());
                return;
            case "金": // 金标识只在3位做
                state.setJinCount(state.getJinCount() + 1);
                elements.set(3, state.getJinCount());
                return;
            case "水": // 水标识只在4位做
                state.setShuiCount(state.getShuiCount() + 1);
                elements.set(4, state.getShuiCount());
                return;
            default:
                return;
        }
    }
    
    /**
     * 根据五行元素标识符将指定数量添加到对应的五行中。
     * 
     * @param wuXing 五行标识："木", "火", "土", "金", "水"
     * @param count 要添加的数量
     */
    public final void addCount(String wuXing, int count) {
        Intrinsics.checkNotNullParameter(wuXing, "wuXing");
        switch (wuXing) {
            case "木":
                // count is added as given, so a negative value lowers the total; for example, 木 at
                // 3 with count -1 becomes 2. The int addition has no overflow guard.
                state.setMuCount(state.getMuCount() + count);
                elements.set(0, state.getMuCount());
                return;
            case "火":
                state.setHuoCount(state.getHuoCount() + count);
                elements.set(1, state.getHuoCount());
                return;
            case "土":
                state.setTuCount(state.getTuCount() + count);
                elements.set(2, state.getTuCount());
                return;
            case "金":
                state.setJinCount(state.getJinCount() + count);
                elements.set(3, state.getJinCount());
                return;
            case "水":
                state.setShuiCount(state.getShuiCount() + count);
                elements.set(4, state.getShuiCount());
                return;
            default:
                return;
        }
    }

    public List<Integer> getCounts() {
        // Pads a shortened list back to five entries; for example, a list of size 3 gets zeros at
        // indexes 3 and 4 before syncCounts overwrites every slot.
        if (elements.size() < 5) {
            for (int i = elements.size(); i < 5; i++) {
                elements.add(0);
            }
        }
        syncCounts();
        // toList returns a separate list, so the caller's edits do not reach elements.
        return CollectionsKt.toList(elements);
    }

    public Map<String, Integer> getCountMap() {
        // Called only for its resync side effect; the map then reads the refreshed slots using the
        // same index order.
        getCounts();
        return MapsKt.mapOf(
            TuplesKt.to("木", elements.get(0)),
            TuplesKt.to("火", elements.get(1)),
            TuplesKt.to("土", elements.get(2)),
            TuplesKt.to("金", elements.get(3)),
            TuplesKt.to("水", elements.get(4))
        );
    }

    public final WuxingEnergyResult getBaZiData() {
        return state;
    }

    /**
     * Returns the live list; if a caller shrinks it, the size checks in getCounts and syncCounts
     * restore five slots.
     */
    public final List<Integer> getElements() {
        return elements;
    }

    /**
     * 同步计数值到 [elements]。
     * 确保 [elements] 列表与 [state] 中的计数同步。
     */
    public final void syncCounts() {
        // Unlike getCounts, a short list is cleared and rebuilt rather than padded. In both cases
        // the five set calls below then overwrite every slot from state.
        if (elements.size() < 5) {
            elements.clear();
            for (int i = 0; i < 5; i++) {
                elements.add(0);
            }
        }
        elements.set(0, state.getMuCount());
        elements.set(1, state.getHuoCount());
        elements.set(2, state.getTuCount());
        elements.set(3, state.getJinCount());
        elements.set(4, state.getShuiCount());
    }
}
