/*
 * Turns one promotion card's source data into a flow of single-card lists, and rebuilds the card
 * each time the repository's promotion opt-in statuses emit. Each call first checks a config list
 * of hidden promo ids. It then builds one analytics object and one promo view-data creator, which
 * every later emission reuses. The card's opt-in status comes from the emitted map, keyed by bonus
 * code, with the source data's status string as a fallback.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreator
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreatorFactory
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.models.domain.promotions.PromotionItemType
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.data.source.CampaignDetailsDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.ldConfig.DomainPromotionsConfigAccess
import com.welbezo.shared.promotions.domain.repository.PromotionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass

internal class PromotionCardGenerator(
    private val promotionsRepository: PromotionsRepository,
    private val promoCardViewDataCreatorFactory: PromoCardViewDataCreatorFactory,
    private val domainPromotionsConfigAccess : DomainPromotionsConfigAccess,
) : CardGenerator<CardSourceData.PromotionCardSourceData>(){
    override val clazzType: KClass<CardSourceData.PromotionCardSourceData> =
        CardSourceData.PromotionCardSourceData::class

    override fun invoke(
        sourceData: CardSourceData.PromotionCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // The config is read once per call, so the returned flow does not react to later config
        // changes.
        val clientCatHidePromosFromFeedConfig =
            domainPromotionsConfigAccess.clientCatHidePromosFromFeedConfig
        // Promos hidden from the promos feed produce no cards there
        if (clientCatHidePromosFromFeedConfig.enabled && initData.baseAnalyticsData.betPage == BetPage.PROMOS_FEED && clientCatHidePromosFromFeedConfig.promosScreen.promoIds.contains(
                sourceData.promoId
            )
        ) {
            // All three conditions must hold, so the same promo id still yields a card on any
            // other page or while the config is disabled.
            return (emptyList<CardsViewData>()).asFlow()
        }
        // Created once and shared by every emitted card and by each PromotionAction the creator
        // builds, so the card and its clicks report the same analytics.
        val analytics = analyticsData(AnalyticsInput("promo"))
        // The lambda wraps each client input from the promo UI in a PromotionAction carrying the
        // shared analytics.
        val promoCardViewDataCreator: PromoCardViewDataCreator<ScreenInputAction> =
            promoCardViewDataCreatorFactory.create(
                PromoLocation.DISCOVER,
                { input: PromosClientInput ->
                    ScreenInputAction.PromotionAction(input, analytics)
                }
            )
       // Each status emission rebuilds the whole domain item and card from the unchanged source
       // data; only the opt-in status can differ between emissions.
       return promotionsRepository.promotionStatuses.map { datum ->
           val promotionItem = PromotionItemDomainData(
               sourceData.promoId,
               sourceData.bonusCode,
               "",
               "",
               PromotionItemType.STANDARD,
               sourceData.title,
               latestPromotionStatus(sourceData.bonusCode, @Suppress("UNCHECKED_CAST") (datum as Map<String, PromotionItemOptInStatus?>), sourceData.status),
               "",
               null,
               null,
               sourceData.backgroundImageUrl,
               sourceData.backgroundColor,
               sourceData.foregroundColor,
               sourceData.isNoBonusNeeded,
               sourceData.buttonLabel,
               sourceData.buttonLink,
               sourceData.buttonColor,
               sourceData.promoHeader,
               null,
               sourceData.cardType,
               null,
               CampaignDetailsDomainData(sourceData.bonusId),
               sourceData.isReferAFriend
           )
           // For example, promoId "P1" at index 3 inside a carousel gives "P1-3-true".
           val cardId = sourceData.promoId + "-" + initData.index + "-" + initData.inCarousel
           val promoCardData = promoCardViewDataCreator.createPromoCardViewData(
               promotionItem,
               initData.baseAnalyticsData.betPage.pageName
           )
           // Requested once per emission, so each rebuilt card carries the revision value current
           // at that time.
           val revision = nextRevision()
           CardsViewData.PromotionCard(
               cardId = cardId,
               promo = promoCardData,
               cardTopCardAction = sourceData.chapterId?.let {
                   // Built only when the source has a chapterId; otherwise the card has no
                   // top-card action.
                   ScreenInputAction.TopCardAction(
                       chapterID = it
                   )
               },
               cardAnalytics = analytics,
               cardRevision = revision,
           ).toList()
       }
    }

    // Prefers the stored status for the bonus code, falling back to the status sent with the card
    private fun latestPromotionStatus(
        bonusCode: String?,
        datum: Map<String, PromotionItemOptInStatus?>,
        status: String?
    ): PromotionItemOptInStatus? {
        // Keeps only the entry whose key equals bonusCode, so at most one value remains. A null
        // bonusCode matches no String key. A key stored with a null value also ends up as null
        // here and so takes the fallback.
        val data = datum.mapNotNull {
            if (it.key == bonusCode) it.key to it.value else null
        }.toMap().values.firstNotNullOfOrNull { it }
        if(data == null){
            // The string must equal the enum name exactly: "OPTED_IN" gives OPTED_IN, while
            // "opted_in", null or any other value gives null.
            return when(status){
                PromotionItemOptInStatus.OPTED_IN.name -> PromotionItemOptInStatus.OPTED_IN
                PromotionItemOptInStatus.NOT_OPTED_IN.name -> PromotionItemOptInStatus.NOT_OPTED_IN
                else -> null
            }
        }
        return data
    }

}
