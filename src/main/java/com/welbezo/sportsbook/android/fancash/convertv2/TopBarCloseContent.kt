/*
 * Draws the close button in the convert screen's top bar. A tap is sent to an action bound to the
 * interactor. That action is kept with remember(interactor), so recompositions reuse the same
 * object until the interactor changes.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

class TopBarCloseContent(private val interactor: FanCashConvertV2Interactor) {
    @Composable
    operator fun invoke(scope: TopBarStartContentScope) {
        // Index 1 selects the close action of the shared action class
        val onClose = remember(interactor) { BackPressedAction2(interactor, 1) }
        scope.Close({ onClose.invoke() })
    }
}
