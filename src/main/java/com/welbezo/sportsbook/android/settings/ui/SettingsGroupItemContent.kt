/*
 * Renders one lazy settings block from the padding it receives. First, the changed bits are
 * completed for padding. Then, while isLoading is true, only coil3.network.g.k is called with
 * null; otherwise EmailFrequencyList gets the fill modifier, padding, items and both handlers.
 */
package com.welbezo.sportsbook.android.settings.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.Z0
import androidx.compose.foundation.layout.k1

import com.welbezo.sportsbook.android.settings.viewmodel.NotificationGroupItem

class SettingsGroupItemContent(
    val isLoading: Boolean,
    val items: List<NotificationGroupItem>,
    val leadingContent: NotificationSelectionHandler,
    val trailingContent: NotificationSelectionHandler,
) : Function3<Z0, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(
        padding: Z0,
        composer: androidx.compose.runtime.o,
        changed: Int,
    ) {
        var dirty = changed
        // When bits 1 and 2 of changed are both clear, they are filled in from h(padding): 4 if it
        // returns true, 2 if false.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as androidx.compose.runtime.s).h(padding)) 4 else 2
        }
        // 0x13 masks bits 0, 1 and 4. For example, dirty 18 (bits 1 and 4 set, bit 0 clear) with
        // D() true calls Q(), and neither branch runs.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else if (isLoading) {
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.W(1306934475)
            coil3.network.g.k(null, composerImpl, 0)
            composerImpl.r(false)
        } else {
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.W(1306981347)
            val fillModifier: FillElement = k1.c
            // The last argument shifts dirty left by 3, keeps bits 4–6 (0x70) and adds 6. Dirty 4
            // gives 32 | 6 = 38, and dirty 18 gives 16 | 6 = 22.
            EmailFrequencyList(
                fillModifier,
                padding,
                items,
                leadingContent,
                trailingContent,
                composerImpl,
                dirty shl 3 and 0x70 or 6,
            )
            composerImpl.r(false)
        }
    }
}
