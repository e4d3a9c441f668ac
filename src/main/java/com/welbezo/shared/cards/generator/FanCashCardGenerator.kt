/*
 * Builds a fancash card from fancash source data and rebuilds it each time
 * domainActions.fancashUpdates emits. Every update becomes a one-element list. The card's text,
 * icon and colors come from the source data, the shown balance comes from the update, and the
 * navigation target is chosen by the fancash type. Analytics are made once per invoke call and
 * shared by the card and its item action.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.discover.domain.data.source.FanCashType
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FanCashCardGenerator(
    private val domainActions: FanCashUpdatesDomainActions
) : CardGenerator<CardSourceData.FancashSourceData>() {

    override val clazzType = CardSourceData.FancashSourceData::class

    override fun invoke(
        sourceData: CardSourceData.FancashSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // Made once, before the flow is mapped, so every emitted card and its item action share
        // this one analytics value.
        val analytics = analyticsData(AnalyticsInput("fancash"))
        // Each update yields a new card with a fresh nextRevision(), while the id stays fixed per
        // source order, e.g. order 3 gives "fancash-3". The balance is "$0.00" whenever ifLoaded()
        // returns no data or fanCash is null.
        return domainActions.fancashUpdates
            .map { result ->
                CardsViewData.FancashCard(
                    viewData = FanCashItemViewData(
                        fanCashId = initData.index,
                        type = sourceData.type,
                        text = sourceData.text,
                        icon = sourceData.icon,
                        backgroundColor1 = sourceData.backgroundColor1,
                        backgroundColor2 = sourceData.backgroundColor2
                    ),
                    cardId = "fancash-${sourceData.order}",
                    cardAnalytics = analytics,
                    cardTopCardAction = sourceData.chapterId?.let { ScreenInputAction.TopCardAction(it) },
                    itemAction = ScreenInputAction.FanCanCashCardAction(
                        fancashBalance = result.ifLoaded()?.fanCash?.formatToCurrencyFloat() ?: "\$0.00",
                        cardAnalytics = analytics,
                        navigateTo = when (sourceData.type) {
                            // The when is used as an expression, so every FanCashType must map to
                            // a path; CONVERT opens the fancash flow at bonus bets, marked as
                            // started from discover.
                            FanCashType.CONVERT -> NavigationPath.FanCashFlow(
                                initialDestination = NavigationPath.FanCashFlow.Destination.BONUS_BETS,
                                initiatedFrom = "discover"
                            )

                            FanCashType.LEARN -> NavigationPath.WhatIsFanCash
                            FanCashType.VERIFY -> NavigationPath.FanCashEmailVerification
                        }
                    ),
                    cardRevision = nextRevision()
                ).toList()
            }
    }
}
