package app.speciality

import app.ui.adapter.LiuBasicAdapter
import app.ui.adapter.EvnovexAdapter
import app.ui.adapter.SuiFlowAdapter
import app.ui.adapter.XiPanAdapter
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.lifecycleScope
import bazi.DaYun
import app.fortune.ai.LunarCacheViewModel
import calendar.LunarDate
import calendar.SolarDate
import com.belbera.scbz.activity.PaiPanActivity.PageVisibilityListener
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.base.NonScrollingLinearLayoutManager
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.bean.RepareBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.bazi.utils.GanZhiCalculator
import ext.fragmentScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listener.StateListener

class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(),
    StateListener, PageVisibilityListener {

    private var selectedIndex: Int = 0
    lateinit var currentCalendar: SolarDate

    private var chartState = SuiFlowAdapter() // 气口
    private var liuInfoList2: MutableList<Any> = mutableListOf()  // 空亡一个用来显示数据的，
    private var daYunList: MutableList<Any> = mutableListOf() // 大运adapter资源
    private var daYunAdapter3 = LiuBasicAdapter() // 大运
    private var liuRiSelector = LiuBasicAdapter() // 流日
    private var aiBean: AIBean? = null
    private val lunarCacheViewModel: LunarCacheViewModel by lazy { LunarCacheViewModel() }

    // 刷新点击轮询数据需要
    private var refreshJob: Job? = null // 用于保存协程Job，方便后续取消
    lateinit var daYunArray: Array<DaYun> // 大运资源，用来刷新运转数据用的

    private var liuyueLayoutModel = XiPanAdapter() //新增运程
    private var dateState = XiPanAdapter() //新增自坐
    private var dayStemAdapter = XiPanAdapter()
    private var hourStemAdapter = XiPanAdapter()

    private var liuyueExtraItems: MutableList<Any> = mutableListOf()  // 额外流日行宫格子
    private var kongwangData: MutableList<Any> = mutableListOf()  //新增空亡数据资源
    private var liushiExtraItems: MutableList<Any> = mutableListOf()  // 额外流日自坐格子
    private var nayinData: MutableList<Any> = mutableListOf()  //流日纳音数据
    private var liuNianLayoutManager: EvnovexAdapter = EvnovexAdapter()//  流年神煞

    /**
     * Only an exact one-character element name matches, and any other string falls back to black.
     */
    fun wuxingColor(element:String):Int{
        return when(element){
            "金" ->Color.parseColor("#FFD700") // 金的适当颜色
            "木" ->Color.parseColor("#4CAF50") // 木的适当颜色
            "水" ->Color.parseColor("#2196F3") // 水的适当颜色
            "火" ->Color.parseColor("#FF5722") // 火的适当颜色
            "土" ->Color.parseColor("#795548") // 土的适当颜色
            else ->Color.BLACK // 默认或未知元素的颜色
        }
    }

    fun QiyunJiaoyun() {
        try {
            // A null aiBean only logs, leaving both text views unchanged, and any exception while
            // building the text is caught and logged.
            if (aiBean != null) {
                binding.tvQiyun.text = "起运：${aiBean?.qiyun}"
                binding.tvJiaoyun.text =
                    buildJiaoYunSpan(aiBean?.jiaoyun?.info.toString(), aiBean?.jiaoyun?.jiao_yun_years)

            } else {
                Log.i("aibean", "QiyunJiaoyun: 数据为空")
            }
        } catch (e: Exception) {
            Log.e("SpecialityXiPanFragment", "QiyunJiaoyun error", e)
        }
    }

    // 获取当前毫秒
    var clickStartMillis: Long = 0
    var nowMillis: Long = 0



    /** 神煞监听 **/
    fun setupListeners(daYunArray: Array<DaYun>) {
        // 设置大运列表点击事件
        daYunAdapter3.n0 { adapter, view, position ->
            handleLiuYueClick(adapter, view, position)
        }

        liuNianLayoutManager.setOnItemClickListener(object : EvnovexAdapter.OnEvnovexClickListener {
            override fun onItemClick(position: Int) {
                // 大运流月流日流时切换为流月的时候默认把流日列表和流时列表给恢复原来的样式和状态，神煞也是
                setLiushiSelection(null)
                setZhuShiSelection(null)
                setLiuriEvnovexSelection(null)

                expandEvnovexSection(binding.lnLiuyueshensha)  // 流月箭头列表恢复展示
                collapseEvnovexSection(binding.lnLiurishensha)// 流日神煞列表隐藏
                collapseEvnovexSection(binding.lnLiushishensha) //流时神煞列表隐藏

                // 取消上一项目的选中状态
                daYunAdapter3.U(selectedIndex)?.selected = false
                // 设置选中状态
                daYunAdapter3.U(position)?.selected = true
                daYunAdapter3.updateItemSelection(position, true)

                // 取消之前的刷新任务
                refreshJob?.cancel()

                // 重新启动刷新任务，并保存Job
                refreshJob = fragmentScope(this@SpecialityXiPanFragment).launch {
                    val liuNianBean = daYunArray[position]
                    val liuyue1 = liuNianBean.liuYueList
                    //流月、年、大运神煞
                    try {
                        // A null or empty liuYueList, or a month whose cells fail the checks in
                        // fengqi, throws here and is only logged, so the evnovex section keeps its
                        // previous content.
                        loadLiuYueEvnovex(
                            liuyue1!![0].lunarDate,
                            liuNianBean.isRonghuo,
                            fengqi(liuyue1[0])
                        )
                    } catch (e: Exception) {

                        Log.e("发晕", "发晕被刷新数据死循环了", e)

                    }
                }
            }


        })

    }



    // 将万年历数据类型转换成7个元素的列表
    private fun fengqi(liuDate: LiuInfoBean): MutableList<Any> {

        // 确保 guaList 不为空，且元素数量为 6
        val guaList = liuDate.cells?.filterNotNull()
        // Null cells are dropped before counting, so seven cells with one null still pass as six,
        // and six cells with one null fail the size check below.
        if (guaList.isNullOrEmpty()) {
            throw IllegalArgumentException("Gua list is empty or null, expected 6 elements")
        }

        // 检查 guaList 的大小是否符合预期
        if (guaList.size != 6) {
            throw IllegalArgumentException("Expected 6 gua elements, but got ${guaList.size}")
        }

        // 提取卦象并按顺序排列
        val gua1 = guaList[0] ?: throw IllegalArgumentException("First gua element is null")
        val gua2 = guaList[1] ?: throw IllegalArgumentException("Second gua element is null")
        val gua3 = guaList[2] ?: throw IllegalArgumentException("Third gua element is null")
        val gua4 = guaList[3] ?: throw IllegalArgumentException("Fourth gua element is null")
        val gua5 = guaList[4] ?: throw IllegalArgumentException("Fifth gua element is null")
        val gua6 = guaList[5] ?: throw IllegalArgumentException("Sixth gua element is null")

        // The result always has seven entries in a fixed order: index 0 is the lunar date and
        // indexes 1 to 6 are the cells in their original order.
        val data = mutableListOf<Any>(
            liuDate.lunarDate, //万年历数据
            gua1, // 起卦第一个

            gua2, // 起卦第二个

            gua3, // 起卦第三个

            gua4, // 起卦第四个

            gua5, // 起卦第五个

            gua6, // 起卦第六个

        )
        return data
    }


    fun bindRecyclerViews(
        rebean: RepareBean,
        nayinbean: RepareBean,
        xingyunbean: RepareBean,
        zizuobean: RepareBean
    ){
        // 确保 Fragment 已添加且视图存在
        if (isAdded && view != null) {
            // 第一个：空亡（旬空）
            kongwangData.clear()
            kongwangData.add(rebean)

            // 第二个：流日纳音
            nayinData.clear()
            nayinData.add(nayinbean)

            // 第三个：行运
            liuyueExtraItems.clear()
            liuyueExtraItems.add(xingyunbean)

            // 第四个：自坐
            liushiExtraItems.clear()
            liushiExtraItems.add(zizuobean)

            binding.rvXingyun.layoutManager = NonScrollingLinearLayoutManager(requireContext())
            binding.rvXingyun.adapter = liuyueLayoutModel
            //行运
            liuyueLayoutModel.q0(liuyueExtraItems)

            // 第一个 RecyclerView：空亡（旬空）
            binding.rvKongwang.layoutManager = NonScrollingLinearLayoutManager(requireContext())
            binding.rvKongwang.adapter = dayStemAdapter
            dayStemAdapter.q0(kongwangData)

            //自坐
            binding.rvZizuo.layoutManager = NonScrollingLinearLayoutManager(requireContext())
            binding.rvZizuo.adapter = dateState
            dateState.q0(liushiExtraItems)

            // 第二个 RecyclerView：流日纳音
            binding.rvNayin.layoutManager = NonScrollingLinearLayoutManager(requireContext())
            binding.rvNayin.adapter = hourStemAdapter
            hourStemAdapter.q0(nayinData)


        }

    }


    companion object {
    }


    suspend fun loadLiuNianEvnovex(
        zhengyang: LunarDate,
        isRonghuo: Boolean,
        fengQi: List<Any?>
    ) {
        // 打印第一个元素
        Log.i("看看第一个", "getliuNianEvnovexData: ${fengQi[0]}")

        // The calculation runs on the IO dispatcher, and the result is applied on the UI thread
        // afterwards.
        val dataMap = withContext(Dispatchers.IO) {
            RefreshDataLaunchCoroutine(zhengyang, isRonghuo, fengQi)
        }

        runOnUi { SaveLinkedMapTask(dataMap, this) }
    }

    /**
     * 流月详细信息
     */

    suspend fun loadLiuYueEvnovex(
        zhengyang: LunarDate,
        isRonghuo: Boolean,
        fengQi: List<Any?>
    ) {
        val dataMap = withContext(Dispatchers.IO) {
            RefreshLiuNianLaunchCoroutine(zhengyang, isRonghuo, fengQi)
        }

        runOnUi { ListSubmitTask(dataMap, this) }
    }


    /**
     * 加载AI数据，可强制刷新缓存
     */

    fun loadAiData(forceRefresh: Boolean) {
        lifecycleScope.launch {

            // With no user there is no cache lookup and aiBean keeps its previous value, but
            // RefreshLiuNianAction below still runs.
            if (getUser() != null) {

                // 如果强制刷新，先清除缓存
                if (forceRefresh) {
                    // Removing the entry first and then storing the new bean means the next
                    // non-forced call reads the freshly calculated value.
                    lunarCacheViewModel.removeAiBean(getUser()!!.id)
                    Log.d("AICache", "强制刷新，已清除缓存")
                }


                // ✅ 尝试从缓存获取
                val cachedAiBean: AIBean? = lunarCacheViewModel.getAiBean(getUser()!!.id)
                // The forceRefresh check keeps a forced call from using a cached bean even if one
                // is present.
                val result: AIBean = if (cachedAiBean != null && !forceRefresh) {
                    Log.d("AICache", "使用缓存数据")
                    cachedAiBean
                } else {
                    Log.d("AICache", "计算新数据")
                    val calculatedBean = lunarCacheViewModel.calculateAiBean(getUser()!!)
                    // ✅ 存入缓存
                    lunarCacheViewModel.putAiBean(getUser()!!.id, calculatedBean)
                    calculatedBean
                }

                aiBean = result

            }
            runOnUi { RefreshLiuNianAction() }
        }
    }


    private suspend fun CalculateSuiyunCoroutine(
        suiyun: LunarDate,

        childScope: CoroutineScope
    ) {

        // Step 1: 获取 ganZhiColumns（计算干支）

        try {
            // ✅ 生干支数据（主线程显示）
            childScope.launch(Dispatchers.Main) {
                GanzhiBlock(currentCalendar, suiyun, childScope)
            }

            // ✅ 计算岁运数据
            SuiLiuBlock(suiyun as SolarDate, this)


        } catch (e: Exception) {

            Log.i("runSuspendFlow", e.message.toString() + "是否报错1")

        }
    }

    suspend fun runSuspendFlow(
        suiyun: LunarDate,
        referenceDate: LunarDate,
    ): Any? {
       // coroutineScope returns only after every child launched in it has finished, including the
       // main-thread GanzhiBlock launch.
       return coroutineScope { // ✅ 只能在协程中调用
            CalculateSuiyunCoroutine(suiyun, this)
       }
    }

    /**
     * 把五行的中文文本解析成枚举类
     */
    fun String.findWuxingByName(): GanZhiCalculator.Pillar? {
        // Returns null when no Pillar's chineseName equals the receiver exactly.
        return GanZhiCalculator.Pillar.values().firstOrNull { it.chineseName == this }
    }
}
