/*
 * Builds and maintains a fixed twelve-row user info list in a RecyclerView. The constructor wires
 * up the list and loads placeholder rows with ids 1 to 12, and itemMap keeps a local copy of every
 * row. Each update method targets one fixed id. It copies the stored item with new text or spans,
 * stores the copy in itemMap and pushes only that row to the adapter through updateItem. The
 * exception is updateBasicInfo, which rewrites rows 1 to 4 and resubmits the whole list.
 * spanWuxing and getWuxingColor build colored text that callers can pass to the span-taking
 * updates.
 */
package app.userinfo

import app.ui.adapter.UserInfoAdapter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belbera.scbz.bean.UserInfoItem
import java.util.LinkedHashMap

/**
 * Constructing the helper immediately configures recyclerView and fills it with placeholders, so
 * no separate setup call is needed before the update methods.
 */
class UserInfoRecyclerHelper(@JvmField val recyclerView: RecyclerView) {

    @JvmField val adapter = UserInfoAdapter()
    /**
     * Must hold every row the adapter shows, because updateItem looks rows up here and skips any
     * id that is missing.
     */
    @JvmField val itemMap = LinkedHashMap<Int, UserInfoItem>() // id -> item

    // 五行颜色映射
    @JvmField val wuxingColors = mapOf(
        "金" to Color.parseColor("#DCAB00"),
        "木" to Color.parseColor("#4DAB54"),
        "水" to Color.parseColor("#4180E0"),
        "火" to Color.parseColor("#C33D37"),
        "土" to Color.parseColor("#BC7B23")
    )

    init {
        // The layout manager and adapter are attached before loadInitialItems runs, so the first
        // submitItems goes to an adapter already set on the view.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        //优化配置：禁用item动画
        recyclerView.itemAnimator = null
        //优化配置：禁用嵌套滚动
        recyclerView.isNestedScrollingEnabled = false

        loadInitialItems()
    }

    /**
     * Calling this again resets the list: each put overwrites ids 1 to 12 in itemMap with
     * placeholders, and the full list is resubmitted. Row 6 starts with empty text on both sides.
     */
    fun loadInitialItems() {
        val items = listOf(
            UserInfoItem(1, UserInfoItem.ItemType.THREE_COLUMN, label = "姓名：", hasBackground = false, rightLabel = "性别：", rightValue = "生肖："),
            UserInfoItem(2, UserInfoItem.ItemType.SINGLE_FULL, value = "农历：", hasBackground = true),
            UserInfoItem(3, UserInfoItem.ItemType.SINGLE_FULL, value = "公历：", hasBackground = false),
            UserInfoItem(4, UserInfoItem.ItemType.SINGLE_FULL, value = "出生地区：", hasBackground = true),
            UserInfoItem(5, UserInfoItem.ItemType.SINGLE_FULL, value = "出生节气：", hasBackground = false),
            UserInfoItem(6, UserInfoItem.ItemType.TWO_COLUMN, value = "", hasBackground = true, rightValue = ""),
            UserInfoItem(7, UserInfoItem.ItemType.TWO_COLUMN, value = "日主属性：", hasBackground = false, rightValue = "格局："),
            UserInfoItem(8, UserInfoItem.ItemType.TWO_COLUMN, value = "身强身弱：", hasBackground = true, rightValue = "有根无根："),
            UserInfoItem(9, UserInfoItem.ItemType.TWO_COLUMN, value = "喜用神：", hasBackground = false, rightValue = "忌神："),
            UserInfoItem(10, UserInfoItem.ItemType.TWO_COLUMN, value = "胎元：", hasBackground = true, rightValue = "命宫："),
            UserInfoItem(11, UserInfoItem.ItemType.TWO_COLUMN, value = "身宫：", hasBackground = false, rightValue = "命卦："),
            UserInfoItem(12, UserInfoItem.ItemType.TWO_COLUMN, value = "胎息：", hasBackground = true, rightValue = "")
        )
        items.forEach { itemMap[it.id] = it }
        adapter.submitItems(items)
    }

    /**
     * 核心更新方法：精确替换指定id的item，其他item保持原样（不刷新）
     */
    fun updateItem(id: Int, updater: (UserInfoItem) -> UserInfoItem) {
        // An unknown id, such as 13, only logs a warning and returns before updater runs, so
        // neither itemMap nor the adapter changes.
        val oldItem = itemMap[id] ?: run {
            Log.w("UserInfoRecyclerHelper", "⚠️ updateItem: id=$id 在currentData中未找到")
            return
        }
        // updater receives the currently stored item and returns its replacement, which is stored
        // under the original id key even if its own id differs.
        val newItem = updater(oldItem)
        
        // 更新本地数据
        itemMap[id] = newItem
        Log.d("UserInfoRecyclerHelper", "📝 updateItem: id=$id, 旧value=${oldItem.value}, 新value=${newItem.value}")

        // 只刷新变化的item
        adapter.updateItem(id, newItem)
    }

    // ===================== 精确更新接口 =====================

    fun updateNameGender(name: String, gender: String, zodiac: String) {
        updateItem(1) { it.copy(label = "姓名：$name", rightLabel = "性别：$gender", rightValue = "生肖：$zodiac") }
    }

