/*
 * Supplies the content for each index of a lazy list of my bets items. After the same scope and
 * index skip check used for bet placed cards, it reads the item at index and passes it with
 * onLegacyItemClick to MyBetsItemCard inside one replace group.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.welbezo.shared.mybets.model.MyBetsItemViewData
import com.welbezo.sportsbook.android.mybets.components.MyBetsComponents

/**
 * Indexed item content for a lazy list of [MyBetsItemViewData].
 * Invoked with `(LazyItemScope, index, Composer, changed)`.
 */
class MyBetsItemListLambda(
    private val items: List<MyBetsItemViewData>,
    private val onLegacyItemClick: Function1<Any?, Any>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // With changed 0 and both arguments unchanged, dirty is 18, which never equals 146 after
        // masking, so skipping needs bit 128 from the caller.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val data = items[index]
        composer.startReplaceGroup(-461582248)
        MyBetsComponents.MyBetsItemCard(data, onLegacyItemClick, composer, 384)
        composer.endReplaceGroup()
    }
}
