/*
 * Adapts many two-argument helpers, each taking a string key plus one builder, list, game item,
 * offer or string, into one function object of type (Any?) -> Any?, so the key can be bound now
 * and the value supplied later. The constructor fixes the key and a case number. Each call to
 * invoke picks the helper by that number, casts its argument to the type that helper needs and
 * passes the key along. Results come back untyped, and the fallback case always yields Unit.
 */
package com.welbezo.shared.cards.generator

import androidx.compose.ui.semantics.K
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.welbezo.shared.casinogames.domain.actions.DefaultCasinoGamesDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.data.DefaultChooseYourOwnOfferRepository
import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder
import com.welbezo.shared.feature.betslip.core.generators.emptystate.DefaultEmptyStateCardProvider
import com.welbezo.shared.feature.betslip.core.generators.parlay.DefaultParlayBetCardProvider
import com.welbezo.shared.feature.betslip.core.models.asTextGroupSubtitleGroupAction
import com.welbezo.shared.feature.betslip.core.models.asTextGroupSubtitleItemAction
import com.welbezo.shared.feature.betslip.core.models.betslipSubtitleGroupAction
import com.welbezo.shared.feature.betslip.core.models.betslipSubtitleItemAction
import com.welbezo.shared.feature.betslip.core.models.buildTitleGroup
import com.welbezo.shared.feature.betslip.core.models.buildTitleItem
import com.welbezo.shared.feature.betslip.core.models.circluarBetslipCountTextAction
import com.welbezo.shared.feature.betslip.core.providers.DefaultOfferStatusChipProvider
import com.welbezo.shared.feature.betslip.core.providers.DefaultStraightBetInfoProvider
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionHandler

// Single-argument function that passes key and its argument to the target chosen by caseIndex.
internal class BoundDispatchFunction(
        private val key: String,
        private val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * No check ties caseIndex to the argument's type, so if p1 is not what the chosen case casts
     * it to, the cast throws. A null p1 also throws, since every cast targets a non-nullable type.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 0–7 and 15–23 pass key as the first argument of a function on another object. For
        // example, caseIndex 1 with a list calls
        // EventDetailHeaderGenerator.findEventUpdateKey(key, list) and returns whatever that call
        // returns.
        return when (caseIndex) {
            0 -> BetPlacedMetadataCardGenerator.applyFanCashLabelText(key, p1 as TextItemViewDataBuilder)
            // Cases 1 and 2 call the same helper name on two generators and differ only in which
            // generator receives the call.
            1 -> EventDetailHeaderGenerator.findEventUpdateKey(key, p1 as List<*>)
            2 -> TournamentDetailHeaderGenerator.findEventUpdateKey(key, p1 as List<*>)
            3 ->
                    DefaultCasinoGamesDomainActions.matchesAvailableGameId(
                        key,
                        p1 as CasinoContainerItem.CasinoGameDomainItem,
                    )
            4 ->
                    DefaultCasinoGamesDomainActions.matchesJurisdictionGameId(
                        key,
                        p1 as CasinoContainerItem.CasinoGameDomainItem,
                    )
            5 ->
                    DefaultChooseYourOwnOfferRepository.matchesOfferId(
                        key,
                        p1 as
                                ChooseYourOwnOfferDomainWelcomeOffers.Offer,
                    )
            6 -> DefaultEmptyStateCardProvider.applyBodyStyle(key, p1 as TextItemViewDataBuilder)
            7 ->
                    DefaultParlayBetCardProvider.buildSemiBoldText(key, p1 as TextItemViewDataBuilder)
            // Cases 8 to 14 call extension functions, so key becomes the receiver rather than the
            // first argument. The argument is a group builder for cases 8, 11 and 14 and an item
            // builder for the others.
            8 -> key.buildTitleGroup(p1 as TextGroupViewDataBuilder)
            9 -> key.buildTitleItem(p1 as TextItemViewDataBuilder)
            10 -> key.betslipSubtitleItemAction(p1 as TextItemViewDataBuilder)
            11 -> key.asTextGroupSubtitleGroupAction(p1 as TextGroupViewDataBuilder)
            12 -> key.circluarBetslipCountTextAction(p1 as TextItemViewDataBuilder)
            13 -> key.asTextGroupSubtitleItemAction(p1 as TextItemViewDataBuilder)
            14 -> key.betslipSubtitleGroupAction(p1 as TextGroupViewDataBuilder)
            15 ->
                    DefaultOfferStatusChipProvider.configureChipLabel(
                        key,
                        p1 as TextItemViewDataBuilder,
                    )
            16 ->
                    DefaultOfferStatusChipProvider.buildGreyChipRow(
                        key,
                        p1 as TextGroupRowViewDataBuilder,
                    )
            17 ->
                    DefaultOfferStatusChipProvider.configureGreyBorderGroup(
                        key,
                        p1 as TextGroupViewDataBuilder,
                    )
            18 ->
                    DefaultOfferStatusChipProvider.configureRedBorderGroup(
                        key,
                        p1 as TextGroupViewDataBuilder,
                    )
            19 ->
                    DefaultOfferStatusChipProvider.configureGreyChipLabel(
                        key,
                        p1 as TextItemViewDataBuilder,
                    )
            20 ->
                    DefaultOfferStatusChipProvider.buildRedChipRow(
                        key,
                        p1 as TextGroupRowViewDataBuilder,
                    )
            21 ->
                    DefaultStraightBetInfoProvider.buildSelectionText(
                        key,
                        p1 as TextItemViewDataBuilder,
                    )
            22 ->
                    DefaultStraightBetInfoProvider.buildSelectionGroup(
                        key,
                        p1 as TextGroupViewDataBuilder,
                    )
            // Case 23 is the only one whose argument is a plain String.
            23 -> ShareableBetslipActionHandler.buildShareUrl(key, p1 as String)
            else -> {
                // Every caseIndex outside 0–23, negatives included, ends here, so an out-of-range
                // number is not rejected but treated as this case and needs a
                // SemanticsPropertyReceiver.
                K.g(key, p1 as SemanticsPropertyReceiver)
                // Unit is returned whatever K.g gives back, so callers of this case always receive
                // Unit.
                Unit
            }
        }
    }
}
