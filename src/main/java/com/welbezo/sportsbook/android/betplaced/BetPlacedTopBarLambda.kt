/*
 * Provides the two top bar composables of the bet placed screen, selected by kind. Kind 0 renders
 * BetPlacedTopBarContent from screenData. Any other kind builds a CommonTopBar whose slots are
 * filled with composable lambdas, one of them a kind 0 instance of this same class, so the full
 * bar gets its content back through this class.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.welbezo.android.betslip.BetslipComposableLambda
import com.welbezo.shared.betslip.placed.BetPlacedScreenData
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarDefaults

/**
 * Top bar content of the bet placed screen: [kind] 0 draws the screen data's bar content,
 * any other kind the whole [CommonTopBar].
 */
class BetPlacedTopBarLambda(val screenData: BetPlacedScreenData, val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Both kinds skip only when bit 1 of changed is set, bit 0 is clear, and the
                // composer allows skipping.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    BetPlacedScreenKt.BetPlacedTopBarContent(screenData, composer, 0)
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backgroundColor = Color.l
                    // The same 0f is passed to the padding defaults and again directly to
                    // CommonTopBar.
                    val zeroDp = 0f
                    val padding = TopBarDefaults.`defaultContentPadding$default`(
                        TopBarDefaults,
                        zeroDp,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                        null,
                    )

                    // Both slot lambdas are made from the same screenData, one as
                    // BetslipComposableLambda with 13 and one as this class with kind 0, and each
                    // goes through the same call with an integer and the composer.
                    CommonTopBar(
                        null,
                        androidx.compose.runtime.internal.j.d(
                            -1994331823,
                            BetslipComposableLambda(screenData, 13),
                            composer,
                        ),
                        null,
                        androidx.compose.runtime.internal.j.d(
                            2130169378,
                            BetPlacedTopBarLambda(screenData, 0),
                            composer,
                        ),
                        backgroundColor,
                        zeroDp,
                        null,
                        false,
                        false,
                        false,
                        padding,
                        composer,
                        224304,
                        0,
                        965,
                    )
                }
            }
        }
    }
}
