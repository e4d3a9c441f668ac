/*
 * Builds the live-event header metadata item for a sporting event, picking its form from the
 * requested EventMetadataType and from the event's score-state subtype. The public invoke hands
 * isMetadataDisable a lambda that does the sport-specific work. isMetadataDisable either runs that
 * lambda or, when metadata is turned off, builds a fixed "LIVE" badge for five of the layout
 * types. In the sport path each branch calls its provider, prefixes the competition name and may
 * append an SGP badge. The class keeps no state beyond its injected dependencies.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.providers.AmericanFootballLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.BaseballLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.BasketballLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.IceHockeyLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.SoccerLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.TableTennisLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.TennisLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.shouldShowMetadataBadgesInEventHeader
import com.welbezo.shared.commonmarketui.model.display.utils.getLeagueScoreboardLiveGameMetaData
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow.DefaultEventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.Companion.addPrefixMetaData
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.Companion.addSGP
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem.Companion.applyMetadataIf
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/**
 * Holds one live-game metadata provider per supported sport and an icon use case. invoke picks the
 * provider from the runtime subtype of event.scoreStateData.
 */
class DefaultLiveMetadataUseCase(
    private val basketballLiveGameMetaDataProvider: BasketballLiveGameMetaDataProvider,
    private val iceHockeyLiveGameMetaDataProvider: IceHockeyLiveGameMetaDataProvider,
    private val americanFootballLiveGameMetaDataProvider: AmericanFootballLiveGameMetaDataProvider,
    private val baseballLiveGameMetaDataProvider: BaseballLiveGameMetaDataProvider,
    private val tennisLiveGameMetaDataProvider: TennisLiveGameMetaDataProvider,
    private val soccerLiveGameMetaDataProvider: SoccerLiveGameMetaDataProvider,
    private val tableTennisLiveGameMetaDataProvider: TableTennisLiveGameMetaDataProvider,
    private val getLiveEventIconUseCase: GetLiveEventIconUseCase,
) : LiveMetadataUseCase {

    /**
     * Returns the lambda's result when metadata is enabled. When disabled, Condensed, Hero, Match,
     * Marquee and SwitcherChip each get a hand-built badge. Any other type falls through to the
     * lambda, so turning metadata off does not change those types. Of these badges only Condensed
     * puts the competition name first, and only Match can add an SGP icon.
     */
    private fun isMetadataDisable(
        isEventMetaDataEnabled: Boolean,
        metadataType: EventMetadataType,
        streamAvailable: Boolean,
        compNameTextViewData: TextGroupViewData?,
        betAnalyticContext: BetAnalyticContext?,
        whenMetadataEnable: () -> EventHeaderMetadataItem?,
    ): EventHeaderMetadataItem? {
        // Computed before the enabled check, so the icon use case runs on every call, even when
        // the lambda supplies the item or the Marquee branch uses its own LIVE_DOT icon.
        val liveEventIcon =
            getLiveEventIconUseCase.invoke(metadataType, streamAvailable, betAnalyticContext)
        return if (isEventMetaDataEnabled) {
            // May return null, for example when the sport provider yields nothing or the None
            // state meets an unsupported layout.
            whenMetadataEnable()
        } else
            // With metadata disabled, only a plain "LIVE" badge is shown.
            when (metadataType) {
                is EventMetadataType.Condensed -> EventHeaderMetadataItem.CondensedEventHeaderMetadataItem(
                    EventHeaderMetadataItems(
                        listOfNotNull(
                            compNameTextViewData,
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "LIVE",
                                    typography = Typography.P3,
                                    textColor = "#EC6257",
                                    fontSize = FontSize.REGULAR,
                                ),
                                startIcon = IconViewData.Local(icon = liveEventIcon),
                            ),
                        ),
                    ),
                )
                is EventMetadataType.Hero -> EventHeaderMetadataItem.HeroEventHeaderMetadataItem(
                    DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            listOf(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = "LIVE",
                                        typography = Typography.P4_Strong,
                                        textColor = "#EC6257",
                                        fontSize = FontSize.REGULAR,
                                    ),
                                    startIcon = IconViewData.Local(icon = liveEventIcon),
                                ),
                            ),
                        ),
                    ),
                )
                is EventMetadataType.Match -> EventHeaderMetadataItem.MatchEventChipMetadataItem(
                    DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            listOfNotNull(
                                if (metadataType.isSGP) {
                                    // On this disabled path the SGP icon depends only on
                                    // metadataType.isSGP. The enabled path also requires
                                    // betAnalyticContext.shouldShowMetadataBadgesInEventHeader().
                                    // Being first in the list, it sits before the LIVE badge.
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(
                                            icon = CommonIcon.SGP_V2,
                                        ),
                                        text = "".asTextItemViewData(),
                                    )
                                } else {
                                    // A null entry is dropped by listOfNotNull, so a non-SGP Match
                                    // row holds just the LIVE group.
                                    null
                                },
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = "LIVE",
                                        typography = Typography.P4_Strong,
                                        textColor = "#EC6257",
                                        fontSize = FontSize.REGULAR,
                                    ),
                                    startIcon = IconViewData.Local(icon = liveEventIcon),
                                ),
                            ),
                        ),
                    ),
                )
                is EventMetadataType.Marquee -> EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem(
                    EventHeaderMetadataItems(
                        listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(icon = CommonIcon.LIVE_DOT),
                                text = TextItemViewData(
                                    text = "LIVE",
                                    typography = Typography.P4_Strong,
                                    fontSize = FontSize.REGULAR,
                                ),
                            ),
                        ),
                    ),
                )
                is EventMetadataType.SwitcherChip -> EventHeaderMetadataItem.SwitcherChipMetaDataItem(
                    DefaultEventChipMetadataRow(
                        metadata = TextGroupRowViewData(
                            listOf(
                                TextGroupViewData(
                                    startIcon = IconViewData.Local(icon = liveEventIcon),
                                    text = TextItemViewData(
                                        text = "LIVE",
                                        typography = Typography.P4_Strong,
                                        textColor = "#EC6257",
                                        fontSize = FontSize.SMALL,
                                    ),
                                ),
                            ),
                        ),
                    ),
                )
                else -> whenMetadataEnable()
            }
    }

    /**
     * The trailing lambda runs only if isMetadataDisable calls it: when metadata is enabled, or
     * when it is disabled for a type outside the five handled there.
     */
    override fun invoke(
        isEventMetaDataEnabled: Boolean,
        metadataType: EventMetadataType,
        compNameTextViewData: TextGroupViewData?,
        event: SportingEventData,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?
    ) =
        isMetadataDisable(
            isEventMetaDataEnabled,
            metadataType,
            streamAvailable,
            compNameTextViewData,
            betAnalyticContext
        ) {
            // The when is the lambda's result expression, so it must cover every subtype of the
            // score state. A new subtype will not compile until it gets a branch here. In most
            // sport branches the safe-call chain turns a null provider result into a null item,
            // skipping the prefix and SGP steps. listOfNotNull passes an empty prefix list when
            // compNameTextViewData is null.
            when (val scoreState = event.scoreStateData) {
                is SportingEventScoreStateData.BaseballEventScoreData ->
                    baseballLiveGameMetaDataProvider.invoke(
                        scoreState,
                        metadataType,
                        streamAvailable,
                        event.eventMatchState,
                        betAnalyticContext,
                    )?.addPrefixMetaData(listOfNotNull(compNameTextViewData))?.applyMetadataIf(
                        metadataType is EventMetadataType.Match && metadataType.isSGP && betAnalyticContext.shouldShowMetadataBadgesInEventHeader(), {
                            // Runs only for a Match layout with isSGP set and a context for which
                            // shouldShowMetadataBadgesInEventHeader() is true. That extension is
                            // called on a nullable betAnalyticContext without a safe call, so it
                            // takes a null receiver itself.
                            addSGP()
                        },
                    )
                is SportingEventScoreStateData.BasketballEventScoreData ->
                    basketballLiveGameMetaDataProvider.invoke(
                        scoreState.matchPeriod,
                        scoreState.remainingTimeSecondsInPeriod,
                        metadataType,
                        streamAvailable,
                        betAnalyticContext,
                    )?.addPrefixMetaData(listOfNotNull(compNameTextViewData))?.applyMetadataIf(
                        metadataType is EventMetadataType.Match && metadataType.isSGP && betAnalyticContext.shouldShowMetadataBadgesInEventHeader(), {
                            // Basketball gets only the period and the seconds left in it, not the
                            // whole score state, and uses the same prefix and SGP rule as the
                            // other sports.
                            addSGP()
                        },
                    )
                is SportingEventScoreStateData.FootballEventScoreData ->
                    americanFootballLiveGameMetaDataProvider.invoke(
                        scoreState,
                        event.participants.mapIndexed { index, participantData ->
                            when (index) {
                                // Only the first two participants are kept, keyed "A" and "B", and
                                // later ones map to null and are filtered out. For participants
                                // with abbrevs "HOM", "AWY" and "XTR" the map becomes {"A"="HOM",
                                // "B"="AWY"}. With one participant it holds only "A", and with
                                // none it is empty.
                                0 -> "A" to participantData.abbrev
                                // The keys are distinct by construction, so associateBy never
                                // overwrites an entry.
                                1 -> "B" to participantData.abbrev
                                else -> null
                            }
                        }.filterNotNull().associateBy(
                            keySelector = { (key, _) ->
                                key
                            },
                            valueTransform = { (_, value) ->
                                value
                            },
                        ),
                        metadataType,
                        streamAvailable,
                        betAnalyticContext,
                    )?.addPrefixMetaData(listOfNotNull(compNameTextViewData))?.applyMetadataIf(
                        metadataType is EventMetadataType.Match && metadataType.isSGP && betAnalyticContext.shouldShowMetadataBadgesInEventHeader(), {
                            // Football gets the same SGP condition as the other sports, applied
                            // after the competition-name prefix, so the SGP step sees the prefixed
                            // item.
                            addSGP()
                        },
                    )
                is SportingEventScoreStateData.IceHockeyEventScoreData ->
                    iceHockeyLiveGameMetaDataProvider.invoke(
                        scoreState,
                        metadataType,
                        streamAvailable,
                        betAnalyticContext,
                    )?.addPrefixMetaData(listOfNotNull(compNameTextViewData))?.applyMetadataIf(
                        metadataType is EventMetadataType.Match && metadataType.isSGP && betAnalyticContext.shouldShowMetadataBadgesInEventHeader(), {
                            // Ice hockey receives the whole score state but not
                            // event.eventMatchState. Only the baseball branch passes that.
                            addSGP()
                        },
                    )
                is SportingEventScoreStateData.TennisEventScoreData ->
                    tennisLiveGameMetaDataProvider.invoke(
                        scoreState,
                        metadataType,
                        streamAvailable,
                        betAnalyticContext,
                    ).addPrefixMetaData(listOfNotNull(compNameTextViewData)).applyMetadataIf(
                        metadataType is EventMetadataType.Match && metadataType.isSGP && betAnalyticContext.shouldShowMetadataBadgesInEventHeader(), {
                            // The tennis chain uses plain calls rather than safe calls, so the
                            // provider's result is used without a null check before the prefix and
                            // SGP steps.
                            addSGP()
                        },
                    )

                is SportingEventScoreStateData.TableTennisEventScoreData -> tableTennisLiveGameMetaDataProvider.invoke(
                    scoreState,
                    metadataType,
                    streamAvailable,
                    betAnalyticContext,
                )?.addPrefixMetaData(listOfNotNull(compNameTextViewData))?.applyMetadataIf(
                    metadataType is EventMetadataType.Match && metadataType.isSGP && betAnalyticContext.shouldShowMetadataBadgesInEventHeader(), {
                        // Table tennis follows the same chain as the other nullable providers: a
                        // null result skips both the prefix and the SGP step.
                        addSGP()
                    },
                )

                // With no score data there is no provider. This branch adds no competition-name
                // prefix and no SGP badge, and the label text here is "Live" rather than "LIVE".
                SportingEventScoreStateData.None -> {
                    // Only EventTab and LeagueScoreBoard get an item, built from
                    // getLeagueScoreboardLiveGameMetaData's items. Every other layout yields null,
                    // which then becomes invoke's result.
                    when (metadataType) {
                        is EventMetadataType.EventTab,
                        is EventMetadataType.LeagueScoreBoard,
                        ->
                            EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem(
                                DefaultEventChipMetadataRow(
                                    metadata = TextGroupRowViewData(
                                        getLeagueScoreboardLiveGameMetaData(
                                            "Live",
                                            streamAvailable,
                                        ).items,
                                    ),
                                ),
                            )
                        else -> null
                    }
                }
                is SportingEventScoreStateData.SoccerEventScoreData ->
                    soccerLiveGameMetaDataProvider.invoke(
                        scoreState,
                        metadataType,
                        streamAvailable,
                        betAnalyticContext,
                    )?.addPrefixMetaData(listOfNotNull(compNameTextViewData))?.applyMetadataIf(
                        metadataType is EventMetadataType.Match && metadataType.isSGP && betAnalyticContext.shouldShowMetadataBadgesInEventHeader(), {
                            // Soccer sits after None, but branch order has no effect because each
                            // score-state subtype matches exactly one branch.
                            addSGP()
                        },
                    )
            }
        }
}
