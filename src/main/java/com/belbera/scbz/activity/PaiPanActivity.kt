package com.belbera.scbz.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.belbera.scbz.R
import com.belbera.scbz.base.BaseActivity
import com.belbera.scbz.base.BaseFragment
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.ActivityPaipanBinding
import com.belbera.bazi.utils.ScreenshotUtils
import com.belbera.bazi.utils.ShareUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 分享图片数据类
 */
data class ShareImageData(
    val bitmap: Bitmap,
    val roundsName: String, // 例如：3段(01-12_13-24_25-36)
    val timestamp: String,  // 例如：1766508250726
)

/**
 * 排盘主Activity - 优化版，加载时间统计
 */
class PaiPanActivity : BaseActivity<ActivityPaipanBinding>() {

    //======================================================
    // 成员变量
    // =====================================================
    private val viewModel: PaiPanViewModel by lazy {
        // ViewModelProvider(this) scopes the ViewModel to this activity, so the same instance
        // survives configuration changes. It is created on first access.
        ViewModelProvider(this).get(PaiPanViewModel::class.java)
    }
    // ViewPager相关
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout

    // 用户相关
    private var currentUser: UserBean? = null

    // 状态管理
    private var isViewPagerReady = false

    // 当前 ViewPager 页面索引
    private var currentPageIndex = 0

    private var lastToastTime = 0L

    //===========================
    // 重写Activity方法 生命周期
    // ===========================
    override fun createBinding(inflater: LayoutInflater): ActivityPaipanBinding {
        return ActivityPaipanBinding.inflate(inflater)
    }


    /**
     * The order matters. initViews assigns viewPager and tabLayout, which initViewPager reads.
     * initListeners posts work onto viewPager, so it has to run after both.
     */
    override fun init() {
        Log.d("PaiPanActivity", "开始初始化PaiPanActivity")

        initViews()
        initViewPager()
        initListeners()
        initDefaultData()
        handleIntent(intent)


        // 启用加载状态
        enableLoadingState = true

        Log.d("PaiPanActivity", "PaiPanActivity初始化完成")
    }

    /**
     * 处理Intent数据
     */
    private fun handleIntent(intent: Intent?) {
        // Reads the same "user_data" bundle key that the title click puts into the UserActivity
        // intent.
        if (intent != null) {

            // 优先从Bundle获取对象数据
            val userBundle = intent.getBundleExtra("user_data")
            val userId = userBundle?.getString("userId")

        }
    }

    /**
     * ViewModelProvider(this) returns the activity-scoped SharedUserDataViewModel, the same
     * instance that resetViewPagerToFirstPage updates.
     */
    private suspend fun updateUserInViewModel(user: UserBean) {
        // 获取ViewModel并更新
        val sharedViewModel = ViewModelProvider(this)
            .get(SharedUserDataViewModel::class.java)

        sharedViewModel.updateUser(user)
    }


