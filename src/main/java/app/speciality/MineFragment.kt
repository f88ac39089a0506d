/*
 * Renders the "mine" settings screen and routes each row tap to an action: starting login, opening
 * the agreement pages in WebActivity, clearing caches, logging out or deleting the account. Login
 * state lives in the loggedIn flag, which refreshLoginState rebuilds from the stored "login_token"
 * on every onResume. Logout and a successful deletion both remove that token and reset the flag
 * and label. Account deletion is one RxJava request held in loginDisposable, which is disposed
 * before a new request starts and when the view is destroyed. Cache clearing empties the disk and
 * Coil memory caches on the main thread, then two Room tables on IO, and finally notifies
 * RefreshManager listeners on Main.
 */
package app.speciality

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import coil.Coil
import com.belbera.bazi.utils.AppPrefs
import com.belbera.bazi.utils.CacheUtil
import com.belbera.bazi.utils.DialogUtils
import com.belbera.bazi.utils.NoOpLogger
import com.belbera.bazi.utils.ToastUtil
import com.belbera.scbz.activity.MainActivity
import com.belbera.scbz.activity.WebActivity
import com.belbera.scbz.databinding.FragmentMineBinding
import com.belbera.scbz.room.FenroTroUserListDataBase
import com.belbera.scbz.room.UserListDataBase
import aidialog.NormalDialog
import app.gson.ApiClient
import app.listener.RefreshManager
import app.ext.debounceClick
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.belbera.scbz.base.BaseBindingFragment

class MineFragment : BaseBindingFragment<FragmentMineBinding>() {
    /**
     * Whether a token was present at the last refresh or logout; the sign-out and delete-account
     * rows check this flag rather than the prefs.
     */
    private var loggedIn = false

