package com.belbera.scbz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The wave shown beside a voice memo row (item_memo_message). */
class VoiceWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
