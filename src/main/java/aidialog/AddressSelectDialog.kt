package aidialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import app.ext.debounceClick
import app.res.LayoutIds
import com.belbera.bazi.utils.DistrictCoordinateLookup
import com.belbera.bazi.utils.ToastUtil
import com.belbera.scbz.R
import com.belbera.scbz.databinding.LayoutDialogAdressSelectBinding
import popup.BaseDialog

/**
 * The birth place: province, city and (optionally) district. "确定" looks the place up with
 * DistrictCoordinateLookup (district, then city, then province) and hands the place text and its
 * coordinate to [listener]; a place it does not know is refused.
 */
class AddressSelectDialog(
    context: Context,
    private val listener: (address: String, coordinate: DistrictCoordinateLookup.Coordinate) -> Unit
) : BaseDialog(context) {

    lateinit var binding: LayoutDialogAdressSelectBinding

    override fun getImplLayoutId(): Int = LayoutIds.adressSelect

    override fun onCreate() {
        super.onCreate()
        binding = LayoutDialogAdressSelectBinding.bind(popupImplView)
        val root = binding.root
        root.findViewById<TextView>(R.id.tv_adress_cancel).debounceClick(200) { dismiss() }
        root.findViewById<TextView>(R.id.tv_adress_sure).debounceClick(200) {
            val province = root.findViewById<EditText>(R.id.et_adress_province).text.toString().trim()
            val city = root.findViewById<EditText>(R.id.et_adress_city).text.toString().trim()
            val district = root.findViewById<EditText>(R.id.et_adress_district).text.toString().trim()
            val coordinate = if (province.isEmpty() && city.isEmpty()) null
            else DistrictCoordinateLookup.INSTANCE.findCoordinate(province, city, district.ifEmpty { null })
            if (coordinate == null) {
                ToastUtil.showShort("未找到该地点，请检查省市名称")
            } else {
                listener(listOf(province, city, district).filter { it.isNotEmpty() }.distinct().joinToString(" "), coordinate)
                dismiss()
            }
        }
    }
}