    /**
     * The in-flight account-deletion subscription, kept so it can be cancelled.
     */
    private var loginDisposable: Disposable? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops deletion callbacks, which write to binding, from running after the
        // view is gone.
        loginDisposable?.dispose()
        loginDisposable = null
    }

    override fun onResume() {
        // Re-reading the token on each resume lets a login finished elsewhere show up when the
        // user comes back.
        refreshLoginState()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //账号安全
        binding.llMineFragmentAccountSafe.debounceClick(200){
            // This row reads the stored token directly instead of loggedIn. The cast means the
            // fragment must be hosted by MainActivity, otherwise a ClassCastException is thrown.
            if (AppPrefs.getString("login_token") != null){
                ToastUtil.showShort("已登录")
            }else{
                (requireActivity() as MainActivity).launchLogin()
            }
        }
        //分享APP
        binding.llMineFragmentShare.debounceClick(200){

            // The share and customer-service rows only show a "coming soon" toast.
            ToastUtil.showShort("敬请期待")
        }
        //客服
        binding.llMineFragmentCustomServices.debounceClick(200){
            ToastUtil.showShort("敬请期待")
        }
        //用户协议
        binding.llMineFragmentYonghuxieyi.debounceClick(200){
            // Both agreement rows pass the page title and address under the "title" and "url"
            // extra keys, which are the keys WebActivity has to read.
            val context = requireContext()
            context.startActivity(
                Intent(context, WebActivity::class.java).putExtras(
                    bundleOf(Pair("title","用户协议"),Pair("url","https://docs.sample.example/agreement/user"))
                )
            )
        }
        //隐私政策
        binding.llMineFragmentYinsizhengce.debounceClick(200){
            val context = requireContext()
            context.startActivity(
                Intent(context, WebActivity::class.java).putExtras(
                    bundleOf(Pair("title","隐私政策"),Pair("url","https://docs.sample.example/agreement/privacy"))
                )
            )
        }
        binding.llMineFragmentClearCache.debounceClick(200){
            // The size is measured at tap time, so the dialog reports the cache as it is at that
            // moment.
            val size = CacheUtil.INSTANCE.getTotalCacheSize(requireContext())
            DialogUtils.showConfirmDialog(
                requireContext(),
                "提示",
                "当前缓存大小$size,是否清除?",
                "取消",
                "确定",
                object : NormalDialog.ConfirmListener {
                    override fun onConfirm() {
                        // The disk cache is cleared synchronously on the main thread. A failure
                        // while clearing Coil's memory cache is printed and ignored, so the
                        // database clearing still runs.
                        CacheUtil.INSTANCE.clearAppCache(requireContext())
                        try { Coil.imageLoader(requireContext()).memoryCache?.clear() } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                        // Room queries go to IO. Each clear has its own try, so a failure in one
                        // table does not skip the other.
                        lifecycleScope.launch (Dispatchers.IO){
                                try {UserListDataBase.getDatabase(requireContext()).userDao().clear()} catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                try {FenroTroUserListDataBase.getDatabase(requireContext()).fenroTroUserDao().clear()} catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                // Listeners are notified only after both clears have finished, and
                                // on the main thread, so their refreshes see the emptied tables.
                                withContext(Dispatchers.Main){
                                    RefreshManager.instance.notifyListeners()
                                    ToastUtil.showShort("清除缓存成功")
                                }
                        }
                    }

                    override fun cancel() {

                    }

                }
            )
        }
        // Tapping sign out while logged out only shows a toast.
        binding.llMineFragmentSignOut.debounceClick(200) {
            if (isLoggedIn()) {
                showLogoutDialog()
            } else {
                ToastUtil.showShort("未登录")
            }
        }

        binding.llMineFragmentDeleteAccount.debounceClick(200) {
            if (isLoggedIn()) {
                showDeleteAccountDialog()
            } else {
                ToastUtil.showShort("未登录，无需注销")
            }
        }
    }

    fun isLoggedIn(): Boolean = loggedIn

    /**
     * Called only after a successful deletion. Besides the logout keys, it also removes
     * "phone_number".
     */
    private fun clearLoginState() {
        loggedIn = false
        binding.tvLoginName.text = "未登录"
        AppPrefs.remove("loginPhone")
        AppPrefs.remove("login_token")
        AppPrefs.remove("phone_number")
    }

    /** 读取本地保存的登录态，刷新 UI（不调接口） */
    fun refreshLoginState() {
        if (AppPrefs.getString("login_token") != null) {
            loggedIn = true
            binding.tvLoginName.text = "已登录"
        } else {
            loggedIn = false
            binding.tvLoginName.text = "未登录"
        }
        // The version label is rewritten on every refresh.
        binding.tvVersionNumber.text = "v1.0.1"
    }

    /**
     * 注销账号，成功后清除本地登录态并刷新 UI
     */
    private fun requestDeleteAccount() {
        // Disposing the previous call first means that repeated confirms leave only one
        // subscription whose callbacks can still fire.
        loginDisposable?.dispose()
        // The request runs on an IO thread, and the callbacks are observed on the main thread so
        // they can update binding and show toasts.
        loginDisposable = ApiClient.getApi().deleteAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    if (response.code == 0) {
                        // A code of 0 counts as success. Any other code shows the server's msg, or
                        // a generic failure text when msg is empty.
                        clearLoginState()
                        ToastUtil.showShort("账号已注销")
                    } else {
                        ToastUtil.showShort(
                            if (response.msg.isNotEmpty()) response.msg
                            else "注销失败，请稍后重试"
                        )
                    }
                },
                { error ->
                    NoOpLogger.INSTANCE.logDebug("MineFragment=deleteAccount=fail=>${error.message}")
                    // Network or parsing errors are only logged and toasted, and the login state
                    // stays unchanged.
                    ToastUtil.showShort("网络异常，请稍后重试")
                }
            )
    }

    /**
     * Confirming sends the deletion request; cancelling does nothing.
     */
    private fun showDeleteAccountDialog() {
        val activity = requireContext()
        DialogUtils.showConfirmDialog(
            activity,
            "注销账号",
            "注销后，您的账号将被永久删除，所有云端数据（包括登录信息）将在15个工作日内被删除或匿名化处理，且无法恢复。\n\n设备本地的排盘数据不受影响，您仍可离线使用。\n\n确定要注销账号吗？",
            "暂不注销",
            "确认注销",
            object : NormalDialog.ConfirmListener {
                override fun onConfirm() {
                    requestDeleteAccount()
                }

                override fun cancel() {
                }
            }
        )
    }

    /**
     * Logout is purely local and makes no server call.
     */
    fun showLogoutDialog() {
        val activity = requireContext()
        DialogUtils.showConfirmDialog(
            activity,
            "提示",
            "是否退出登录?",
            "取消",
            "确定",
            object : NormalDialog.ConfirmListener {
                override fun onConfirm() {
                    // This clears the flag, the label, and the "loginPhone" and "login_token"
                    // keys, so the next refreshLoginState also reports logged out.
                    setLoggedIn(false)
                    binding.tvLoginName.text = "未登录"
                    ToastUtil.showShort("退出登录成功")
                    AppPrefs.remove("loginPhone")
                    AppPrefs.remove("login_token")
                }

                override fun cancel() {
                }
            }
        )
    }

    /**
     * Only the flag changes. A later refreshLoginState overwrites it from the stored token.
     */
    fun setLoggedIn(value: Boolean) {
        loggedIn = value
    }
}
