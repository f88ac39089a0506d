/*
 * Builds one full-screen overlay per guide step inside the activity's content frame and keeps it
 * in overlay, so dismiss can remove it and a late click can tell whether its layer is still the
 * one on screen. show resets the step index to -1 and calls next, which increments it and either
 * draws steps[index] or dismisses once it passes the end. showStep dismisses the previous overlay
 * before adding the new one. DimView paints the dim and clears the hole on a software layer.
 */
package guide

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belbera.scbz.databinding.LayoutSpotlightOverlayBinding

/**
 * First-run guide over an activity's window: the screen is dimmed except a hole around the
 * step's view, with the step's title, description and a "next" button beside it. Tapping next
 * reports the step to the step listener and moves to the following step; after the last step
 * the guide closes. A step with showSkipButton can also be closed by tapping the dimmed area.
 */
class SpotlightHelper(private val activity: Activity) {
    private var stepListener: ((SpotlightStep, Int) -> Unit)? = null
    private var steps: List<SpotlightStep> = emptyList()
    /**
     * -1 means no step is shown yet, so the first next moves to 0; with an empty list that first
     * next already passes the end and only dismisses.
     */
    private var index = -1
    private var showNavigation = true
    private var overlay: FrameLayout? = null

    fun setStepListener(listener: (SpotlightStep, Int) -> Unit) {
        stepListener = listener
    }

    fun show(steps: List<SpotlightStep>, showNavigation: Boolean) {
        this.steps = steps
        this.showNavigation = showNavigation
        index = -1
        next()
    }

    /** Shows the following step, or closes the guide after the last one. */
    fun next() {
        index++
        if (index >= steps.size) {
            dismiss()
            return
        }
        showStep(steps[index])
    }

    fun dismiss() {
        // Removes the overlay from whatever parent holds it; with nothing shown this does nothing.
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }

    private fun showStep(step: SpotlightStep) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        dismiss()
        // Both positions are window coordinates; subtracting the content frame's origin puts the
        // hole in the overlay's own coordinates, since the overlay fills that frame. Example: a
        // target at (40, 300) under a content origin of (0, 80) gives a hole whose top-left is
        // (40, 220).
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        val at = IntArray(2).also { step.targetView.getLocationInWindow(it) }
        val hole = RectF(
            (at[0] - origin[0]).toFloat(), (at[1] - origin[1]).toFloat(),
            (at[0] - origin[0] + step.targetView.width).toFloat(), (at[1] - origin[1] + step.targetView.height).toFloat()
        )
        val layer = DimView(activity, hole, step.highlightShape)
        val card = LayoutSpotlightOverlayBinding.inflate(LayoutInflater.from(activity), layer, false)
        card.tvTitle.text = step.title
        card.tvDesc.text = step.description
        card.tvDesc.visibility = if (step.description.isEmpty()) View.GONE else View.VISIBLE
        card.btnNext.visibility = if (showNavigation) View.VISIBLE else View.GONE
        // Captured now so the listener hears this step's own number even after index has moved on.
        val position = index
        val advance = View.OnClickListener {
            stepListener?.invoke(step, position)
            // A tap on a layer that dismiss or a later step has already replaced still reports its
            // step but does not advance a second time.
            if (overlay === layer) next()
        }
        card.btnNext.setOnClickListener(advance)
        // Without navigation a tap anywhere on the dim advances; with navigation only a step with
        // showSkipButton closes the guide this way, and other steps take no tap on the dim.
        layer.setOnClickListener(if (!showNavigation) advance else if (step.showSkipButton) View.OnClickListener { dismiss() } else null)
        // Set after the listener so the layer consumes taps even when the listener is null,
        // keeping them from reaching the views underneath.
        layer.isClickable = true
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)
        val margin = (16 * activity.resources.displayMetrics.density).toInt()
        params.leftMargin = margin
        // Below the hole when it sits in the upper half, above it otherwise.
        if (hole.centerY() < content.height / 2f || content.height == 0) {
            params.topMargin = hole.bottom.toInt() + margin
        } else {
            params.gravity = Gravity.BOTTOM or Gravity.START
            params.bottomMargin = content.height - hole.top.toInt() + margin
        }
        layer.addView(card.root, params)
        content.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = layer
    }

    private class DimView(context: Context, private val hole: RectF, private val shape: SpotlightShape) : FrameLayout(context) {
        private val dim = Paint().apply { color = Color.parseColor("#B3000000") }
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            // FrameLayout skips onDraw unless this flag is cleared.
            setWillNotDraw(false)
            // The CLEAR mode only makes pixels transparent on an offscreen layer; drawn straight
            // to the window it would not show the activity through the hole.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            if (shape == SpotlightShape.CIRCLE) {
                // The circle's radius is half the larger side plus 8 px, e.g. 58 for a 100 by 60
                // view; the rectangle grows 8 px on each side with 12 px corners.
                canvas.drawCircle(hole.centerX(), hole.centerY(), maxOf(hole.width(), hole.height()) / 2f + 8f, clear)
            } else {
                canvas.drawRoundRect(RectF(hole.left - 8f, hole.top - 8f, hole.right + 8f, hole.bottom + 8f), 12f, 12f, clear)
            }
        }
    }
}
