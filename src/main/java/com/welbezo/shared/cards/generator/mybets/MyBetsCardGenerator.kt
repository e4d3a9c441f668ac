/*
 * Builds my-bets cards by getting a creator from the factory, set up with the MYBETS page and the
 * cashout, parlay-expansion and tracker-toggle collaborators from the assistant access, and then
 * running it straight away on the source data.
 */
package com.welbezo.shared.cards.generator.mybets

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.AssistantAccess
import com.welbezo.shared.cards.generator.CardGenerator
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage

class MyBetsCardGenerator(
  private val featureConfigDomainActions: FeatureConfigDomainActions,
  private val creatorFactory: MyBetsCardCreatorFactory
) : CardGenerator<CardSourceData.MyBetsCardSourceData>() {

  /**
   * Matches the generic parameter, so this generator declares MyBetsCardSourceData as its input
   * type.
   */
  override val clazzType = CardSourceData.MyBetsCardSourceData::class

  /**
   * supportShare and showTrackers are both false when the analytics page is STREAMING_MY_BETS and
   * true for any other page, while the creator still gets MYBETS. nextRevision is passed as a
   * lambda, so a revision is taken only when the creator calls it.
   */
  override fun invoke(
    sourceData: CardSourceData.MyBetsCardSourceData,
    initData: GeneratorInitData,
    assistantAccess: AssistantAccess,
    analyticsData: (AnalyticsInput) -> ContentCardAnalytics)
    = creatorFactory.create(
    BetPage.MYBETS,
    assistantAccess.cashoutBetUpdates,
    assistantAccess.cashoutSubscriptionDelegate,
    assistantAccess.myBetsParlayExpansionOperator,
    assistantAccess.myBetsTrackerToggleOperator,
    supportShare = initData.baseAnalyticsData.betPage != BetPage.STREAMING_MY_BETS,
    showTrackers = initData.baseAnalyticsData.betPage != BetPage.STREAMING_MY_BETS
  )
    .invoke(
      sourceData,
      { nextRevision() },
      analyticsData
    )

}
