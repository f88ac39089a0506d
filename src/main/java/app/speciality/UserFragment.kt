/*
 * Hosts a two-page ViewPager2 under a custom title bar whose two tabs are kept in step with the
 * pager. A swipe reaches the page callback, and a tab click sets selectedPage itself and moves the
 * pager. Both routes go through dispatchPageSelected to updateTabs, which animates the tabs' scale
 * and swaps their colours and backgrounds. onViewCreated must build the child fragments before
 * setupViewPager reads them. It also registers an import listener on DataDispatcher, which
 * onDestroyView removes; a title link opens import when logged in, otherwise login.
 */
package app.speciality

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belbera.scbz.base.BaseBindingFragment
import app.ext.debounceClick
import app.res.DrawableRes
import com.belbera.scbz.activity.MainActivity
import com.belbera.scbz.base.MyAPP
import com.belbera.scbz.databinding.FragmentBaseuserBinding
import com.belbera.bazi.utils.UiUtils
import app.listener.DataDispatcher
import app.listener.ImportUserListener
import kotlin.math.abs

class UserFragment : BaseBindingFragment<FragmentBaseuserBinding>() {

    /**
     * Tab click handlers compare against this to ignore a click on the tab already shown.
     */
    private var selectedPage = 0 // 当前选中的页面，默认为0
    /**
     * Set right after each dispatch in the page callback, so once the callback returns it equals
     * the last page the pager reported; the tab handlers use it to choose smooth scrolling.
     */
    private var previousPage = 0 // 上一个页面，默认为0
    private lateinit var viewPager: ViewPager2
    private lateinit var temporaryuserFragment: TemporaryUserFragment
    private lateinit var usergroupingFragment: UserGroupingFragment
    /**
     * Lazy, so requireContext runs only on first use in onViewCreated, when the fragment is
     * attached; the same instance is later removed in onDestroyView.
     */
    private val importListener by lazy { ImportUserListener(requireContext()) } // 导入页提交的用户存入用户列表

