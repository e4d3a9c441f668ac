package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.PositiveNegativeButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Each subclass hands its own id, revision and analytics up here, with the type built from its own
 * class. Data class equality and copy cover only the subclass's declared properties, so these
 * values are compared through cardId, cardRevision and cardAnalytics.
 */
sealed class CardsViewData(
    type: String,
    id: String,
    revision: Int,
    private val analytics: ContentCardAnalytics?
) {
    /**
     * Unlike WrappedLinksCard, analytics may be null here and cardRevision has no default, so
     * callers must always supply it.
     */
    data class WalletCard(
        val title: TextItemViewData,
        val balanceAmount: TextItemViewData,
        val cardAction: ScreenInputAction,
        val leadingButton: PositiveNegativeButtonWithAction<ScreenInputAction>,
        val trailingButton: PositiveNegativeButtonWithAction<ScreenInputAction>,
        val backgroundImageUrl: String?,
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics?,
        val cardRevision: Int
    ) : CardsViewData(buildType(WalletCard::class), cardId, cardRevision, cardAnalytics)

    /**
     * Wrapped Links Card shows a title row & a set of actionable text links.
     */
    data class WrappedLinksCard(
        val cardId: String,
        val title: TextItemViewData,
        val links: List<ButtonWithAction<ScreenInputAction>>,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(WrappedLinksCard::class), cardId, cardRevision, cardAnalytics)
}