    // =====================================================
    // 初始化结束
    // =====================================================
    /**
     * 同步排盘年份
     */
    override fun onResume() {
        super.onResume()

        // 同步排盘年份到 SSR
        val selectedYear = viewModel.getSelectedDisplayYear();
        // A missing server year becomes -1, so any real selected year counts as different and gets
        // pushed.
        val serverSelectedYear = viewModel.serverSelectedYear?.value ?: -1
        // The year is synced only while the start time is the default one.
        if (viewModel.isDefaultStartTIme()
            && selectedYear != serverSelectedYear) {
           viewModel.updateServerSelectedYear(selectedYear)
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        binding.apply {
            viewPager = vp
            tabLayout = tabPagers

            // 标题点击跳转详情
            title.setOnClickListener {
                // With no user loaded, tapping the title does nothing.
                if (currentUser != null) {
                    val intent = Intent(this@PaiPanActivity, UserActivity::class.java)
                    // 使用Bundle传递对象，确保引用一致
                    val bundle = Bundle().apply {
                        putSerializable("user_data", currentUser)
                    }
                    intent.putExtra("user_data", bundle)
                    startActivity(intent)
                }
            }

            // 保存或分享
            toolbarMore.root.setOnClickListener {
                showShareOptions()
            }


            // 返回 Button
            btnNavBack.setOnClickListener {
                finish()
            }
        }
    }


    /**
     * 显示分享选项
     */
    private fun showShareOptions() {
        // Sharing needs a loaded user. Without one, only the toast is shown.
        if (currentUser == null) {
            toast("当前页面不支持分享")
            return
        }

        // 禁用按钮，防止重复点击
        binding.toolbarMore.root.isEnabled = false
        // The button stays disabled for 50 ms, so a second tap inside that window is ignored.
        val showToastTime = 50L
        // 延迟重新启用按钮
        binding.toolbarMore.root.postDelayed({
            binding.toolbarMore.root.isEnabled = true
        }, showToastTime)
        performCaptureAndShare()
    }

    /**
     * 执行截图和分享
     */
    private fun performCaptureAndShare() {
        // lifecycleScope cancels this coroutine when the activity is destroyed. It runs on the
        // main thread, so the capture touches views from the UI thread.
        lifecycleScope.launch {
            showLoading("正在截图...")

            try {
                // 获取当前可见fragment
                val fragment = supportFragmentManager.findFragmentByTag("f${getCurrentPageIndex()}") as? BaseFragment
                // 截图
                val bitmap = fragment?.let { ScreenshotUtils.capture(it.binding.root) }

                // Loading is hidden on both paths before any dialog or toast appears.
                hideLoading()

                if (bitmap != null) {
                    showSimpleShareDialog(bitmap)
                    toast("截图配置成功")
                } else {
                    toast("截图失败")
                }
            } catch (e: Exception) {
                hideLoading()
                toast("截图失败")
                Log.e("PaiPanActivity", "截图异常: ${e.message}")
            }
        }
    }

    /**
     * 显示简化分享对话框
     */
    private fun showSimpleShareDialog(bitmap: Bitmap) {
        Log.d("ShareDialog", "显示分享对话框")
        // 使用BottomSheetDialog提升用户体验
        val bottomSheetDialog = BottomSheetDialog(this).apply dialog@{
            setContentView(R.layout.dialog_simple_share)

            // 查找视图
            val imageView = findViewById<ImageView>(R.id.shareImage)

            // findViewById can return null here. The safe calls below skip any view the layout
            // lacks.
            val btnSave =findViewById<ImageView>(R.id.btnSave)

            val btnSaveTv =findViewById<TextView>(R.id.tvSave)

            val btnShare = findViewById<ImageView>(R.id.btnShare)
            val btnShareTv = findViewById<TextView>(R.id.tvShare)

            // 设置图片
            imageView?.setImageBitmap(bitmap)
            btnSaveTv?.text = toNationText("保存图片")
            btnShareTv?.text = toNationText("分享图片")
            // 设置按钮点击时间
            val clickDelayTime = 50L

            // 保存按钮
            btnSave?.apply {
                // Each button is locked for 50 ms after a tap, so a double tap runs the action
                // only once.
                isEnabled = true
                // 设置按钮点击监听器
                setOnClickListener {
                    // 禁用按钮
                    isEnabled = false

                    // 执行保存操作
                    SaveBitmapAction(bitmap, this@PaiPanActivity, this@dialog).invoke()

                    // 延迟重新启用按钮
                    it.postDelayed({
                        isEnabled = true
                    }, clickDelayTime)
                }
            }

            // 分享按钮
            btnShare?.apply {
                isEnabled = true
                // 设置按钮点击监听器
                setOnClickListener {
                    // 禁用按钮
                    isEnabled = false

                    // 执行分享操作
                    ShareBitmapAction(this@PaiPanActivity, bitmap, this@dialog).invoke()

                    // 延迟重新启用按钮
                    it.postDelayed({
                        isEnabled = true
                    }, clickDelayTime)
                }
            }

            // 取消按钮
            findViewById<TextView>(R.id.btnCancel)?.apply {
                isEnabled = true
                setOnClickListener {
                    dismiss()
                }
            }
        }

        // The window attributes are applied after show(), and window?. skips them if there is no
        // window.
        bottomSheetDialog.show()

        // 设置对话框属性（可选）
        bottomSheetDialog.window?.apply {
            // 透明背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A dim of 0.6 darkens the activity behind the sheet to 60%.
            attributes?.dimAmount = 0.6f
        }
    }


    /**
     * 保存图片动作
     */
    private class SaveBitmapAction(
        private val bitmap: Bitmap,
        private val activity: PaiPanActivity,
        private val dialog: BottomSheetDialog
    ) : () -> Unit {

        /**
         * The dialog is dismissed whether or not the save succeeded. The toast reports which.
         */
        override fun invoke() {
            val result = ScreenshotUtils.saveBitmap(bitmap, activity)
            Toast.makeText(activity, if (result) "保存成功" else "保存失败", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }

    /**
     * 分享图片动作
     */
    private class ShareBitmapAction(
        private val activity: PaiPanActivity,
        private val bitmap: Bitmap,
        private val dialog: BottomSheetDialog
    ) : () -> Unit {

        /**
         * The dialog is dismissed right after the share call, whatever that call does.
         */
        override fun invoke() {
            ShareUtils.shareImage(activity, bitmap)
            dialog.dismiss()
        }
    }

    //================================================
    //   ViewPager
    //================================================
    /**
     * 初始化ViewPager - 优化 Fragment 加载时间统计
     */
    private fun initViewPager() {
        Log.d("PaiPanActivity", "开始初始化ViewPager")

        // 创建适配器（包含加载时间统计）
        val adapter = PaiPanPagerAdapter(this)
        // TabLayoutMediator.attach throws unless ViewPager2 already has an adapter, so the adapter
        // must be set before attach below.
        viewPager.adapter = adapter

        // 优化ViewPager2设置
        viewPager.apply {
            // 设置页面缓存（重要性能优化）
            offscreenPageLimit = 6  // 预加载所有Fragment

            // 禁用overscroll效果
            (getChildAt(0) as? RecyclerView)?.apply {
                // Child 0 is ViewPager2's internal RecyclerView. The as? cast skips this if the
                // layout differs.
                overScrollMode = View.OVER_SCROLL_NEVER
            }

            // 添加页面变化监听
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentUser?.let { user ->
                        // 不阻塞UI线程
                        CoroutineScope(Dispatchers.Default).launch {

                            // true 允许自由滑动，false 不允许滑动
                            viewPager.isUserInputEnabled = true

                        }

                    } ?: run {
                        // 不可滑动
                        viewPager.isUserInputEnabled = false
                    }

                    // 重新调度布局动画
                    viewPager.scheduleLayoutAnimation()
                    // 立即切换，无动画
                    viewPager.setCurrentItem(position, false)
                    // 延迟恢复用户滑动
                    viewPager.postDelayed({
                        viewPager.isUserInputEnabled = true
                    }, 100)
                    // 更新当前页面索引
                    currentPageIndex = position

                    // Page 0 shows the save icon and every other page the share icon.
                    // setCurrentPageIndex, maintainIconAfterTabClick and the initial check below
                    // follow the same rule.
                    if (position == 0) {
                        // 第一个页面：显示保存图片菜单
                        binding.toolbarMore.toolbarIVMenu.setImageResource(R.drawable.ic_save)
                    } else {
                        // 其他页面：显示分享菜单
                        binding.toolbarMore.toolbarIVMenu.setImageResource(R.drawable.ic_capture_share)
                    }

                }
            })
        }

        isViewPagerReady = true

        // 设置适配器并连接TabLayout - 重要优化
        viewPager.adapter = adapter

        TabLayoutMediator(
            tabLayout, viewPager
        ) {

                // Titles map to the six pages in fragmentList order. Any position past 5 gets "更多"
                // plus the number.
                tab, position ->

            tab.text = when (position) {
                0 -> "盘面"
                1 -> "运势"
                2 -> "格局"
                3 -> "五行"
                4 -> "刑冲"
                5 -> "更多"
                else -> "更多$position"
            }

            // 添加点击事件
            tab.view.setOnClickListener {
                // Tapping the current tab only shows a toast. Another tab switches pages only
                // while swiping is enabled.
                if (position == viewPager.currentItem) {
                    // 当前页面 -> 系统Toast
                    val message = when (position) {
                        0 -> "盘面"
                        1 -> "运势"
                        2 -> "格局"
                        3 -> "五行"
                        4 -> "刑冲"
                        5 -> "更多"
                        else -> "更多$position"
                    }
                    showCustomToast("您正处于【$message】页面")
                } else {
                    // 非当前页面 -> 切换页面
                    if (viewPager.isUserInputEnabled) {
                        viewPager.currentItem = position
                    }
                }
            }
        }.attach()

        // 初始页面逻辑  第一页 保存图片   其他分享图片
        if (viewPager.currentItem == 0) {

            binding.toolbarMore.toolbarIVMenu.setImageResource(R.drawable.ic_save)

        } else {

            binding.toolbarMore.toolbarIVMenu.setImageResource(R.drawable.ic_capture_share)

        }


        Log.d("PaiPanActivity", "ViewPager初始化完成，共${adapter.itemCount}个Fragment")
    }

