package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.foundation.layout.Z0
import androidx.compose.runtime.Composer

object EmptyContent : (Z0, Composer, Int) -> Unit {

    /**
     * Draws nothing. Only the composer's skip check runs.
     */
    override fun invoke(it: Z0, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
