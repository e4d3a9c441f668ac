package com.welbezo.sportsbook.android.common.states

import androidx.compose.animation.core.n
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.reflect.J

/**
 * Kind 0 applies an animated value as the bar offset; any other kind forwards a scroll delta
 * to the nested scroll connection as a pre-scroll.
 */
class FlingCallback(
    val state: HeaderOffsetState,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument is cast without checks: kind 0 must receive an n and any other kind a Float.
     * The return value is Unit or 0f to match.
     */
    override fun invoke(anySequence: Any?): Any? =
        when (kind) {
            0 -> {
                state.updateOffset(((anySequence as n<*, *>).e.value as Number).toFloat())
                Unit
            }
            else -> {
                state.nestedScrollConnection.onPreScroll(J.i(0f, anySequence as Float), 1)
                0f
            }
        }
}
