/*
 * Builds the one info block shown for a bet in My Bets from the bet's tracker sources. It first
 * works out three shared values: an optional tracker view (a URL and a timeout) from the first
 * data-viz or tournament source, a main event from the first source, and a toggle state that
 * exists only when that tracker view does. It then walks the reordered sources and returns the
 * first result that is not null, which can be stats for the chosen selection, a tournament tracker
 * or an event header. Feature-config flags decide whether the toggle and tracker view are
 * attached, and the expanded flag decides whether the tracker view itself is passed on.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.models.MyBetsInfoData
import com.welbezo.shared.cards.models.MyBetsTrackerToggleState
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerListViewData
import com.welbezo.shared.commonmarketui.model.display.EventHeaderCreator
import com.welbezo.shared.commonmarketui.model.display.providers.EventHeaderMetaDataItemsProvider
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.toLocalDateTime
import com.welbezo.shared.eventdetail.TrackerViewData
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

/**
 * The header creator and the metadata provider are called as functions. The feature config is read
 * again at each decision point rather than cached.
 */
internal class DefaultGenerateMyBetsEventViewDataUseCase(
    private val eventHeaderCreator: EventHeaderCreator,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val eventHeaderMetaDataItemsProvider: EventHeaderMetaDataItemsProvider,
) : GenerateMyBetsEventViewDataUseCase {

    /**
     * Returns null when no source produces a block, and that includes an empty trackers list. The
     * toggle's action is tagged with actionId so the screen can tell which bet's tracker was
     * toggled.
     */
    override fun invoke(
        actionId: String,
        betStatus: MyBetsDomainStatus,
        trackers: List<MyBetsTrackerSourceData>,
        statTrackerSelectionId: String?,
        isTrackerExpanded: Boolean,
        betType: String?,
    ): MyBetsInfoData? {

        // Takes the first data-viz or tournament source wherever it sits in the list. Stats and
        // event sources are skipped here, so a later data-viz source can still supply the tracker
        // view for an earlier event source.
        val tournamentOrDataVizTracker = trackers.firstOrNull {
            it is MyBetsTrackerSourceData.MyBetsDataVizSourceData ||
                it is MyBetsTrackerSourceData.MyBetsTournamentSourceData
        }

        val trackerViewData: TrackerViewData? =
            if (tournamentOrDataVizTracker != null) {
                // Both matching branches read the URL from the same dataViz property.
                val url =
                    when (tournamentOrDataVizTracker) {
                        is MyBetsTrackerSourceData.MyBetsDataVizSourceData -> {
                            tournamentOrDataVizTracker.dataViz.url
                        }

                        is MyBetsTrackerSourceData.MyBetsTournamentSourceData -> {
                            tournamentOrDataVizTracker.dataViz.url
                        }

                        else -> {
                            null
                        }
                    }

                // Only a data-viz source gets the configured timeout, so a tournament source
                // yields a tracker view with a null timeout.
                val timeoutInMs =
                    when (tournamentOrDataVizTracker) {
                        is MyBetsTrackerSourceData.MyBetsDataVizSourceData -> {
                            featureConfigDomainActions.configurations.dataVizTimeoutMs
                        }

                        else -> {
                            null
                        }
                    }

                // A null URL gives no tracker view. That also makes toggleState null further down.
                val data = url?.let { TrackerViewData(url, timeout = timeoutInMs) }

                data
            } else {
                null
            }

        // Unlike the lookup above, this looks only at the first source in list order. For a stats
        // source it uses the event of the stat whose selectionId equals statTrackerSelectionId and
        // yields null if none match. The result only feeds the toggle's analytics payload.
        val mainEvent: SportingEventData? =
            when (val primaryTracker = trackers.firstOrNull()) {
                is MyBetsTrackerSourceData.MyBetsEventSourceData -> primaryTracker.event
                is MyBetsTrackerSourceData.MyBetsTournamentSourceData -> primaryTracker.event
                is MyBetsTrackerSourceData.MyBetsStatsSourceData ->
                    primaryTracker
                        .stats
                        .firstOrNull { selection -> selection.selectionId == statTrackerSelectionId }
                        ?.event

                is MyBetsTrackerSourceData.MyBetsDataVizSourceData,
                null,
                -> null
            }

        // The toggle exists only alongside a tracker view. Without a main event its analytics
        // payload falls back to an empty map.
        val toggleState: MyBetsTrackerToggleState? =
            if (trackerViewData != null) {
                MyBetsTrackerToggleState(
                    expanded = isTrackerExpanded,
                    action =
                        ScreenInputAction.ToggleMyBetsTracker(
                            id = actionId,
                            analyticsPayload = mainEvent?.let { getAnalyticsPayload(it, betType) } ?: mapOf(),
                        ),
                    button =
                        TextGroupViewData(
                            text = "Tracker".asTextItemViewData(typography = Typography.P3),
                            iconTextPadding = 4.0,
                            endIcon =
                                IconViewData.Local(
                                    if (isTrackerExpanded) {
                                        // The chevron shows the current state, so it points up
                                        // while the tracker is expanded.
                                        CommonIcon.CHEVRON_UP_SMALL
                                    } else {
                                        CommonIcon.CHEVRON_DOWN_SMALL
                                    },
                                ),
                        ),
                )
            } else {
                null
            }

        // Define the sorted list of trackers to return
        return reorderTrackers(trackers).firstNotNullOfOrNull {
            // Returning null from any branch makes firstNotNullOfOrNull try the next source in
            // reordered order. The first branch that gives a value ends the walk.
            when (it) {
                is MyBetsTrackerSourceData.MyBetsStatsSourceData -> {
                    // This uses the same selection match as the main-event lookup, but it applies
                    // to whichever stats source the reordered walk reaches.
                    val selectedTracker =
                        it.stats.find { tracker ->
                            tracker.selectionId == statTrackerSelectionId
                        }

                    // When no stat matches the selection, this source is skipped and the walk
                    // moves on.
                    if (selectedTracker == null) {
                        null
                    } else {
                        // The toggle and the tracker view are attached only when player-prop data
                        // viz is enabled. The tracker view also needs the expanded state. For
                        // example, with the flag on and the tracker collapsed, the toggle is
                        // present and dataViz is null.
                        MyBetsInfoData.StatsData(
                            statsData =
                                StatTrackerListViewData(
                                    getProgressBarTrackerViewData(
                                        data = selectedTracker.asList(),
                                        isLive = it.isLive,
                                        betStatus = betStatus,
                                    ),
                                ),
                            leftMetaData =
                                selectedTracker
                                    .event
                                    ?.let {
                                        // The clock is kept only when the provider returns a
                                        // clock-only item whose row is the default chip row. Any
                                        // other shape leaves leftMetaData null.
                                        eventHeaderMetaDataItemsProvider(
                                            event = it,
                                            metadataType = EventMetadataType.ClockOnly("#FFFFFF", Typography.P4_Strong, false),
                                        )
                                    }?.let { (it as? EventHeaderMetadataItem.ClockOnlyMetadataItem) }
                                    ?.metadata
                                    ?.let { (it as? EventChipMetadataRow.DefaultEventChipMetadataRow) }
                                    ?.metadata,
                            myBetsTrackerToggle = if (featureConfigDomainActions.configurations.myBetsDataVizConfig.playerPropDataVizEnabled) toggleState else null,
                            dataViz = if (featureConfigDomainActions.configurations.myBetsDataVizConfig.playerPropDataVizEnabled) if (isTrackerExpanded) trackerViewData else null else null,
                        )
                    }
                }

                is MyBetsTrackerSourceData.MyBetsTournamentSourceData -> {
                    // metaData is parsed into a local date-time. If parsing gives null, no left
                    // metadata is shown.
                    val formattedDate = it.metaData?.toLocalDateTime()
                    val metaData =
                        if (it.metaData != null && formattedDate != null) {
                            formattedDate.format(DateTimePatternFormat.DAY_MONTH_YEAR)
                        } else {
                            null
                        }

                    // The block is built first and then dropped by takeIf when there is no tracker
                    // view or the event-chip data-viz flag is off. That null lets a later source
                    // win.
                    MyBetsInfoData.TournamentTracker(
                        myBetsTrackerToggle = toggleState,
                        dataViz = if (isTrackerExpanded) trackerViewData else null,
                        title = it.title?.asTextItemViewData(typography = Typography.P2_SemiBold),
                        leftMetaData =
                            metaData?.asTextGroupViewData(
                                typography = Typography.P4_Strong,
                                textColor = if (it.isLive) "#EC6257" else "#FFFFFF",
                                startIcon =
                                    if (it.isLive) {
                                        // A live tournament gets the live-dot icon and a different
                                        // text colour. Otherwise there is no icon.
                                        IconViewData.Local(CommonIcon.LIVE_DOT)
                                    } else {
                                        null
                                    },
                            ),
                    ).takeIf {
                        // In case the config is turned off and we should fallback to Event Tracker
                        // or Event Preview
                        trackerViewData != null &&
                            featureConfigDomainActions.configurations.myBetsDataVizConfig.eventChipDataVizEnabled
                    }
                }

                is MyBetsTrackerSourceData.MyBetsEventSourceData -> {
                    // The event header appears for any bet that is not open, or for an open bet
                    // whose event is live. For example, an OPEN bet on a pre-match event yields
                    // null here, so the next source is considered.
                    val event = it.event
                    if (betStatus != MyBetsDomainStatus.OPEN || event.eventMatchState == SportingEventMatchState.LIVE) {
                        MyBetsInfoData.EventData(
                            eventData =
                                eventHeaderCreator(
                                    event = event,
                                    betAnalyticContext = BetAnalyticContext(BetPage.MYBETS),
                                    eventChipType =
                                        if (featureConfigDomainActions.configurations.myBetsDataVizConfig.eventChipDataVizEnabled) {
                                            // The same style template is used in both cases. Only
                                            // the chip type changes with the flag: Hero when on,
                                            // Condensed when off.
                                            EventChipType.Hero(EventChipStyleTemplate.MYBETSC2)
                                        } else {
                                            EventChipType.Condensed(EventChipStyleTemplate.MYBETSC2)
                                        },
                                ),

                            dataViz = if (featureConfigDomainActions.configurations.myBetsDataVizConfig.eventChipDataVizEnabled) if (isTrackerExpanded) trackerViewData else null else null,
                            myBetsTrackerToggle = if (featureConfigDomainActions.configurations.myBetsDataVizConfig.eventChipDataVizEnabled) toggleState else null,
                        )
                    } else {
                        null
                    }
                }

                is MyBetsTrackerSourceData.MyBetsDataVizSourceData -> {
                    // A data-viz source never becomes a block on its own. It only supplies the
                    // tracker view that the other branches attach.
                    null
                }
            }
        }
    }
}
