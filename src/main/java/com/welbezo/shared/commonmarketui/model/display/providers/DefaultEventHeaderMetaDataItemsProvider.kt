/*
 * Routes the building of an event's header metadata to the pregame, live or completed use case,
 * according to the event's match state. It first builds an optional league-name text group and
 * hands it to the pregame and live use cases, which also receive the stream flag and the bet
 * analytic context. The completed use case gets only the metadata type and the score data.
 * betCounterContextData reaches only the pregame use case, and isEventMetaDataEnabled reaches only
 * the live one.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.commonmarketui.model.display.usecase.EventCompletedMetadataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.LiveMetadataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.PregameMetadataUseCase
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.extensions.ifTrueDoThis
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

class DefaultEventHeaderMetaDataItemsProvider(
    private val pregameMetadataUseCase: PregameMetadataUseCase,
    private val liveMetadataUseCase: LiveMetadataUseCase,
    private val eventCompletedMetadataUseCase: EventCompletedMetadataUseCase,
) : EventHeaderMetaDataItemsProvider {

    override fun invoke(
        event: SportingEventData,
        metadataType: EventMetadataType,
        betCounterContextData: BetCounterData?,
        streamAvailable: Boolean,
        isEventMetaDataEnabled: Boolean,
        betAnalyticContext: BetAnalyticContext?,
    ): EventHeaderMetadataItem? {
        // League name row, only built when the metadata type shows the competition name
        val leagueNameGroup = metadataType.showCompName.ifTrueDoThis {
            // The let gives null when leagueName is null, so no league row is built for that
            // event. Typography and colour come from the metadata type; only the font size is
            // fixed.
            event.leagueName?.let { leagueName ->
                TextGroupViewData(
                    text = TextItemViewData(
                        text = leagueName,
                        fontSize = FontSize.REGULAR,
                        typography = metadataType.metadataTypography,
                        textColor = metadataType.metadataTextColor,
                    ),
                )
            }
        }
        // Every match state has a branch, so this when needs updating if a state is added.
        return when (event.eventMatchState) {
            SportingEventMatchState.PREGAME -> {
                pregameMetadataUseCase(
                    metadataType = metadataType,
                    event = event,
                    streamAvailable = streamAvailable,
                    betCounterContextData = betCounterContextData,
                    compNameTextViewData = leagueNameGroup,
                    betAnalyticContext = betAnalyticContext,
                )
            }
            SportingEventMatchState.LIVE -> {
                liveMetadataUseCase(
                    isEventMetaDataEnabled = isEventMetaDataEnabled,
                    metadataType = metadataType,
                    compNameTextViewData = leagueNameGroup,
                    event = event,
                    streamAvailable = streamAvailable,
                    betAnalyticContext = betAnalyticContext,
                )
            }
            SportingEventMatchState.COMPLETED -> {
                // Score data is taken from the event here, while the pregame and live use cases
                // receive the whole event.
                eventCompletedMetadataUseCase(
                    metadataType = metadataType,
                    scoreData = event.scoreStateData,
                )
            }
        }
    }
}
