package com.belbera.bazi.utils;

/**
 * Implementations return their state object; WuXingStats returns one shared instance.
 */
public interface Stateful {
    /**
     * 获取当前五行状态。
     *
     * @return 当前五行能量结果数据。
     */
    WuxingEnergyResult getState();
}
