/*
 * Builds the subtitle row shown under a market or selection. The row can hold up to three items in
 * this order: a title, then a "|" separator, then one live stat item. The title comes from the
 * display arguments' row subtitle, or else the participant's abbreviation. It is used only when no
 * icons are configured. The separator and stat item appear only while the event is live and a
 * matching tracked stat exists. The separator needs a title before it.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

internal class DefaultBuildSubtitleViewDataUseCase(
    private val analyticsActions: AnalyticsActions,
) : BuildSubtitleViewDataUseCase {
    /**
     * Returns null only when marketDisplayUIArgs is null; otherwise it returns a row, whose item
     * list may be empty.
     */
    override fun invoke(
        market: MarketData?,
        selectionData: SelectionData?,
        event: SportingEventData,
        playerTeamAbbrev: ParticipantData?,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
    ): TextGroupRowViewData? = marketDisplayUIArgs?.let { displayArgs ->
        val textViewData = mutableListOf<TextGroupViewData>()

        if (displayArgs.icons.isNullOrEmpty()) {
            // The row subtitle wins over the abbreviation; if both are null, no title item is
            // added.
            val title = displayArgs.rowSubtitle ?: playerTeamAbbrev?.abbrev
            title?.let {
                textViewData.add(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = it,
                            fontSize = FontSize.SMALL,
                            textColor = "#BFFFFFFF",
                        ),
                    ),
                )
            }
        }

        if (event.eventMatchState == SportingEventMatchState.LIVE) {
            // With a selection, a stat matches on selection id; without one, it matches on market
            // id. Either way the stat must be tracked.
            val stats = (displayArgs.stats.orEmpty().filter { stat ->
                selectionData
                    ?.let { stat.selectionId == it.id && stat.isTracked }
                    ?: (stat.marketId == market?.id && stat.isTracked)
            })
            stats.forEachIndexed { index, statTrackerData ->
                if (index == 0 && textViewData.isNotEmpty()) {
                    textViewData.add(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "|",
                                typography = Typography.P4_Strong,
                                textColor = "#40FFFFFF",
                            ),
                        ),
                    )
                }

                // Only the first matching stat is rendered, and only when it is a progress bar
                // tracker. Any other type adds nothing, but the separator may already have been
                // added.
                if (index == 0)
                    when (statTrackerData) {
                        is StatTrackerData.ProgressBarTrackerData -> TextGroupViewData(
                            text = TextItemViewData(
                                text = statTrackerData.displayText(),
                                fontSize = FontSize.SMALL,
                                textColor = "#BFFFFFFF",
                            ),
                            startIcon = IconViewData.Local(
                                icon = if (index == 0) CommonIcon.LIVE_DOT else CommonIcon.NONE,
                            ),
                        )

                        else -> null
                    }?.let { textGroupViewData ->
                        textViewData.add(textGroupViewData)
                    }
            }
        }

        TextGroupRowViewData(textViewData)
    }

    companion object {
        const val MULTI_STAT_TRACK = "duplicate_stat_inline_markets"
    }
}
