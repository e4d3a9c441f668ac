/*
 * Builds two promo-code analytics events and sends them only to Amplitude through
 * AnalyticsActions. Both methods choose their promo source the same way. When the
 * chooseYourOwnOffers flag in singleRegLoginConfig is on, they map the cached selected offers
 * through MapChooseYourOwnOfferUseCase. Otherwise they read the promos held by
 * AcquisitionPromosRepository. trackPromoCodeApplied adds details of a single matching promo,
 * while trackPromoCodeEntryCardExpanded reports parallel lists over every promo in the source.
 * Nothing is stored between calls, so each call reads the flag and the source again.
 */
package com.welbezo.shared.promotions.domain.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import com.welbezo.shared.promotions.domain.repository.AcquisitionPromosRepository
import com.welbezo.shared.promotions.domain.usecase.MapChooseYourOwnOfferUseCase

class DefaultPromoCodeAnalytics(
    private val analyticsActions: AnalyticsActions,
    private val repository: AcquisitionPromosRepository,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val chooseYourOwnOfferDomainActions: ChooseYourOwnOfferDomainActions,
    private val mapChooseYourOwnOfferUseCase: MapChooseYourOwnOfferUseCase,
) : PromoCodeAnalytics {
    override fun trackPromoCodeApplied(
        isSuccess: Boolean,
        promoCode: String,
        promoCodeEntryLocation: String,
    ) {
        // In the offers branch the entered code is not compared: the first mapped promo is used
        // whatever was typed, or null if the list is empty. In the repository branch the code must
        // exactly equal a promo's voucherCode or inviteCode, and a null repository value or null
        // promos list gives null.
        val matchingPromo = if (
            authenticationConfigAccess.singleRegLoginConfig.chooseYourOwnOffers) {
            mapChooseYourOwnOfferUseCase.invoke(chooseYourOwnOfferDomainActions.cachedSelectedOffers).promos.firstOrNull()
        } else {
            repository.acquisitionPromos?.promos?.find {
                promoCode == it.voucherCode || promoCode == it.inviteCode
            }
        }
        analyticsActions.track(
            AnalyticEvent(
                name = "add_offer_code_result",
                properties = buildMap {
                    put(
                        "initiated_from",
                        promoCodeEntryLocation.toCoreAnalyticProperty()
                    )
                    put(
                        "offer_added",
                        isSuccess.toCoreAnalyticProperty()
                    )
                    put(
                        "offer_code",
                        promoCode.toCoreAnalyticProperty()
                    )
                    // Promo fields are added only when a promo was found, so a failed lookup sends
                    // just the three base properties. A missing campaign id becomes an empty
                    // string, while a missing offer type or settlement type becomes "unknown".
                    matchingPromo?.let {
                        put(
                            "campaign_id",
                            it.bonusCampaignId.orEmpty().toCoreAnalyticProperty()
                        )
                        put(
                            "offer_type",
                            (it.offerType?.name ?: "unknown").toCoreAnalyticProperty()
                        )
                        put(
                            "promo_title",
                            it.title.toCoreAnalyticProperty()
                        )
                        put(
                            "settlement_type",
                            (it.settlementType ?: "unknown").toCoreAnalyticProperty()
                        )
                    }
                },
                destinations = listOf(
                    CoreAnalyticsDestination.AMPLITUDE
                )
            )
        )
    }

    override fun trackPromoCodeEntryCardExpanded(promoCodeEntryLocation: String) {
        val promos = if (
            authenticationConfigAccess.singleRegLoginConfig.chooseYourOwnOffers
        ) {
            mapChooseYourOwnOfferUseCase.invoke(chooseYourOwnOfferDomainActions.cachedSelectedOffers).promos
        } else {
            // Null repository promos fall back to an empty list, so the event is still sent with
            // offers_selected 0 and empty lists.
            repository.acquisitionPromos?.promos ?: listOf()
        }
        val totalOffersSelected = promos.count()
        val campaignIdsSelected = mutableListOf<String>()
        val offerCodesSelected = mutableListOf<String>()
        val offerTypesSelected = mutableListOf<String>()
        val promoTitlesSelected = mutableListOf<String?>()
        val settlementTypesSelected = mutableListOf<String>()
        // Each promo appends exactly one entry to every list, so index i in each list refers to
        // the same promo. Nulls become empty strings to keep the lists aligned, except titles,
        // which keep null.
        for (it in promos) {
            campaignIdsSelected.add(it.bonusCampaignId ?: "")
            // Refer-a-friend promos report their inviteCode and all others report their
            // voucherCode. For example, a REFER_A_FRIEND promo with invite "A" followed by a
            // voucher promo "B" gives ["A", "B"] with offers_selected 2.
            offerCodesSelected.add(
                if (it.offerType == AcquisitionOfferType.REFER_A_FRIEND) {
                    it.inviteCode ?: ""
                } else {
                    it.voucherCode ?: ""
                }
            )
            offerTypesSelected.add(it.offerType?.name ?: "")
            promoTitlesSelected.add(it.title)
            settlementTypesSelected.add(it.settlementType ?: "")
        }
        analyticsActions.track(
            AnalyticEvent(
                name = "add_offer_code_tapped",
                properties = mapOf(
                    "initiated_from" to promoCodeEntryLocation.toCoreAnalyticProperty(),
                    "campaign_ids_selected" to campaignIdsSelected.toCoreAnalyticProperty(),
                    "offer_codes_selected" to offerCodesSelected.toCoreAnalyticProperty(),
                    "offers_selected" to totalOffersSelected.toCoreAnalyticProperty(),
                    "offers_types_selected" to offerTypesSelected.toCoreAnalyticProperty(),
                    "promo_titles_selected" to promoTitlesSelected.toCoreAnalyticProperty(),
                    "settlement_types_selected" to settlementTypesSelected.toCoreAnalyticProperty(),
                ),
                destinations = listOf(
                    CoreAnalyticsDestination.AMPLITUDE
                )
            )
        )
    }
}
