/*
 * On the main thread, hands fragment.liuShiList to liuRiAdapter and, only when that list has
 * entries, scrolls rvSpecialityXiPanFragmentLiuShi back to its first row.
 */
package app.speciality

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SpecialityRefreshCoroutine(private val fragment: SpecialityXiPanFragment) {

    /**
     * 目标：刷新专业视图数据
     * 步骤：1) 更新流日列表适配器 2) 列表非空时滚动到顶部
     */
    suspend operator fun invoke(): Unit = withContext(Dispatchers.Main) {
        // 开始更新适配器
        fragment.liuRiAdapter.submitList(fragment.liuShiList)
        if (fragment.liuShiList.isNotEmpty()) {
            binding.rvSpecialityXiPanFragmentLiuShi.scrollToPosition(0)
        }
    }

    // 绑定视图
    private val binding get() = fragment.binding
}
