/*
 * Lazy list item lambda that hands viewData to a single composable call unless composition can
 * skip it; kind 0 and every other kind run the same body.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.welbezo.shared.betslip.BetPlacedFooterViewData

/**
 * Lazy list item that draws the bet placed footer.
 *
 * @property viewData Footer data passed to the footer composable.
 */
class BetPlacedFooterLambda(val viewData: BetPlacedFooterViewData?, val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the caller set bit 16, left the low bit clear, and the composer
                // reports that it may skip.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    kotlinx.coroutines.test.u.a(viewData, composer, 0)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    kotlinx.coroutines.test.u.a(viewData, composer, 0)
                }
            }
        }
    }
}
