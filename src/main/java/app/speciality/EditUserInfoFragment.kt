package app.speciality

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.event.TitleEvents
import app.ext.debounceClick
import app.fenrotro.db.SafeUserUpdater
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentUserInfoBinding
import com.belbera.scbz.room.UserListDataBase
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home tab's user form (UserForm) in edit mode, inside EditUserContainerFragment: it starts
 * from the stored user, and "保存" writes the changed user back through UserDataPipeline, then
 * tells [userChangeListener].
 */
class EditUserInfoFragment : BaseBindingFragment<FragmentUserInfoBinding>() {

    companion object {
        /** [mode] 2 edits the user [userId]; [userBundle] holds its preloaded_* values. */
        fun newInstance(mode: Int, userId: Int, userBundle: Bundle?): EditUserInfoFragment =
            EditUserInfoFragment().apply {
                arguments = bundleOf("mode" to mode, "user_id" to userId, "user_bundle" to userBundle)
            }
    }

    /** Told after the changed user is stored. */
    var userChangeListener: (() -> Unit)? = null

    private var user: UserBean? = null
    private lateinit var form: UserForm
    /** The form's user at "保存", for [createUserBean]. */
    private var edited: UserBean? = null

    fun setOnUserInfoChanged(listener: () -> Unit) {
        userChangeListener = listener
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.llWannianli.visibility = View.GONE
        binding.llFenrotro.visibility = View.GONE
        binding.tvHometimePaipan.text = "保存"
        form = UserForm(binding)
        binding.tvHometimePaipan.debounceClick(200) { save() }
        lifecycleScope.launch {
            val userId = arguments?.getInt("user_id", -1) ?: -1
            val stored = withContext(Dispatchers.IO) {
                UserListDataBase.getDatabase(requireContext()).userDao().loadByIndex(userId)
            }
            user = stored ?: fromBundle(arguments?.getBundle("user_bundle"))
            resetFormAfterLoad()
        }
    }

    /** Shows the stored user in the form. */
    fun resetFormAfterLoad() {
        val shown = user ?: return
        if (!isBindingReady()) return
        form.show(shown)
    }

    /** A missing name or birth time is refused with a toast; otherwise the pipeline stores the user. */
    private fun save() {
        if (user == null) return
        val bean = form.user() ?: return
        edited = bean
        val clickTime = System.currentTimeMillis()
        lifecycleScope.launch {
            UserDataPipeline(
                clickTime, this@EditUserInfoFragment, true, null, form.birth, null, null,
                bean.name, bean.adress ?: "", user?.index ?: 0, true, 0, 0, ""
            )(this)
        }
    }

    /** The first date given wins: the solar date, else the lunar one converted, each with its alternate. */
    fun resolveDates(lunar: Lunar?, solar: Solar?, lunarAlt: Lunar?, solarAlt: Solar?): Pair<Lunar?, Solar?> {
        val s = solar ?: solarAlt ?: lunar?.solar ?: lunarAlt?.solar
        val l = lunar ?: lunarAlt ?: s?.lunar
        return Pair(l, s)
    }

    /**
     * The edited user on the stored row, read afresh: only its name and sex change unless the
     * form's birth, calendar, sect, place or true-solar entry did; then its chart and place are the
     * form's, and its lists stay null so that the merge keeps the stored ones.
     */
    fun createUserBean(
        name: String,
        note: String,
        index: Int,
        isPublic: Boolean,
        provinceId: Int,
        lunar: Lunar?,
        solar: Solar?,
        listSize: Int,
        cityId: Int,
        remark: String,
        refreshCurrent: Boolean
    ): UserBean {
        val e = edited!!
        val base = UserListDataBase.getDatabase(requireContext()).userDao().loadByIndex(user!!.id) ?: user!!
        return if (!form.chartChanged) base.copy(name = e.name, sex = e.sex)
        else e.copy(id = base.id, group = base.group, isSelect = base.isSelect, paipannumber = base.paipannumber, addtime = base.addtime)
    }

    /** Stores [bean], then refreshes the chart's pages, or just tells the listener off the chart. */
    fun applyLoadedUser(bean: UserBean, list: List<UserBean>, refresh: Boolean) {
        lifecycleScope.launch {
            try {
                val saved = withContext(Dispatchers.IO) {
                    SafeUserUpdater.getInstance(UserListDataBase.getDatabase(requireContext()).userDao()).updateUserSafely(bean)
                }
                if (!saved) {
                    UpdateFailureHandler(IllegalStateException("找不到用户 ${bean.id}"))
                    return@launch
                }
                user = bean
                // The pages' titles follow the new name.
                TitleEvents.post(bean.name)
                withContext(Dispatchers.Default) { LunarPreloader(bean)() }
                val act = activity as? PaiPanActivity
                if (refresh && act != null) {
                    withContext(Dispatchers.IO) { UserBeanLoader(act, bean, this@EditUserInfoFragment)() }
                    resetFormAfterLoad()
                } else {
                    BackgroundSaveDone(this@EditUserInfoFragment)()
                }
            } catch (e: Exception) {
                SaveFailureReporter(e)()
            }
        }
    }

    /** The user from the chart's preloaded_* values, when the database has none under the id. */
    private fun fromBundle(bundle: Bundle?): UserBean? {
        bundle ?: return null
        return UserBean(
            id = bundle.getInt("preloaded_id", 0),
            name = bundle.getString("preloaded_name", ""),
            sex = bundle.getInt("preloaded_sex", 1),
            lunarStr = bundle.getString("preloaded_lunar_str", ""),
            lunarNum = bundle.getString("preloaded_lunar_num", ""),
            solarStr = bundle.getString("preloaded_solar_str", ""),
            solarNum = bundle.getString("preloaded_solar_num", ""),
            sect = bundle.getInt("preloaded_sect", 2),
            baZi = bundle.getString("preloaded_ba_zi", ""),
            index = bundle.getInt("preloaded_index", 0),
            shengxiao = bundle.getString("preloaded_shengxiao"),
            adress = bundle.getString("preloaded_adress"),
            group = bundle.getString("preloaded_group")
        )
    }
}