    /**
     * 显示自定义Toast
     */

    private fun showCustomToast(message: String) {
        // toast.view can be null for text toasts on newer Android versions. The safe calls then
        // leave the default look.
        val currentTime = System.currentTimeMillis()

        // 显示Toast
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        // Places the toast bottom-centre, raised 50 px.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 50)

        // 设置文字样式
        toast.view?.findViewById<TextView>(android.R.id.message)?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            textSize = 14f
        }

        // 设置背景样式
        toast.view?.apply {
            setBackgroundResource(R.drawable.rounded_toast_background)
            val paddingH = resources.getDimensionPixelSize(R.dimen.toast_padding_horizontal)
            val paddingV = resources.getDimensionPixelSize(R.dimen.toast_padding_vertical)
            setPadding(paddingH, paddingV, paddingH, paddingV)
        }

        // 短时显示
        toast.duration = Toast.LENGTH_SHORT

        toast.show()

        // 保存当前Toast时间
        lastToastTime = currentTime
    }


    /**
     * 设置固定的按钮图标（即使点击本页也不变）
     */
    private fun setupFixedIcon() {
        // 方法1：通过ViewPager的ViewTreeObserver
        viewPager.post {
            // 找到当前页面的view tree
            val viewPagerLayout = viewPager.getChildAt(0)

            // 当ViewPager布局改变时重新设置图标
            viewPagerLayout.viewTreeObserver.addOnGlobalLayoutListener {
                maintainIconAfterTabClick()
            }
        }

        // 方法2：定时检查
        val iconCheckRunnable = Runnable {
            maintainIconAfterTabClick()
        }

        // The same runnable is re-checked at 100, 500 and 1000 ms after setup.
        viewPager.postDelayed(iconCheckRunnable, 100)
        viewPager.postDelayed(iconCheckRunnable, 500)
        viewPager.postDelayed(iconCheckRunnable, 1000)

    }


    /**
     * 确保图标保持不变（即使点击本页）
     */
    private fun maintainIconAfterTabClick() {
        // This is called on every layout pass. Skipping setImageResource when the drawable already
        // matches avoids needless view updates.
        val iconImageView = binding.toolbarMore.toolbarIVMenu

        // 根据当前页面设置图标
        if (currentPageIndex == 0) {
            // 第一个页面 -> ic_save
            if (iconImageView.drawable?.constantState !=
                ContextCompat.getDrawable(this, R.drawable.ic_save)?.constantState
            ) {
                iconImageView.setImageResource(R.drawable.ic_save)
            }
        } else {
            // 其他页面 -> ic_capture_share
            if (iconImageView.drawable?.constantState !=
                ContextCompat.getDrawable(this, R.drawable.ic_capture_share)?.constantState
            ) {
                iconImageView.setImageResource(R.drawable.ic_capture_share)
            }
        }
    }

    /**
     * 获取当前页面索引
     */
    private fun getCurrentPageIndex(): Int {
        return currentPageIndex
    }


    /*
    更新 ViewPager（关键逻辑）：
    当切换用户或确认新用户时回到第一页
     */
    private fun resetViewPagerToFirstPage(user: UserBean) {
        // Any exception is logged and swallowed, so a failure leaves the page and the shared user
        // as far as they got.
        try {
            val sharedViewModel = ViewModelProvider(this)
                .get(SharedUserDataViewModel::class.java)

            // 使用updateUser方法更新用户数据
            sharedViewModel.updateUser(user)

            // setCurrentPageIndex(0) already scrolls to page 0 and sets the icon. The call after
            // it jumps there without animation.
            Log.d("PaiPanActivity", "✅ 已更新SharedUserDataViewModel，用户: ${user.name}")

            // 安全的设置当前页面
            setCurrentPageIndex(0)

            // 切换到第一页
            viewPager.setCurrentItem(0, false)
            Log.d("PaiPanActivity", "已返回第一页，用户: ${user.name}")

        } catch (e: Exception) {
            Log.e("PaiPanActivity", "设置ViewPager时出错", e)
        }
    }

    //================================================
    //   ViewPager 结束
    //================================================

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        // 设置图标保持
        setupFixedIcon()
    }

    /**
     * 初始化默认数据
     */
    private fun initDefaultData() {

    }


    /**
     * ViewPager适配器
     * Fragment 加载时间统计
     */
    class PaiPanPagerAdapter(
        private val activity: PaiPanActivity,
    ) : FragmentStateAdapter(activity) {

        // 初始化 BaziFragmentFactory，传入 ViewModel 和排盘类型
        private val fragmentFactory = BaziFragmentFactory(
            viewModelStoreOwner = activity,       // ViewModelStoreOwner 用于创建/获取 ViewModel
            paiPanType = 1,                   // 排盘类型，可根据业务切换（如年-1、四柱排盘 2 等）
        )


        /**
         * Fragments are built once, up front, and createFragment returns these same instances.
         * Their order must match the tab titles 0–5.
         */
        private val fragmentList = listOf(
            fragmentFactory.createBaziFragment(BarType.PANEL_VIEW),// 盘面视图
            fragmentFactory.createBaziFragment(BarType.ANALYSIS_VIEW),// 日主利喜忌总结视图
            fragmentFactory.createBaziFragment(BarType.CORE_MEMBERS_VIEW), // 格局 ,//
            fragmentFactory.createBaziFragment(BarType.WUXING_VIEW),// 五行结构视图
            fragmentFactory.createBaziFragment(BarType.XINGCHONG_HEHUI_VIEW),//月柱强根分析与五行结构表
            fragmentFactory.createBaziFragment(BarType.MORE_VIEW),// 宜忌吉神、十二长生细盘
        )

        // Fragment 加载时间统计
        private val fragmentLoadTimeCache = mutableMapOf<String, Long>()

        /**
         * There are six pages, which matches offscreenPageLimit.
         */
        override fun getItemCount(): Int = fragmentList.size

        /**
         * Elapsed time is measured from this createFragment call. Each new view lifecycle of the
         * fragment gets its own observer, still measured from this start.
         */
        override fun createFragment(position: Int): Fragment {
            val tag = "f{$position}"
            val startTime = System.currentTimeMillis()

            // The activity is the LiveData owner, so this observation lasts as long as the
            // activity.
            fragmentList[position].viewLifecycleOwnerLiveData.observe(activity) { lifecycleOwner ->
                // 监听Fragment生命周期
                lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                        Log.d(
                            "FragmentLoad",
                            "[$tag] onCreate, 耗时: ${
                                System.currentTimeMillis() - startTime
                            }ms"
                        )
                    }

                    // The observer removes itself after its first onStart, so each view lifecycle
                    // logs its time only once.
                    override fun onStart(owner: LifecycleOwner) {
                        super.onStart(owner)
                        // 防止空白闪烁：设置白色窗口背景
                        activity.window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                        val loadTime = System.currentTimeMillis() - startTime
                        // Times are keyed by tag, so a repeat for the same page overwrites its
                        // entry instead of adding one.
                        fragmentLoadTimeCache[tag] = loadTime
                        Log.d("FragmentLoad", "[$tag] onStart完成，总耗时: ${loadTime}ms")

                        // 如果所有Fragment加载完成，输出统计
                        if (fragmentLoadTimeCache.size == fragmentList.size) {
                            Log.d("FragmentLoad", "=== 所有 Fragment 加载时间统计 ===")
                            fragmentLoadTimeCache.forEach { (name, time) ->
                                Log.d("FragmentLoad", "$name: ${time}ms")
                            }
                        }
                        // 移除观察者，防止内存泄漏
                        lifecycleOwner.lifecycle.removeObserver(this)
                    }
                })
            }

            return fragmentList[position]
        }

        // 关闭 Fragment 时
        override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
            // Detaching a page clears any keep-screen-on flag set on its item view.
            super.onViewDetachedFromWindow(holder)
            // 释放屏幕常亮标志
            holder.itemView.isKeepScreenOn = false
        }
    }

    /**
     * setCurrentItem(index) scrolls smoothly, which also triggers onPageSelected. The icon is set
     * here directly as well.
     */
    private fun setCurrentPageIndex(index: Int) {
        // 记录当前页面索引
        currentPageIndex = index

        //设置当前页面索引
        binding.vp.setCurrentItem(currentPageIndex)

        // 直接更新按钮图标，不做任何中间处理

        when(currentPageIndex){
            0 ->{
                // 第一页只需要 保存图片
                binding.toolbarMore.toolbarIVMenu.setImageResource(R.drawable.ic_save)
            }
            else ->{
                binding.toolbarMore.toolbarIVMenu.setImageResource(R.drawable.ic_capture_share)
            }
        }




    }

}
