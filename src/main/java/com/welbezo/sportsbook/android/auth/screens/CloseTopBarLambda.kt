package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

/**
 * Start content of the top bar showing the close button.
 */
class CloseTopBarLambda(
    @JvmField val onClose: Function1<Any?, Any?>,
    @JvmField val closeButton: NavigationButtonViewData.Close,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): Any? {
        val scope = p0 as TopBarStartContentScope
        val composer = p1 as androidx.compose.runtime.s
        var changed = (p2 as Number).toInt()
        // When bits 1 and 2 are both clear, the scope's state is computed here, with bit 3
        // choosing the check, and recorded as 4 or 2.
        if ((changed and 6) == 0) {
            val scopeChanged = if ((changed and 8) == 0) composer.h(scope) else composer.j(scope)
            changed = changed or if (scopeChanged) 4 else 2
        }
        // 0x13 keeps bits 0, 1 and 4; only the value 18 together with composer.D() skips the body.
        if ((changed and 0x13) == 18 && composer.D()) {
            composer.Q()
        } else {
            composer.W(-751482407)
            val onClose = this.onClose
            val invalid = composer.h(onClose) or composer.j(closeButton)
            var onClick = composer.M()
            // The click lambda is rebuilt whenever either captured value changes, so it always
            // closes over the current onClose and closeButton.
            if (invalid || onClick === androidx.compose.runtime.n.a) {
                onClick = CloseNavigationAction(onClose, closeButton, 0)
                composer.g0(onClick)
            }
            val action = onClick as Function0<*>
            composer.r(false)
            // (changed shl 9) and 0x1c00 moves bits 1 to 3 up to bits 10 to 12; for example,
            // changed 4 becomes 2048.
            scope.Close(
                action,
                null,
                null,
                composer,
                (TopBarStartContentScope.`$stable` shl 9) or ((changed shl 9) and 0x1c00),
                6
            )
        }
        return Unit
    }
}
