/*
 * Base for the app's activities: in onCreate it forces light mode, sets up the status bar,
 * registers the activity in ActivityStack, locks portrait, creates the optional loading dialog,
 * builds the view binding and only then calls the subclass's init(). The binding comes from a
 * resolved HK layout when HkLayoutResolver reports one, bound through the generated class's static
 * bind method found by reflection; otherwise it comes from the subclass's createBinding. Because
 * the loading dialog and binding exist before init(), subclasses can use both there, and onDestroy
 * releases them. It also adds a fixed-font getResources and a callback form of permission
 * requests.
 */
package com.belbera.scbz.base

import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding
import com.belbera.bazi.utils.ActivityStack
import com.belbera.bazi.utils.HkLayoutResolver
import com.belbera.bazi.utils.StatusBarUtils
import java.lang.reflect.ParameterizedType

/**
 * Generic over the subclass's binding type, which getViewBindingClass reads back from the class
 * declaration.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * TODO 配置要不要显示加载中
     */
    open var enableLoadingState = false

    /**
     * ViewBinding
     */
    private var _binding: VB? = null

    /**
     * Loading
     */
    private var loadingDialog: ProgressDialog? = null

    /**
     * The !! means access before onCreate sets the binding, or after onDestroy clears it, throws.
     */
    val binding: VB
        get() = _binding!!

    /**
     * 通过反射查找泛型参数中的ViewBinding类
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewBindingClass(): Class<VB> {
        // Walks up from the runtime class; for PaiPanActivity the first generic superclass is
        // BaseActivity<ActivityPaipanBinding>, so the type is found at the first step.
        var clazz: Class<*> = javaClass
        // The loop ends at Object, whose superclass is null.
        while (clazz.superclass != null) {
            val superClass = clazz.superclass
            val genericSuperclass = clazz.genericSuperclass
            // Only a parameterized superclass carries type arguments to check.
            if (genericSuperclass is ParameterizedType) {
                val types = genericSuperclass.actualTypeArguments
                for (type in types) {
                    // The first argument that is a ViewBinding class wins.
                    if (type is Class<*> && ViewBinding::class.java.isAssignableFrom(type)) {
                        return type as Class<VB>
                    }
                }
            }
            // Moves one level up the class hierarchy.
            clazz = superClass as Class<*>
        }
        // Thrown when no ViewBinding type argument exists; createHkAwareBinding catches it and
        // falls back.
        throw IllegalStateException("Cannot find ViewBinding generic type in ${javaClass.simpleName}")
    }

    /**
     * 子类实现: inflate binding
     */
    abstract fun createBinding(inflater: LayoutInflater): VB

    /**
     * 初始化页面信息
     */
    abstract fun init()

    // region === 生命周期 ===

    /**
     * [1.] 关闭深色模式
     * [2.] 状态栏设置
     * [3.] Activity堆栈管理
     * [4.] 锁定竖屏
     * [5.] 创建Loading与binding
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate runs first, before the night mode and window changes below.
        super.onCreate(savedInstanceState)

        // [1.] 强制亮色模式（关闭深色模式）  关键设置
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // [2.] 状态栏设置
        StatusBarUtils.initStatusBar(this)
        // Light status bar icons; PaiPanActivity sets this again in its init().
        StatusBarUtils.setLightStatusBar(this, true)
        // [3.] 加入Activity堆栈
        ActivityStack.instance.push(this)
        // [4.] 锁定竖屏
        try {
            // Some devices throw when the orientation is set, so the error is only printed.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Created before init() so subclasses can show it from there; it is null unless
        // enableLoadingState is true.
        loadingDialog = createLoadingDialog()
        // [5.] 创建支持HK布局的binding
        _binding = createHkAwareBinding()
        // Must come before init(), which reads views from the binding.
        setContentView(binding.root)
        // [6.] 初始化信息
        init()
    }



    /**
     * HK版布局支持：创建支持HK布局的binding实例
     * 通过反射调用bind方法，传入HK布局View，实现布局切换
     */
    private fun createHkAwareBinding(): VB {
        // 如果HK布局未启用，直接使用默认inflate方式
        if (!HkLayoutResolver.INSTANCE.isHkEnabled()) {
            // Without the HK option the subclass's own inflate is used.
            return createBinding(layoutInflater)
        }

        // Any failure in the reflective path falls back to createBinding.
        try {
            // Reads the binding type from the generic declaration, because VB is erased at
            // runtime.
            val bindingClass = getViewBindingClass()

            // 从binding类名获取布局资源名
            // 例如: ActivityPaipanBinding -> activity_paipan
            val layoutName = bindingClassToLayoutName(bindingClass)

            // 获取原始布局资源ID
            val originalLayoutId = resources.getIdentifier(layoutName, "layout", packageName)
            // getIdentifier returns 0 when no layout with that name exists.
            if (originalLayoutId == 0) {
                // 找不到布局资源，使用默认方式
                return createBinding(layoutInflater)
            }
            // 解析HK版本布局资源ID
            val hkLayoutId = HkLayoutResolver.INSTANCE.resolveLayoutId(this, originalLayoutId)

            // 如果HK版布局不存在，使用默认inflate
            if (hkLayoutId == originalLayoutId) {
                // An unchanged id means no HK variant was found.
                return createBinding(layoutInflater)
            }

            // 使用HK版布局inflate
            val hkRootView = layoutInflater.inflate(hkLayoutId, null)

            // 通过反射调用bind方法
            val bindMethod = bindingClass.getMethod("bind", View::class.java)

            // Generated binding classes expose a static bind(View), so invoking it with a null
            // receiver binds the HK root to the same fields.
            Log.d("BaseActivity", "[${javaClass.simpleName}] HK布局切换: $layoutName -> ${layoutName}_hk")
            @Suppress("UNCHECKED_CAST")
            return bindMethod.invoke(null, hkRootView) as VB

        } catch (e: Exception) {
            Log.e("BaseActivity", "HK布局切换失败，回退到默认布局", e)
            // 失败时回退到默认方式
            return createBinding(layoutInflater)
        }
    }

    /**
     * 将binding类名转换为布局资源名
     * 例如: ActivityPaipanBinding -> activity_paipan
     *      FragmentIndexBinding -> fragment_index
     */
    private fun bindingClassToLayoutName(bindingClass: Class<*>): String {
        // Example: ActivityPaipanBinding becomes ActivityPaipan, then Activity_Paipan, then
        // activity_paipan.
        val className = bindingClass.simpleName
        // Only a trailing Binding is removed.
        val withoutSuffix = className.removeSuffix("Binding")
        // 驼峰转下划线: ActivityPaipan -> activity_paipan
        return Regex("([a-z0-9])([A-Z])").replace(withoutSuffix) {
            "${it.groupValues[1]}_${it.groupValues[2]}"
        }.lowercase()
    }


    /**
     * Every call resets the configuration to defaults, which sets fontScale to 1, so system font
     * size settings do not change text size.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // A fresh default configuration, not a copy of the current one.
        val config = Configuration()
        //全局禁止使用自动适配字体
        config.setToDefaults()
        // Applied to the shared resources object on each call before it is returned.
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }


    /**
     * Releases the binding, leaves ActivityStack and dismisses the loading dialog, so binding must
     * not be read after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super so views are not held past destruction.
        _binding = null
        ActivityStack.instance.remove(this)
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Subclasses can override to supply their own dialog.
     */
    open fun createLoadingDialog(): ProgressDialog? {
        // Not cancelable by the user, so it stays until hideLoading is called.
        return if (enableLoadingState) ProgressDialog(this).apply {
            setCancelable(false)
        } else null
    }

    /**
     * Does nothing when loading is disabled and the dialog is null.
     */
    fun showLoading(message: String = "加载中...") {
        loadingDialog?.setMessage(message)
        loadingDialog?.show()
    }

    /**
     * Safe to call with no dialog shown.
     */
    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Hides any loading state before the toast so the message is not covered.
     */
    fun showError(message: String) {
        hideLoading()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // endregion

    /**
     * 请求权限
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Stores one callback at a time; a second request before the first result replaces it.
     */
    open fun requestPermissions(
        permissions: Array<String>,
        callback: (Boolean) -> Unit
    ) {
        // Saved for onRequestPermissionsResult, which calls it once and clears it.
        permissionCallback = callback
        requestPermissions(
            permissions,
            PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Only results with this class's request code reach the stored callback.
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // The callback receives true only if every returned grant is granted.
                val allGranted =
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                permissionCallback?.invoke(allGranted)
                // Cleared so a later result cannot call an old callback.
                permissionCallback = null
            }
        }
    }

    /**
     * Request code shared by every permission request made through this class.
     */
    companion object {
        // 请求权限码
        private const val PERMISSION_REQUEST_CODE = 1001
    }
}
