package com.welbezo.sportsbook.android.common.states

import androidx.compose.animation.core.AnimationScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Kind 0 applies an animated value as the bar offset; any other kind forwards a scroll delta
 * to the nested scroll connection as a pre-scroll.
 */
class FlingCallback(
    val state: HeaderOffsetState,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument is cast without checks: kind 0 must receive an AnimationScope and any other kind a Float.
     * The return value is Unit or 0f to match.
     */
    override fun invoke(anySequence: Any?): Any? =
        when (kind) {
            0 -> {
                state.updateOffset(((anySequence as AnimationScope<*, *>).value as Number).toFloat())
                Unit
            }
            else -> {
                state.nestedScrollConnection.onPreScroll(Offset(0f, anySequence as Float), NestedScrollSource.UserInput)
                0f
            }
        }
}
