/*
 * Contract for turning one my-bets card's source data into a list of MyBetsCard view items.
 * Callers supply the expansion state, the expanded data-viz id, a revision number, optional
 * cashout status and analytics, and the trackers keyed by container id. The supportShare flag
 * defaults to true.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cashout.domain.repository.CashoutStateData
import com.welbezo.shared.core.cards.ContentCardAnalytics

interface GenerateMyBetsCardViewDataUseCase {
    operator fun invoke(
        sourceData: CardSourceData.MyBetsCardSourceData,
        isExpanded: Boolean,
        expandedDataVizId: String?,
        revision: Int,
        cashoutStatus: CashoutStateData?,
        analytics: ContentCardAnalytics?,
        trackers: Map<TrackerContainerId, List<MyBetsTrackerSourceData>>,
        supportShare: Boolean = true,
    ): List<CardsViewData.MyBetsCard>
}
