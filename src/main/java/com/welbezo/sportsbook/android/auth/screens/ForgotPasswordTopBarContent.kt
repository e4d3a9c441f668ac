package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordScreenData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.tabs.ActionInvoker
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.auth.components.TopBarStartContentLambda
import com.welbezo.sportsbook.android.utils.ViewStateUtils

class ForgotPasswordTopBarContent(
    val viewState: ViewState<*>?,
    val onClose: () -> Unit,
) : Function3<TopBarStartContentScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: TopBarStartContentScope, p2: Composer, p3: Int) {
        var changed = p3
        // When neither bit of mask 6 is set, p1 is compared with h or j (chosen by bit 8), and
        // changed gains 4 if it differs, else 2.
        if ((changed and 6) == 0) {
            changed = changed or
                if (if ((changed and 8) == 0) (p2 as ComposerImpl).h(p1) else (p2 as ComposerImpl).j(p1)) 4 else 2
        }
        val composer = p2 as ComposerImpl
        // Mask 0x13 equal to 18 means bits 0x10 and 0x2 are set and 0x1 is clear; only then, with
        // D(), is the body skipped.
        if ((changed and 0x13) == 18 && composer.D()) {
            composer.Q()
        } else {
            val loadedData = ViewStateUtils.loadedDataOrNull(viewState)
            // unit stays null unless Title ran, which sends every other state, including
            // EmailSentData or no loaded data, to Close.
            var unit: Unit? = null
            val inputData = loadedData as? ForgotPasswordScreenData.InputData
            composer.W(-723297156)
            val onClose = this.onClose
            // Shows the title when input data is loaded, otherwise falls back to a close button
            if (inputData != null) {
                // (changed shl 9) and 0x1c00 lifts p1's flags up by nine bits; for example,
                // changed 4 gives 0x800.
                p1.Title(
                    inputData.data.title,
                    inputData.data.subtitle,
                    androidx.compose.runtime.internal.j.d(
                        1296541467,
                        TopBarStartContentLambda(p1, onClose, 1),
                        composer,
                    ),
                    composer,
                    (TopBarStartContentScope.`$stable` shl 9) or 0x180 or ((changed shl 9) and 0x1c00),
                    0,
                )
                unit = Unit
            }
            composer.r(false)
            if (unit == null) {
                composer.W(190576181)
                val closeChanged = composer.h(onClose)
                var closeAction = composer.M()
                if (closeChanged || closeAction === androidx.compose.runtime.n.a) {
                    closeAction = ActionInvoker(onClose, 23)
                    composer.g0(closeAction)
                }
                val onCloseClick = closeAction as () -> Unit
                composer.r(false)
                p1.Close(onCloseClick, null, null, composer, TopBarStartContentScope.`$stable` shl 9, 6)
            }
        }
    }
}
