/*
 * Turns one promotion source entry into a flow of promotion card lists. The flow emits a single
 * card whenever loaded promotions data contains the referenced promo, and an empty list otherwise.
 * Each call builds the analytics once, plus a view-data creator bound to the discover location
 * whose click actions wrap the promo with those analytics. Both are captured by the mapping lambda
 * and reused for every emission. Loading and non-loaded results of the promotions stream are
 * dropped, so nothing is emitted until data has loaded, and each emission takes a fresh revision
 * from nextRevision.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.casino.domain.usecase.FindPromoDomainItemUseCase
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreatorFactory
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

internal class PromotionCardV1Generator(
    private val promotionsDomainActions: PromotionsDomainActions,
    private val findPromoDomainItemUseCase: FindPromoDomainItemUseCase,
    private val promoCardViewDataCreatorFactory: PromoCardViewDataCreatorFactory,
) : CardGenerator<CardSourceData.PromotionSourceData>() {

    override val clazzType: KClass<CardSourceData.PromotionSourceData> = CardSourceData.PromotionSourceData::class

    override operator fun invoke(
        sourceData: CardSourceData.PromotionSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {
        val analytics = analyticsData(AnalyticsInput(cardType = "promo"))

        val promoCardViewDataCreator = promoCardViewDataCreatorFactory.create<ScreenInputAction>(
            PromoLocation.DISCOVER,
            { ScreenInputAction.PromotionAction(it, analytics) },
        )

        // Every Loaded update is searched again for promoId, so a promo that appears or vanishes
        // in later updates makes the card appear or vanish too.
        return promotionsDomainActions.promotions
            .filterIsInstance<LoadedResult.Loaded<PromotionsDomainData>>()
            .map { result ->
                val promo = findPromoDomainItemUseCase(result.data, sourceData.promoId)
                if (promo != null) {
                    // The id joins promo id, position index and carousel flag. For example,
                    // promoId "abc" at index 3 with inCarousel true gives "abc-3-true", so the
                    // same promo placed at two positions gets two ids.
                    val promoId = "${sourceData.promoId}-${initData.index}-${initData.inCarousel}"
                    val promoData = promoCardViewDataCreator.createPromoCardViewData(
                        promo,
                        initData.baseAnalyticsData.betPage.pageName,
                    )

                    CardsViewData.PromotionCard(
                        cardId = promoId,
                        promo = promoData,
                        cardTopCardAction = sourceData.chapterId?.let { chapterId ->
                            ScreenInputAction.TopCardAction(
                                chapterID = chapterId,
                            )
                        },
                        cardAnalytics = analytics,
                        cardRevision = nextRevision(),
                    ).asList()
                } else {
                    // An empty list is emitted rather than skipping the update, so downstream
                    // collectors see the card removed.
                    emptyList()
                }
            }
    }
}
