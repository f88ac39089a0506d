package guide

import android.view.View

/** One step of a first-run guide: the view to light up and the text shown beside it. */
data class SpotlightStep(
    val targetView: View,
    val title: String,
    val description: String,
    val highlightShape: SpotlightShape,
    val stepId: Int,
    val showSkipButton: Boolean
)
