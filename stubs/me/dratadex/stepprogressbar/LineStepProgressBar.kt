// Stand-in for the step progress bar library (me.dratadex.stepprogressbar, served by no registry): a line split into
// one segment per step, the segments up to the current step filled, the current one to its given percent.
package me.dratadex.stepprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class LineStepProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var steps = 1
    private var step = 0
    private var percent = 0f
    private val gap = 4f * resources.displayMetrics.density
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    /** The number of segments; at least one. */
    fun setSteps(count: Int) {
        steps = count.coerceAtLeast(1)
        invalidate()
    }

    /** first: the current step, counted from 1 (0 fills nothing); second: how much of it is done, 0 to 100. */
    fun setProgress(progress: Pair<Int, Float>) {
        step = progress.first.coerceIn(0, steps)
        percent = progress.second.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val segment = (width - gap * (steps - 1)) / steps
        for (i in 0 until steps) {
            val left = i * (segment + gap)
            canvas.drawRect(left, 0f, left + segment, height.toFloat(), emptyPaint)
            val filled = when {
                i < step - 1 -> segment
                i == step - 1 -> segment * percent / 100f
                else -> 0f
            }
            if (filled > 0f) canvas.drawRect(left, 0f, left + filled, height.toFloat(), filledPaint)
        }
    }
}