    private fun setupViewPager() {
        viewPager = binding.flLayout
        // List order fixes the page indices: 0 is the temporary-user page and 1 the grouping page,
        // matching updateTabs' case 0 for the main tab and case 1 for the second.
        val fragmentList = listOf(temporaryuserFragment, usergroupingFragment)  // 集合

        // 设置适配器给 ViewPager2
        viewPager.adapter = UserPagerAdapter(requireActivity(), fragmentList)

        // 添加页面切换监听器
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only delegates to super; scroll progress does not affect the tabs.
            override fun onPageScrolled(
                position: Int,  // 当前页面的索引（0 或 1）
                positionOffset: Float,  // 当前页面滑动的偏移量
                positionOffsetPixels: Int  // 当前页面滑动的偏移量（像素）
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Fires for swipes and also when setCurrentItem changes the page from a tab click.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 更新当前选中页面和之前的页面
                selectedPage = position
                dispatchPageSelected(this@UserFragment, position)
                previousPage = position
            }
        })
    }

    private fun dispatchPageSelected(fragment: UserFragment, position: Int) {
        // 调用 Fragment 自身的 onPageSelected，避免与回调中的同名方法混淆
        fragment.onPageSelected(position)
    }

    private fun onPageSelected(position: Int) {
        // 切换标签页时的处理逻辑
        updateTabs(position)
    }

    /**
     * Only positions 0 and 1 are handled; any other value changes nothing. The chosen tab scales
     * to 1.0 and the other to 0.95 over 200 ms.
     */
    private fun updateTabs(position: Int) {
        when (position) {
            0 -> {
                // 设置标签
                binding.lnTitleBar.run {
                    lnMainTab.animate()
                        .alpha(1.0f) //设置透明度
                        .scaleX(1.0f) // 恢复正常大小
                        .scaleY(1.0f)
                        .setDuration(200) // 设置动画时长
                        .withStartAction { setMainTabBackground(this@UserFragment) } // 设置背景
                        .start() // 开始动画

                    lnSecendTab.animate()
                        .alpha(1.0f)
                        .scaleX(0.95f) // 稍微缩小
                        .scaleY(0.95f)
                        .setDuration(200)
                        .withStartAction { clearSecondTabBackground(this@UserFragment) }
                        .start()

                    // 设置文本
                    txMainTab.animate()
                        .setDuration(200)
                        .withStartAction {
                            // This text animator changes no property; it exists only to run the
                            // colour change when its 200 ms animation starts.
                            highlightMainTabText(this@UserFragment)
                        }
                        .start()

                    txSecendTab.animate()
                        .setDuration(200)
                        .withStartAction {
                            resetSecondTabText(this@UserFragment)
                        }
                        .start()
                    // isSelected changes at once, while backgrounds and colours are applied only
                    // when each animation starts.
                    lnMainTab.isSelected = true
                    lnSecendTab.isSelected = false
                }
            }
            // Mirror of case 0 with the roles of the two tabs swapped.
            1 -> {
                // 设置标签
                binding.lnTitleBar.run {
                    lnSecendTab.animate()
                        .alpha(1.0f)
                        .scaleX(1.0f) // 恢复正常大小
                        .scaleY(1.0f)
                        .setDuration(200) // 设置动画时长
                        .withStartAction { setSecondTabBackground(this@UserFragment) } // 设置背景
                        .start()

                    lnMainTab.animate()
                        .alpha(1.0f)
                        .scaleX(0.95f) // 稍微缩小
                        .scaleY(0.95f)
                        .setDuration(200)
                        .withStartAction { clearMainTabBackground(this@UserFragment) }
                        .start()

                    // 设置文本
                    txSecendTab.animate()
                        .setDuration(200)
                        .withStartAction {
                            highlightSecondTabText(this@UserFragment)
                        }
                        .start()

                    txMainTab.animate()
                        .setDuration(200)
                        .withStartAction {
                            resetMainTabText(this@UserFragment)
                        }
                        .start()
                    lnMainTab.isSelected = false
                    lnSecendTab.isSelected = true
                }
            }
        }
    }

    // 设置主标签文本为高亮色
    private fun highlightMainTabText(fragment: UserFragment) {
        fragment.binding.lnTitleBar.txMainTab.setTextColor(Color.parseColor("#C19842"))
    }

    // 重置次标签文本为黑色
    private fun resetSecondTabText(fragment: UserFragment) {
        fragment.binding.lnTitleBar.txSecendTab.setTextColor(Color.parseColor("#000000"))
    }

    // 设置次标签背景
    private fun setSecondTabBackground(fragment: UserFragment) {
        fragment.binding.lnTitleBar.lnSecendTab.setBackgroundResource(DrawableRes.selectedTabBackground)
    }

    // 主标签背景设为白色
    private fun clearMainTabBackground(fragment: UserFragment) {
        fragment.binding.lnTitleBar.lnMainTab.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    // 设置次标签文本为高亮色
    private fun highlightSecondTabText(fragment: UserFragment) {
        fragment.binding.lnTitleBar.txSecendTab.setTextColor(Color.parseColor("#C19842"))
    }

    // 重置主标签文本为黑色
    private fun resetMainTabText(fragment: UserFragment) {
        fragment.binding.lnTitleBar.txMainTab.setTextColor(Color.parseColor("#000000"))
    }

    // 设置主标签背景
    private fun setMainTabBackground(fragment: UserFragment) {
        fragment.binding.lnTitleBar.lnMainTab.setBackgroundResource(DrawableRes.selectedTabBackground)
    }

    // 次标签背景设为白色
    private fun clearSecondTabBackground(fragment: UserFragment) {
        fragment.binding.lnTitleBar.lnSecendTab.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * initFragments must run before setupViewPager, which reads the lateinit fragment fields and
     * would throw if they were unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFragments()  // 初始化Fragment

        setupViewPager()  // 设置适配器和滑动监听
        setupTabListeners()  // 设置标签点击事件
        // Paired with removeListener in onDestroyView, so the listener is registered only while
        // the view exists.
        DataDispatcher.getInstance().addListener(importListener)
    }

    override fun onDestroyView() {
        DataDispatcher.getInstance().removeListener(importListener)
        super.onDestroyView()
    }

    /**
     * Creates new child instances each time the view is created; the adapter hands these exact
     * instances to the pager.
     */
    fun initFragments() {
        // 初始化Fragment实例
        temporaryuserFragment = TemporaryUserFragment.newInstance()
        usergroupingFragment = UserGroupingFragment()
    }

    /**
     * Ends by styling the tabs for page 0 without moving the pager, matching the pager's initial
     * page.
     */
    fun setupTabListeners() {
        binding.run {
            // 设置主标签点击事件
            lnTitleBar.lnMainTab.debounceClick(200) {
                if (selectedPage != 0) {  // 只有在当前页面不为0时才切换页面
                    selectedPage = 0 // 更新选中页面
                    dispatchPageSelected(this@UserFragment, selectedPage) // 调用事件处理
                    // previousPage is 0 or 1, so this is true only when coming from page 1, e.g.
                    // previousPage 1 gives abs(1) == 1, a smooth scroll.
                    viewPager.setCurrentItem(
                        0,
                        abs(previousPage) == 1
                    ) // 切换到第0页，设置动画效果（abs(previousPage)：计算 previousPage 的绝对值，即无论是正数还是负数都转换为正数， == 1：检查转换后的绝对值是否等于 1，如果是 true，则表示需要动画效果，平滑过渡）
                    UiUtils.hideKeyboardForFragment(this@UserFragment)
                }
            }

            // 设置次标签点击事件
            lnTitleBar.lnSecendTab.debounceClick(200) {
                if (selectedPage != 1) {  // 只有在当前页面不为1时才切换页面
                    selectedPage = 1 // 更新选中页面
                    dispatchPageSelected(this@UserFragment, selectedPage) // 调用事件处理
                    // previousPage 0 gives abs(-1) == 1, a smooth scroll; previousPage 1 gives
                    // abs(0) == 0, an instant jump.
                    viewPager.setCurrentItem(1, abs(previousPage - 1) == 1) // 切换到第1页，设置动画效果
                    UiUtils.hideKeyboardForFragment(this@UserFragment)
                }
            }

            lnTitleBar.txTitlePrint.apply {
                // 添加下划线
                setPaintFlags(paintFlags or Paint.UNDERLINE_TEXT_FLAG)
                // The click is set on the lnTitlePrint container rather than on the underlined
                // text view.
                lnTitleBar.lnTitlePrint.debounceClick(200) {
                    // Both branches cast the host to MainActivity; hosting this fragment in
                    // another activity throws ClassCastException.
                    if (MyAPP.app.isLoggedIn()) {
                        (requireActivity() as MainActivity).openImport()
                    } else {
                        val activity = requireActivity() as MainActivity
                        activity.launchLogin()  // 调用 MainActivity 中的 launchLogin 方法
                    }
                }
            }

            // 初始化默认页面
            onPageSelected(0)
        }
    }

    /**
     * Built on this fragment's childFragmentManager and view lifecycle, so the pages are child
     * fragments tied to this fragment's view.
     */
    inner class UserPagerAdapter(fragmentActivity: FragmentActivity, private val fragmentList: List<*>) :
        FragmentStateAdapter(this@UserFragment.childFragmentManager, this@UserFragment.viewLifecycleOwner.lifecycle) {

        // 设置一个基准时间戳，用于唯一标识每个Fragment
        private val creationTime: Long = System.currentTimeMillis()

        override fun getItemCount(): Int = fragmentList.size

        override fun createFragment(position: Int): Fragment {
            // Returns the pre-built instance at that index; the cast from List<*> throws
            // ClassCastException if an element is not a Fragment.
            return fragmentList[position] as Fragment
        }

        /**
         * With creationTime 1000, the pages get ids 1000 and 1001. A new adapter is made on each
         * view creation, so its ids differ from those of any earlier adapter.
         */
        override fun getItemId(position: Int): Long {
            // 结合基准时间戳和位置生成唯一 ID
            return creationTime + position
        }

        override fun containsItem(itemId: Long): Boolean {
            // 判断 itemId 是否在合法范围内
            val position = (itemId - creationTime).toInt()
            return position in fragmentList.indices
        }
    }
}
