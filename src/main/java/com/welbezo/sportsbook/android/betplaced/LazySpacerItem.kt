package com.welbezo.sportsbook.android.betplaced

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Lazy list item that only adds a 32dp spacer. */
object LazySpacerItem : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the caller reports the argument unchanged and the composer may skip, the spacer
        // from the last composition is kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.foundation.layout.b.e(
                composer,
                androidx.compose.foundation.layout.k1.g(Modifier, 32f),
            )
        }
    }
}
