/*
 * Turns rewards source data into a flow holding one rewards carousel card, rebuilt from live
 * offers, the casino feature flag and fan cash updates. The invoke method combines those three
 * flows. When the offers result holds eligible offers, it passes them to the quick-links use case
 * along with the rewards, fan cash and flag. It then wraps the returned links as children of one
 * carousel card. Otherwise it emits an empty list, so no card is shown. Each child's tap action
 * carries carousel analytics and a deep-link navigation to that link's path.
 */
package com.welbezo.shared.cards.generator.rewards

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.AssistantAccess
import com.welbezo.shared.cards.generator.CardGenerator
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.models.CardDimension
import com.welbezo.shared.cards.models.CardLayout
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.LongQuickLinkCardViewData
import com.welbezo.shared.cards.usecases.ExtractEventIdUseCaseUseCase
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.random.Random
import kotlin.reflect.KClass

class RewardsCardGenerator(
    private val offerDomainActions: OffersDomainActions,
    internal val createRewardsQuickLinksUseCase: CreateRewardsQuickLinksUseCase,
    private val extractEventIdUseCaseUseCase: ExtractEventIdUseCaseUseCase,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : CardGenerator<CardSourceData.RewardsCardSourceData>() {
    /**
     * Reports the source data class this generator accepts, which is always RewardsCardSourceData.
     */
    override val clazzType: KClass<CardSourceData.RewardsCardSourceData>
        get() = CardSourceData.RewardsCardSourceData::class

    /**
     * Returns a flow that emits a list with either exactly one carousel card or no cards at all.
     */
    override fun invoke(
        sourceData: CardSourceData.RewardsCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // combine emits only after each of the three flows has produced a value, then re-runs the
        // lambda whenever any of them emits, so the card is rebuilt on any offer, config or fan
        // cash change.
        return combine(
            offerDomainActions.getOffers(emptyList()),
            featureConfigDomainActions.listenForDistinctConfig { it.casinoEnabled },
            fanCashDomainActions.fancashUpdates
        ){ offers, isCasinoEnabled, fanCashUpdate ->

            val eligibleOffers = offers.getOrNull()?.eligibleOffers
            // A failed or missing offers result hides the card entirely, whereas a failed fan cash
            // result is passed on as null rather than hiding it.
            if (eligibleOffers != null) {
                val quickLinksData = createRewardsQuickLinksUseCase(
                    rewards = sourceData.rewards,
                    fanCashUpdate = fanCashUpdate.getOrNull(),
                    offers = eligibleOffers,
                    isCasinoEnabled = isCasinoEnabled
                )
                // A revision is taken on every combined emission, so each rebuilt carousel carries
                // the value from that call.
                val stableRevision = nextRevision()
                listOf(
                    createCarouselCard(
                        initData = initData,
                        quickLinks = quickLinksData,
                        revision = stableRevision,
                        sourceData = sourceData
                    ),

                )
            } else {
                // Emitting an empty list rather than nothing keeps the stream going, and it clears
                // any card shown earlier.
                emptyList()
            }
        }
    }

    private fun createCarouselCard(
        initData: GeneratorInitData,
        quickLinks: List<LongQuickLinkCardViewData>,
        revision: Int,
        sourceData: CardSourceData.RewardsCardSourceData
    ): CardsViewData.CarouselCard {
        // The carousel id comes from the generator's index; an index of 2 gives carousel_rewards_2
        // and children quick_link_rewards_2_0, quick_link_rewards_2_1 and so on. Scrolling is
        // enabled only when there is more than one link.
        return CardsViewData.CarouselCard(
            cardId = "carousel_rewards_${initData.index}",
            cardRevision = revision,
            title = "".asTextItemViewData(),
            carouselTitle = null,
            scrollEnabled = quickLinks.size > 1,
            children = quickLinks.mapIndexed { index, quickLinkCardViewData ->
                CardsViewData.LongQuickLinkCard(
                    cardId = "quick_link_rewards_${initData.index}_${index}",
                    viewData = quickLinkCardViewData,
                    cardRevision = Random.nextInt(),
                    customCardLayout = if (quickLinks.size > 1) {
                        // With several links, each child gets a fixed width of 232 so that they
                        // sit side by side in the scrolling row.
                        CardLayout(
                            width = CardDimension.Fixed(232.0),
                            height = CardDimension.Wrap
                        )
                    } else {
                        // A single link has nothing to scroll past, so it fills the carousel's
                        // width.
                        CardLayout(
                            width = CardDimension.Fill,
                            height = CardDimension.Wrap
                        )
                    },
                    cardTapAction = run {
                        // The event id is extracted from the same deep link path the tap navigates
                        // to, so the analytics and the navigation describe the same target.
                        val eventId =
                            extractEventIdUseCaseUseCase(quickLinkCardViewData.deepLinkPath)
                        // For example, the second of three links reports positionInCarousel 1 and
                        // totalItemsInCarousel 3.
                        val data = createAnalyticsForCarousel(
                            initData,
                            sourceData,
                            "reward_card",
                            true,
                            positionInCarousel = index,
                            totalItemsInCarousel = quickLinks.size,
                            eventId = eventId
                        )
                        // A tap reports the carousel analytics built above and opens the link's
                        // deep link path.
                        ScreenInputAction.CardTapped(data, NavigationPath.DeepLink((quickLinkCardViewData.deepLinkPath)))
                    }
                )
            }
        )
    }
}
