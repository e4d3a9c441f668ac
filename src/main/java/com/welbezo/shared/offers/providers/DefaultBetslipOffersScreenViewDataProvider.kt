/*
 * Builds the betslip offers sheet, which has a fixed title and subtitle, a selectable list and one
 * action button. The list always starts with a "No offer" row, followed by the eligible offers
 * that are not consumed. invoke reads offersData once for the rows and once for the button.
 * selectedOfferId decides both which row is marked selected and whether the button closes the
 * sheet or applies an offer.
 */
package com.welbezo.shared.offers.providers

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.models.domain.offers.OfferData
import com.welbezo.shared.models.domain.offers.OfferStatus
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.models.domain.offers.isAvailable
import com.welbezo.shared.offers.creators.BetOfferChipTextGroupViewDataCreator
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.offers.model.BetOfferClientInput
import com.welbezo.shared.offers.model.BetOfferViewData
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData

import kotlin.Unit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The chip creator is its only state, and each call builds everything anew from its arguments.
 */
class DefaultBetslipOffersScreenViewDataProvider(
    private val betOfferChipCreator: BetOfferChipTextGroupViewDataCreator
) : BetslipOffersScreenViewDataProvider {

    override fun invoke(
        offersData: LoadedResult<OffersData>,
        betslipId: String,
        selectedOfferId: String?
    ): ViewState<BetslipOffersScreenViewData, Unit> {
        // The result goes through toLoadedViewState whatever state offersData is in. When
        // getOrNull yields null, the list holds only the No offer row and any Apply action carries
        // a null offer type.
        return BetslipOffersScreenViewData(
            title = TextItemViewData(
                text = "Offers",
                typography = Typography.HEADLINE_H4,
                textColor = "#FFFFFF"
            ),
            subtitle = TextItemViewData(
                text = "Offers cannot be combined. Limited to one offer per bet.",
                typography = Typography.P4,
                textColor = "#D9D9D9"
            ),
            offers = createOffersViewData(offersData.getOrNull()?.eligibleOffers, selectedOfferId),
            button = createBetOffersButton(offersData, betslipId, selectedOfferId)
        ).toLoadedViewState()
    }

    private fun createOffersViewData(
        eligibleOffers: List<OfferData>?,
        selectedOfferId: String?
    ): List<BetOfferViewData> {
        // The No offer row comes first, then the eligible offers in their given order without the
        // CONSUMED ones, and a null list counts as empty. For example, eligible [A, B CONSUMED, C]
        // gives the rows [no-offer, A, C].
        return listOf(createNoOfferRow(selectedOfferId)) + (eligibleOffers.orEmpty().filterNot { it.offerStatus == OfferStatus.CONSUMED })
            .map { offer ->
                val enabled = offer.offerStatus.isAvailable()
                // The expiry instant is converted in the device's current default time zone, so
                // near midnight the shown date can differ between devices. An offer with no expiry
                // gets no expiration text, otherwise it reads "(Exp: <date>)". isSelected is a
                // plain id match.
                BetOfferViewData(
                    id = offer.offerDomainData.offerId,
                    title = TextItemViewData(
                        text = offer.offerDomainData.nameWithValue,
                        typography = Typography.P2_SemiBold,
                        textColor = if (enabled) "#FFFFFF" else "#A6A6A6"
                    ),
                    betOfferChip = betOfferChipCreator(offer.offerDomainData, offer.offerStatus),
                    description = offer.offerDomainData.description?.asTextItemViewData(
                        typography = Typography.P4,
                        textColor = if (enabled) "#D9D9D9" else "#A6A6A6"
                    ),
                    expirationString = offer.offerDomainData.expires?.let { expires ->
                        expires.toLocalDateTime(TimeZone.currentSystemDefault())
                            .format(DateTimePatternFormat.DATE_ONLY_SHORTENED_YEAR)
                    }?.let { "(Exp: $it)" }?.asTextItemViewData(
                        typography = Typography.P4,
                        textColor = if (enabled) "#D9D9D9" else "#A6A6A6"
                    ),
                    rightText = if (enabled) null else TextItemViewData(
                        text = "Applied",
                        typography = Typography.P4_Strong,
                        textColor = "#FFFFFF"
                    ),
                    isEnabled = enabled,
                    isSelected = offer.offerDomainData.offerId == selectedOfferId,
                    action = BetOfferClientInput.Selected(offer.offerDomainData.offerId)
                )
            }
    }

    /**
     * This row stands for declining every offer. It is selected only when selectedOfferId is null,
     * and choosing it sends Selected with the literal id "no-offer".
     */
    private fun createNoOfferRow(selectedOfferId: String?): BetOfferViewData =
        BetOfferViewData(
            id = "no-offer",
            title = TextItemViewData(
                text = "No offer",
                typography = Typography.P2_SemiBold,
                textColor = "#FFFFFF"
            ),
            betOfferChip = null,
            description = null,
            expirationString = null,
            rightText = null,
            isEnabled = true,
            isSelected = selectedOfferId == null,
            action = BetOfferClientInput.Selected("no-offer")
        )

    /**
     * With no selection the button reads Close and emits Close. With any selected id it reads
     * Apply and emits Apply with that id, the betslip id and the resolved offer type.
     */
    private fun createBetOffersButton(
        offersData: LoadedResult<OffersData>,
        betslipId: String,
        selectedOfferId: String?
    ): ButtonWithAction<BetOfferClientInput> {
        // Offer type of the selected offer, if it is among the eligible offers
        val offerType = offersData.getOrNull()?.eligibleOffers
            ?.firstOrNull { selectedOfferId == it.offerDomainData.offerId }
            ?.let { offer ->
                when (offer.offerDomainData) {
                    is OfferDomainData.BonusBetDomainData -> AccountOfferType.BONUS_BET
                    is OfferDomainData.ProfitBoostDomainData -> AccountOfferType.PROFIT_BOOST
                    is OfferDomainData.Promotion -> AccountOfferType.PROMOTION
                    is OfferDomainData.CasinoCreditDomainData,
                    is OfferDomainData.FreeSpinsDomainData -> null
                }
            }
        // offerType is null when nothing is loaded, when no eligible offer has the selected id, or
        // for casino credit and free spins offers. The lookup runs on the unfiltered list, so a
        // CONSUMED offer still yields its type. The when has no else branch and yields a value, so
        // a new OfferDomainData subtype will not compile until it is mapped.
        return ButtonWithAction(
            button = ButtonViewData(
                id = "betslip-offers-action-button",
                primary = if (selectedOfferId == null) "Close" else "Apply",
                isActive = true,
                backgroundColor = "#FFFFFF"
            ),
            action = if (selectedOfferId != null) {
                BetOfferClientInput.Apply(selectedOfferId, betslipId, offerType)
            } else {
                BetOfferClientInput.Close
            }
        )
    }
}
