/*
 * Supplies the content for each index of a lazy list of bet placed cards, picking the composable
 * from the item's subtype. The scope and index are checked against the composer first so that an
 * unchanged item can be skipped. Otherwise the item is read by index and drawn inside one replace
 * group. Messaging cards get a remembered click handler built from closeClicked, the item and
 * onActionEventNavigate; my bets cards get the three list callbacks directly; loading cards get a
 * call with Modifier and 48f, then a LoadingIndicator.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welbezo.shared.betslip.placed.BetPlacedCardViewData
import com.welbezo.shared.components.cards.DisplayMessageCardComponent
import com.welbezo.shared.components.cards.MyBetsCard
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.theme.AppColors

/**
 * Indexed item content for a lazy list of [BetPlacedCardViewData].
 * Invoked with `(LazyItemScope, index, Composer, changed)`.
 */
class BetPlacedCardListLambda(
    private val items: List<BetPlacedCardViewData>,
    private val closeClicked: Function0<Any?>,
    private val onActionEventNavigate: Function1<Any?, Any?>,
    private val onCardItemClick: Function1<Any?, Any?>,
    private val dataVizLogCallback: Function2<Any?, Any?, Unit>,
    private val onLinkClicked: Function1<Any?, Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Slot bits the caller did not supply are filled in from the composer: 4 or 2 for the
        // scope, and 32 or 16 for the index, depending on whether a change is reported.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bit 128 from the caller, both arguments reported unchanged and the low
        // bit clear; with changed 0 and nothing changed, dirty is 18, and 18 and 0x93 is 18, not
        // 146, so the item composes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val data = items[index]
        composer.startReplaceGroup(-460907285)
        if (data is BetPlacedCardViewData.MessagingCard) {
            composer.startReplaceGroup(-460851827)
            val card = data.card

            composer.startReplaceGroup(1093517799)
            // Plain or keeps all three changed calls running, so each one still records its value
            // even after an earlier one has already reported a change.
            val invalid = composer.changed(closeClicked) or
                composer.changedInstance(data) or
                composer.changed(onActionEventNavigate)
            var onClick = composer.rememberedValue()
            // The handler is rebuilt on first use, when the slot still holds Composer.Empty, or
            // when any input changed; otherwise the stored one is reused.
            if (invalid || onClick === Composer.Empty) {
                onClick = MessagingCardClickHandler(closeClicked, data, onActionEventNavigate)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            DisplayMessageCardComponent(card, null, onClick as () -> Unit, composer, 0, 2)
            composer.endReplaceGroup()
        } else if (data is BetPlacedCardViewData.MyBetsCard) {
            composer.startReplaceGroup(-460216110)
            MyBetsCard(
                data.viewData,
                null,
                AppColors.primaryGreen,
                onCardItemClick,
                dataVizLogCallback,
                onLinkClicked,
                composer,
                0,
                2,
            )
            composer.endReplaceGroup()
        } else {
            // Any item that is none of the three handled subtypes reaches this throw, so composing
            // it fails.
            if (data !is BetPlacedCardViewData.LoadingCard) {
                throw androidx.fragment.app.j0.w(1093510680, composer, false)
            }
            composer.startReplaceGroup(-459716452)
            androidx.compose.foundation.layout.b.e(
                composer,
                androidx.compose.foundation.layout.k1.g(Modifier, 48f),
            )
            LoadingIndicator(null, null, null, null, composer, 0, 15)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }
}
