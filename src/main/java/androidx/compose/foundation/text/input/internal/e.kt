/*
 * Wraps a function reference as a Function1 on Q. It reads node's q as a layout w and calls W with
 * the Q's float array only when w.p() is true; a null w or a false p() does nothing.
 */
package androidx.compose.foundation.text.input.internal

class e(private val node: F) : kotlin.jvm.internal.o(
    1,
    kotlin.jvm.internal.q::class.java,
    "localToScreen",
    "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
    0
), Function1<androidx.compose.ui.graphics.Q, Unit> {

    override fun invoke(p: androidx.compose.ui.graphics.Q) {
        invoke_58bKbWc(p.a)
    }

    fun invoke_58bKbWc(matrix: FloatArray) {
        ((node as C).q.getValue() as androidx.compose.ui.layout.w?)?.let {
            if (!it.p()) {
                null
            } else {
                it
            }
        }?.W(matrix)
    }
}