    /**
     * Builds replacements for ids 1 to 4 from the stored items, writes them into itemMap, then
     * submits the whole list instead of updating rows one at a time. Row 5 and later keep their
     * stored values.
     */
    fun updateBasicInfo(
        name: String,
        gender: String ,
        zodiac: String,
        lunarStr: String,
        lunarnum: String,
        solarStr: String,
        solarnum: String,
        region: String,
         showSecond: Boolean
    ) {
        Log.d("UserInfoRecyclerHelper", "📝 updateBasicInfoBatch1: name=$name, gender=$gender, zodiac=$zodiac")
        
        // 一次性构建所有批次1的更新
        val updates = mutableMapOf<Int, UserInfoItem>()
        
        // 更新 id=1
        val oldItem1 = itemMap[1]
        if (oldItem1 != null) {
            updates[1] = oldItem1.copy(
                label = "姓名：$name",
                rightLabel = "性别：$gender",
                rightValue = "生肖：$zodiac"

            )
        }
        
        // 更新 id=2（农历）
        val oldItem2 = itemMap[2]
        if (oldItem2 != null) {
            updates[2] = oldItem2.copy(
                value = if (showSecond)  "农历：$lunarStr" else "农历：$lunarStr"
            )
        }
        
        // 更新 id=3（公历）
        val oldItem3 = itemMap[3]
        if (oldItem3 != null) {
            updates[3] = oldItem3.copy(
                value = if (showSecond) "公历：$solarStr" else "公历：$solarStr"
            )
        }
        
        // 更新 id=4（出生地区）
        val oldItem4 = itemMap[4]
        if (oldItem4 != null) {
            updates[4] = oldItem4.copy(value = "出生地区：$region")
        }
        
        // 批量提交所有更新
        updates.forEach { (id, item) ->
            itemMap[id] = item
        }
        
        // 提交到adapter
        val sortedItems = itemMap.values.sortedBy { it.id }
        adapter.submitItems(sortedItems)
    }

    fun updateSolarTerm(desc: String) {
        updateItem(5) { it.copy(value = desc) }
    }

    fun updateJieqi(jieqi1: String, jieqi2:String) {
        // Row 6 has no label prefix, so both strings are shown exactly as passed.
        updateItem(6) { it.copy(value = jieqi1, rightValue =jieqi2) }
    }

    fun updateGeJu(rightBottom: SpannableString?, geJu: String) {
        // A non-null span clears the left label to an empty string. Null restores the label and
        // also drops any earlier span, because spannableValue is overwritten with null.
        updateItem(7) {
            it.copy(
                value = if (rightBottom == null) "日主属性：" else "",
                spannableValue = rightBottom,
                rightValue = "格局：$geJu"
            )
        }
    }

    fun updateShenQiang(shenQiang: String, rootStatus: String) {
        updateItem(8) {
            it.copy(
                value = "身强身弱：$shenQiang",
                rightValue = "有根无根：$rootStatus"
            )
        }
    }

    fun updateXiYongShen(leftBottom: SpannableString?, rightBottom: SpannableString?) {
        updateItem(9) {
            // leftBottom is the left span and rightBottom the right one. Each label is cleared
            // only when its span is given, so the span shows in its place.
            it.copy(
                value = if (leftBottom == null) "喜用神：" else "",
                rightValue = if (rightBottom == null) "忌神：" else "",
                spannableValue = leftBottom,
                rightSpannableValue = rightBottom
            )
        }
    }

    fun updateBirthPalace(rightBottom: SpannableString?, birthGua: SpannableString?) {
        // The left and right sides are handled independently, so either span can be null without
        // affecting the other side's label.
        updateItem(10) {
            it.copy(
                value = if (rightBottom == null) "胎元：" else "",
                rightValue = if (birthGua == null) "命宫：" else "",
                spannableValue = rightBottom,
                rightSpannableValue = birthGua
            )
        }
    }

    fun updateMingGua(rightBottom: SpannableString?, mingGua: String) {
        // Only the left side takes a span; the right side is always plain text built from mingGua.
        updateItem(11) {
            it.copy(
                value = if (rightBottom == null) "身宫：" else "",
                rightValue = "命卦：$mingGua",
                spannableValue = rightBottom
            )
        }
    }

    fun updateTaiXi(label: SpannableString?, rightTop: SpannableString?) {
        // rightTop contributes only its text through the string template, so its spans are lost,
        // and rightSpannableValue is always reset to null. A null rightTop leaves just the prefix.
        updateItem(12) {
            it.copy(
                value = if (label == null) "胎息：" else "",
                rightValue = "四柱空亡：${rightTop ?: ""}",
                spannableValue = label,
                rightSpannableValue = null
            )
        }
    }

    // ===================== 工具方法 =====================

    fun spanWuxing(wuxing: String, prefix: String): SpannableString {
        // Example: a three-character prefix plus one element character gives a four-character
        // string, with indexOf returning 3 and the color span covering indices 3 to 4.
        val full = "$prefix$wuxing"
        val ss = SpannableString(full)
        // An empty wuxing returns the bare prefix with no span.
        if (wuxing.isNotEmpty()) {
            val start = full.indexOf(wuxing)
            if (start >= 0) {
                val color = getWuxingColor(wuxing)
                ss.setSpan(ForegroundColorSpan(color), start, start + wuxing.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return ss
    }

    /**
     * Only the five keys of wuxingColors produce a color; any other string yields 0 instead of
     * throwing.
     */
    fun getWuxingColor(wuXing: String): Int = wuxingColors[wuXing] ?: 0
}
