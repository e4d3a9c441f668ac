/*
 * Turns a my-bets card's legs into one leg container, or null when the source data is missing or
 * has no legs. Each leg becomes a row with a status icon, a subtitle line, an event line (league,
 * event and formatted time), an odds cell chosen by the leg's status, and a navigation action that
 * is set only for unresulted events. Odds text comes from OddsActions, and the fair-play badge
 * comes from the badge use case. Except on big-win cards, per-leg event view data is built by the
 * injected event use case, using trackers looked up for that leg.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsLegSourceData
import com.welbezo.shared.cards.domain.data.source.toAnalyticKeyNames
import com.welbezo.shared.cards.models.MyBetsInfoComponent
import com.welbezo.shared.cards.models.MyBetsLegItemViewData
import com.welbezo.shared.cards.models.MyBetsLegsContainerComponent
import com.welbezo.shared.cards.models.MyBetsOddsViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.core.extensions.toLocalDateTime
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.odds.domain.OddsActions

import kotlinx.datetime.TimeZone

class DefaultGenerateMyBetsLegsViewDataUseCase(
    private val oddsActions: OddsActions,
    private val generateMyBetsEventViewDataUseCase: GenerateMyBetsEventViewDataUseCase,
    private val generateMyBetsBadgeUseCase: GenerateMyBetsBadgeUseCase,
) : GenerateMyBetsLegsViewDataUseCase {
    override operator fun invoke(
        sourceData: CardSourceData.MyBetsCardSourceData?,
        trackers: Map<TrackerContainerId, List<MyBetsTrackerSourceData>>,
        now: kotlinx.datetime.Instant,
        timeZone: TimeZone,
        betStatus: MyBetsDomainStatus,
        expandedDataVizId: String?,
        isBigWinBetCard: Boolean,
    ): MyBetsLegsContainerComponent? {
        // An empty legs list gives null, the same as null source data, so callers never receive an
        // empty container.
        val betLegs = sourceData?.legs?.takeIf { it.isNotEmpty() } ?: return null

        return MyBetsLegsContainerComponent(
            legs = betLegs.mapIndexed { index: Int, leg: MyBetsLegSourceData ->
                val icon = when (leg.betStatus) {
                    MyBetsDomainStatus.WON -> CommonIcon.GREEN_CHECK
                    MyBetsDomainStatus.LOST -> CommonIcon.GRAY_X
                    // Void legs flagged fairPlay get the white alert, and other void legs share
                    // PUSH's orange alert.
                    MyBetsDomainStatus.VOID -> if (leg.fairPlay) CommonIcon.WHITE_ALERT else CommonIcon.ORANGE_ALERT
                    MyBetsDomainStatus.PUSH -> CommonIcon.ORANGE_ALERT
                    MyBetsDomainStatus.OPEN,
                    MyBetsDomainStatus.CASH_OUT,
                    MyBetsDomainStatus.CANCELLED,
                    MyBetsDomainStatus.PENDING,
                    MyBetsDomainStatus.HALF_WIN,
                    MyBetsDomainStatus.HALF_LOSE,
                    MyBetsDomainStatus.CONTACT_SUPPORT,
                    MyBetsDomainStatus.NONE,
                    -> CommonIcon.NONE
                }
                // Takes the first bet id entry whose eventId and selectionId both equal the leg's
                // metadata values; with no match, betViewModel stays null and the row has no
                // action.
                val betRowDataIds =
                    sourceData.betIds.find { it.eventId == leg.metadata?.eventId && it.selectionId == leg.metadata?.selectionId }
                // Only legs whose event is not yet resulted navigate to the event
                val betViewModel = betRowDataIds
                    ?.takeIf { !it.isResulted }
                    ?.eventId
                    ?.let { NavigationPath.Event(it) }
                    ?.let { ScreenInputAction.NavigationAction(navigationPath = it) }

                // Row ids are list positions ("0", "1", …), so reordering the legs changes which
                // id each leg gets.
                MyBetsLegItemViewData(
                    id = index.toString(),
                    status = icon,
                    infoComponent = MyBetsInfoComponent(
                        wagerInfo = emptyList(),
                        info =
                            listOfNotNull(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        leg.subtitle,
                                        typography = Typography.P4,
                                    ),
                                ),
                                leg.metadata?.let { metadata ->
                                    val date =
                                        metadata.time
                                            .toLocalDateTime(timeZone)
                                    // When the time cannot be converted, the date part falls back
                                    // to an empty string rather than dropping the event line.
                                    val dateString = date?.format(
                                        DateTimePatternFormat.DAY_TIME,
                                        now = now,
                                    ) ?: ""
                                    // With dateString D, event "X" becomes "X (D)".
                                    val eventTitle = metadata.event + " ($dateString)"
                                    // A non-null league is prefixed with a bullet separator, so
                                    // league "L" gives "L • X (D)"; a null league leaves just "X
                                    // (D)".
                                    val subTitleString =
                                        if (metadata.league == null) {
                                            eventTitle
                                        } else {
                                            metadata.league + " • " + eventTitle
                                        }
                                    // The event line uses a colour with an alpha prefix, which
                                    // makes it a dimmer white than the subtitle above it.
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            subTitleString,
                                            typography = Typography.P4,
                                            textColor = "#BFFFFFFF",
                                        ),
                                    )
                                },
                            ),
                        title = TextGroupViewData(
                            text = TextItemViewData(leg.title, typography = Typography.P3_SemiBold),
                        ),
                        odds = MyBetsOddsViewData(
                            odds = when (leg.betStatus) {
                                // Every status except PUSH and VOID shows the leg's odds as
                                // formatted by OddsActions.
                                MyBetsDomainStatus.LOST,
                                MyBetsDomainStatus.WON,
                                MyBetsDomainStatus.OPEN,
                                MyBetsDomainStatus.HALF_WIN,
                                MyBetsDomainStatus.HALF_LOSE,
                                MyBetsDomainStatus.PENDING,
                                MyBetsDomainStatus.CASH_OUT,
                                MyBetsDomainStatus.CANCELLED,
                                MyBetsDomainStatus.CONTACT_SUPPORT,
                                MyBetsDomainStatus.NONE,
                                -> TextGroupViewData(
                                    text = TextItemViewData(
                                        oddsActions.getOddsDisplay(leg.oddsData),
                                        typography = Typography.P3_SemiBold,
                                    ),
                                ).toList()

                                // Push legs replace the odds with an orange "PUSH" label.
                                MyBetsDomainStatus.PUSH -> TextGroupViewData(
                                    text = TextItemViewData(
                                        "Push".uppercase(),
                                        typography = Typography.P3_SemiBold,
                                        textColor = "#FFAB48",
                                    ),
                                ).toList()
                                MyBetsDomainStatus.VOID -> {
                                    // For a void leg, the fairPlay flag decides between a badge
                                    // and a text label.
                                    if (leg.fairPlay) {
                                        // Fair-play void legs show the badge use case's FairPlay
                                        // badge, built with index "0" and isLeg set, and wrapped
                                        // as a single-item list.
                                        generateMyBetsBadgeUseCase(
                                            MyBetsBadgeSourceData.FairPlay,
                                            "0",
                                            isLeg = true,
                                        ).badge.toList()
                                    } else {
                                        // Other void legs show an orange "VOID" label in place of
                                        // the odds.
                                        TextGroupViewData(
                                            text = TextItemViewData(
                                                "Void".uppercase(),
                                                typography = Typography.P3_SemiBold,
                                                textColor = "#FFAB48",
                                            ),
                                        ).toList()
                                    }
                                }
                            },
                            null,
                        ),
                        bottomBadge = emptyList(),
                        myBetsInfoData = if (!isBigWinBetCard) {
                            // Trackers are looked up by the leg's id together with its metadata
                            // selection id, and a missing key gives an empty list. Only the leg
                            // whose id equals expandedDataVizId is marked as expanded.
                            generateMyBetsEventViewDataUseCase(
                                actionId = leg.id,
                                betStatus = leg.betStatus,
                                trackers = trackers.getOrElse(
                                    key = TrackerContainerId.Leg(
                                        id = leg.id,
                                        propSelectionId = leg.metadata?.selectionId,
                                    ),
                                ) { emptyList() },
                                statTrackerSelectionId = leg.metadata?.selectionId,
                                isTrackerExpanded = expandedDataVizId == leg.id,
                                betType = sourceData.betType.toAnalyticKeyNames(),
                            )
                        } else {
                            // Big-win cards carry no per-leg event or tracker data.
                            null
                        },
                    ),
                    action = betViewModel,
                )
            },
        )
    }
}
