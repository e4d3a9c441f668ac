package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.Z0
import androidx.compose.foundation.layout.b
import androidx.compose.runtime.internal.j
import androidx.compose.runtime.o
import androidx.compose.runtime.s
import androidx.compose.ui.p
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.ComposeLambdaDispatcher
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import kotlin.jvm.functions.Function3

/**
 * Composable slot of the limits screen: [variant] 0 renders the top bar title,
 * any other value renders the scaffold content.
 */
class LimitsSlotLambda(
    @JvmField val data: LimitScreenData,
    @JvmField val launch: LimitsActionHandler,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the content scope or padding, p2 the composer and p3 the flags. A caller passing other
     * types fails here with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val topBar = p1 as TopBarStartContentScope
                val composer = p2 as o
                var changed = (p3 as Number).toInt()
                // When neither bit of mask 6 is set, one of them is filled in: 4 when the composer
                // check on topBar is true, otherwise 2. Bit 8 picks which check is used.
                if (changed and 6 == 0) {
                    changed = changed or if (
                        if (changed and 8 == 0) (composer as s).h(topBar) else (composer as s).j(topBar)
                    ) 4 else 2
                }
                // Skip when nothing the title depends on has changed.
                if (changed and 19 == 18 && (composer as s).D()) {
                    (composer as s).Q()
                } else {
                    // changed shl 9 and 0x1c00 moves flag bits 2, 4 and 8 up to 0x400, 0x800 and
                    // 0x1000. For example, flags 4 become 0x800.
                    topBar.Title_uFdPcIQ(
                        j.d(-594126202, ComposeLambdaDispatcher(data, 25), composer),
                        0.0f,
                        j.d(
                            1857205384,
                            ComposeContentLambda(
                                17,
                                topBar,
                                launch
                            ),
                            composer
                        ),
                        composer,
                        TopBarStartContentScope.`$stable` shl 9 or 0x186 or (changed shl 9 and 0x1c00),
                        2
                    )
                }
            }

            else -> {
                val padding = p1 as Z0
                val changed = (p3 as Number).toInt()
                val composer = p2 as o
                // Same flag completion as the title branch, but here only h is used.
                val changed2 = if (changed and 6 == 0) {
                    changed or if ((composer as s).h(padding)) 4 else 2
                } else {
                    changed
                }
                // This is the inverse of the title branch's skip test, so the list is drawn
                // whenever that test fails.
                if (changed2 and 19 != 18 || !(composer as s).D()) {
                    LimitsScreen.LimitsList(
                        data,
                        launch,
                        b.u(p.a, padding),
                        composer,
                        0
                    )
                } else {
                    (composer as s).Q()
                }
            }
        }
    }
}
