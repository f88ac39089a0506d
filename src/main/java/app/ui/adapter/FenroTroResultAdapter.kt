/*
 * Renders result rows for a RecyclerView, where each item is a List<Any> and its length picks the
 * layout. A one-element list becomes a header row that shows only the type label, set to "四柱参数". A
 * longer list fills a type label, two user labels and a multi-line result text. The result lines
 * are joined, a few fixed keywords are coloured, and the row grows taller with the number of
 * result lines.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belbera.scbz.databinding.ItemFenroTroResultBinding
import com.belbera.bazi.utils.ScreenUtils
import util.ViewBindingUtils
import android.text.Spanned

class FenroTroResultAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ResultHolder {
        return ResultHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // Both casts are unchecked preconditions: a holder that isn't a ResultHolder, or an item
        // that is null or not a list, throws here.
        bindResultItem(holder as ResultHolder, position, item as List<Any>)
    }

    fun bindResultItem(holder: ResultHolder, position: Int, list: List<Any>) {
        // This is the base row height, 30 scaled by ScreenUtils for the screen width. The
        // single-row case uses it as is, and the multi-row case adds to it.
        val height = ScreenUtils.instance.scaleByScreenWidth(context, 30f)
        val binding = ViewBindingUtils.bind(holder.itemView, ItemFenroTroResultBinding::class.java)
        val layoutParams: ViewGroup.LayoutParams
        val height2: Int
        // A one-element list is a header row and its element is never read. Every view the other
        // branch shows is hidden again here because holders are reused.
        if (list.size == 1) {
            binding.viewItemPePanResultLine1.visibility = View.GONE
            binding.viewItemPePanResultLine2.visibility = View.GONE
            binding.viewItemPePanResultLine3.visibility = View.GONE
            binding.tvItemPePanResultUser1.visibility = View.GONE
            binding.tvItemPePanResultUser2.visibility = View.GONE
            binding.tvItemPePanResultResult.visibility = View.GONE
            binding.tvItemPePanResultType.setTextColor(Color.parseColor("#121212"))
            binding.tvItemPePanResultType.text = "四柱参数"
            layoutParams = binding.llItemPePanResultRoot.layoutParams
            height2 = height
        } else {
            binding.viewItemPePanResultLine1.visibility = View.VISIBLE
            binding.viewItemPePanResultLine2.visibility = View.VISIBLE
            binding.viewItemPePanResultLine3.visibility = View.VISIBLE
            binding.tvItemPePanResultUser1.visibility = View.VISIBLE
            binding.tvItemPePanResultUser2.visibility = View.VISIBLE
            binding.tvItemPePanResultResult.visibility = View.VISIBLE
            binding.tvItemPePanResultType.setTextColor(Color.parseColor("#BD8F5E"))
            // Positions are fixed: indices 0 to 2 must be Strings and index 3 a List, so a list of
            // two or three elements throws here or below.
            binding.tvItemPePanResultType.text = list[0] as String
            binding.tvItemPePanResultUser1.text = list[1] as String
            binding.tvItemPePanResultUser2.text = list[2] as String
            var str = ""
            val list2 = list[3] as List<*>
            // Entries are joined with a newline between them and none after the last, e.g. ["a",
            // "b", "c"] gives "a\nb\nc". An empty list leaves str as "", so the result text is
            // blank.
            if (list2.isNotEmpty()) {
                var i = 0
                var str2 = ""
                for (obj in list2) {
                    val sb = StringBuilder()
                    sb.append(str2)
                    sb.append(obj)
                    sb.append(if (i == list2.size - 1) "" else "\n")
                    str2 = sb.toString()
                    i++
                }
                str = str2
            }
            binding.tvItemPePanResultResult.text = highlightKeywords(str)
            layoutParams = binding.llItemPePanResultRoot.layoutParams
            // One line keeps the base height, and each further line adds 0.6 of it, truncated.
            // With a base of 90 px and three lines: 90 + (2 × 90 × 0.6) = 90 + 108 = 198 px.
            height2 = if (list2.isEmpty() || list2.size == 1) height else height + ((list2.size - 1) * height * 0.6f).toInt()
        }
        // Both branches write the height into the root's existing LayoutParams object in place
        // rather than setting new params.
        layoutParams.height = height2
    }

    fun highlightKeywords(text: String): SpannableString {
        val arrayOf = arrayOf("相生", "三合(暗合)", "六合(相合)")
        val spannableString = SpannableString(text)
        // Only the first occurrence of each of the three keywords is coloured, since indexOf
        // returns the earliest match; later repeats stay plain.
        for (i in 0..2) {
            val str = arrayOf[i]
            if (text.contains(str)) {
                val indexOf = text.indexOf(str)
                // Inclusive at both ends, so text inserted at either edge also takes the colour.
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#EE4948")), indexOf, str.length + indexOf, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return spannableString
    }

    class ResultHolder(parent: ViewGroup, binding: ItemFenroTroResultBinding = ItemFenroTroResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
