package com.belbera.scbz.base

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ext.AppContext
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's fragments. The binding comes from [getLayoutId] + [createBinding] when a
 * subclass gives them, otherwise from the generic type's static inflate(inflater, parent, false),
 * the way BaseActivity finds its binding. The page then starts in layers: [onBindingReady] at
 * once, then [initSecondLayer] and [initThirdLayer] after the first frame, one after the other
 * ([LoadMode.SEQUENTIAL]) or posted together ([LoadMode.PARALLEL]).
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    enum class LoadMode { SEQUENTIAL, PARALLEL }

    private var _binding: VB? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding!!

    /** Whether [binding] may be read now (the view exists). */
    fun isBindingReady(): Boolean = _binding != null

    /** A layout to inflate before [createBinding]; 0 means the binding inflates its own. */
    open fun getLayoutId(): Int = 0

    /** Binds an already inflated [view]; the default calls the binding class's bind(View). */
    @Suppress("UNCHECKED_CAST")
    open fun createBinding(view: View): VB? =
        bindingClass().getMethod("bind", View::class.java).invoke(null, view) as VB

    open fun getLoadMode(): LoadMode = LoadMode.SEQUENTIAL

    /** First layer: the binding exists and the view is created. */
    open fun onBindingReady(savedInstanceState: Bundle?) {}

    /** Second layer, after the first frame. */
    open fun initSecondLayer() {}

    /** Third layer, after the second (or with it in PARALLEL mode). */
    open fun initThirdLayer() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        _binding = if (layoutId != 0) {
            createBinding(inflater.inflate(layoutId, container, false))
        } else {
            bindingClass().getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as VB
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady(savedInstanceState)
        view.post {
            if (_binding == null) return@post
            initSecondLayer()
            if (getLoadMode() == LoadMode.PARALLEL) {
                initThirdLayer()
            } else {
                view.post { if (_binding != null) initThirdLayer() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindingClass(): Class<VB> {
        var clazz: Class<*> = javaClass
        while (clazz.superclass != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it as Class<VB>
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalStateException("Cannot find ViewBinding generic type in ${javaClass.simpleName}")
    }

    companion object {
        /** Run once by the Application: gives helpers without a screen the app context. */
        @JvmStatic
        fun init(app: Application) {
            AppContext.init(app)
        }
    }
}
