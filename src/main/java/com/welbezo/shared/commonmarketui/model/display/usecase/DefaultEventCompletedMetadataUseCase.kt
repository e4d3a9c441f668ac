/*
 * Builds the header label shown for a finished sporting event. invoke first turns the score data
 * into text through metadataStringProvider, which gives "Final", "Final / OT" or, for baseball,
 * "Final / " plus the inning. It then wraps that text in the header item class that matches the
 * requested EventMetadataType, copying that type's typography and text colour. The overloaded
 * isOnExtraTime helpers and inningsText supply the sport-specific parts of the label. Regular,
 * ClockOnly, Tournament and TournamentSwitcherChip get null instead of an item.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.AmericanFootballMatchPeriod
import com.welbezo.shared.models.domain.markets.BasketballMatchPeriod
import com.welbezo.shared.models.domain.markets.SoccerMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/**
 * Has no constructor parameters and no fields, so each result depends only on the two arguments
 * passed to invoke.
 */
class DefaultEventCompletedMetadataUseCase(

) : EventCompletedMetadataUseCase {

    /**
     * American football counts as overtime when the period is EXTRA_TIME or either side has a
     * positive overtime score, so a score alone is enough: homeOverTimeScore 3 gives true whatever
     * the period is.
     */
    private fun isOnExtraTime(
        footballEventScoreData: SportingEventScoreStateData.FootballEventScoreData
    ) = footballEventScoreData.matchPeriod == AmericanFootballMatchPeriod.EXTRA_TIME ||
        footballEventScoreData.homeOverTimeScore > 0 ||
        footballEventScoreData.awayOverTimeScore > 0

    /**
     * Basketball uses the same rule with OVER_TIME and the overtime point fields, so
     * awayOverTimePoints 2 yields "Final / OT" even when matchPeriod is not OVER_TIME.
     */
    private fun isOnExtraTime(
        basketballEventScoreData: SportingEventScoreStateData.BasketballEventScoreData
    ) = basketballEventScoreData.matchPeriod == BasketballMatchPeriod.OVER_TIME ||
        (basketballEventScoreData.homeOverTimePoints) > 0 ||
        (basketballEventScoreData.awayOverTimePoints) > 0

    /**
     * Soccer looks only at the period, because no score field is checked here: a null period or
     * any period other than the two extra-time halves gives false and so "Final".
     */
    private fun isOnExtraTime(matchPeriod: SoccerMatchPeriod?) = matchPeriod == SoccerMatchPeriod.IN_EXTRA_TIME_FIRST_HALF ||
        matchPeriod == SoccerMatchPeriod.IN_EXTRA_TIME_SECOND_HALF

    /**
     * Inning label for baseball: an extra-inning period gives the bare number, for example inning
     * 10 gives "10"; otherwise innings 1 to 3 get "1st", "2nd" or "3rd", and every other value
     * gets a "th" suffix, for example 9 gives "9th".
     */
    private fun inningsText(baseball: SportingEventScoreStateData.BaseballEventScoreData) = when {
        // The test is a substring match on the enum constant's name, so any period constant whose
        // name contains the key takes this branch, before the inning number is looked at.
        baseball.matchPeriod.name.contains(
            EXTRA_INNINGS_KEY
        ) -> baseball.inning.toString()
        baseball.inning == 1 -> FIRST_INNING
        baseball.inning == 2 -> SECOND_INNING
        baseball.inning == 3 -> THIRD_INNING
        else -> "${baseball.inning}th"
    }

    /**
     * The when is used as an expression with no else branch, so it must cover every subtype of
     * SportingEventScoreStateData; adding a subtype will not compile until it gets a branch here.
     */
    private fun metadataStringProvider(scoreData: SportingEventScoreStateData) = when (scoreData) {
        is SportingEventScoreStateData.BasketballEventScoreData -> if (
            isOnExtraTime(
                scoreData
            )
        ) FINAL_OT else FINAL_TEXT
        is SportingEventScoreStateData.IceHockeyEventScoreData, is SportingEventScoreStateData.TennisEventScoreData, is SportingEventScoreStateData.TableTennisEventScoreData -> FINAL_TEXT
        is SportingEventScoreStateData.BaseballEventScoreData -> {
            // Baseball always carries the inning, for example inning 9 in a regular period gives
            // "Final / 9th", and extra inning 11 gives "Final / 11".
            val inningsText = inningsText(scoreData)
            "${FINAL_TEXT} / $inningsText"
        }
        is SportingEventScoreStateData.FootballEventScoreData -> if (
            isOnExtraTime(
                scoreData
            )
        ) FINAL_OT else FINAL_TEXT
        is SportingEventScoreStateData.SoccerEventScoreData -> if (
            isOnExtraTime(
                scoreData.matchPeriod
            )
        ) FINAL_OT else FINAL_TEXT
        // None is matched by equality, not by type, and falls back to the plain final label.
        SportingEventScoreStateData.None -> FINAL_TEXT
    }

    /**
     * Returns null for the metadata types that show no completed-event label; every other type
     * gets exactly one text item holding the same label.
     */
    override operator fun invoke(
        metadataType: EventMetadataType,
        scoreData: SportingEventScoreStateData,
    ): EventHeaderMetadataItem? {

        // Computed once before the branch on metadataType, even for the types that end up
        // returning null.
        val metadataString = metadataStringProvider(scoreData)

        // SwitcherChip is the only branch that uses the small font; Marquee and Condensed put the
        // text group straight into EventHeaderMetadataItems instead of a chip row. EventTab builds
        // the same LeagueScoreboardEventHeaderMetadataItem as LeagueScoreBoard, so callers cannot
        // tell the two apart. The when has no else branch, so a new EventMetadataType must be
        // handled here.
        return when (metadataType) {
            is EventMetadataType.Regular -> null
            is EventMetadataType.LeagueScoreBoard -> EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem(
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = metadataString,
                                    fontSize = REGULAR,
                                    typography = metadataType.metadataTypography,
                                    textColor = metadataType.metadataTextColor
                                )
                            )
                        )
                    )
                )
            )
            is EventMetadataType.SwitcherChip -> EventHeaderMetadataItem.SwitcherChipMetaDataItem(
                metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = metadataString,
                                    typography = metadataType.metadataTypography,
                                    textColor = metadataType.metadataTextColor,
                                    fontSize = SMALL,
                                )
                            )
                        )
                    )
                )
            )
            is EventMetadataType.Match -> EventHeaderMetadataItem.MatchEventChipMetadataItem(
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = metadataString,
                                    fontSize = REGULAR,
                                    typography = metadataType.metadataTypography,
                                    textColor = metadataType.metadataTextColor
                                )
                            )
                        )
                    )
                )
            )
            is EventMetadataType.ClockOnly -> null
            is EventMetadataType.EventTab -> EventHeaderMetadataItem.LeagueScoreboardEventHeaderMetadataItem(
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = metadataString,
                                    fontSize = REGULAR,
                                    typography = metadataType.metadataTypography,
                                    textColor = metadataType.metadataTextColor
                                )
                            )
                        )
                    )
                )
            )
            is EventMetadataType.Marquee -> EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem(
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = metadataString,
                                fontSize = REGULAR,
                                typography = metadataType.metadataTypography,
                                textColor = metadataType.metadataTextColor
                            )
                        )
                    )
                )
            )
            is EventMetadataType.Hero -> EventHeaderMetadataItem.HeroEventHeaderMetadataItem(
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = metadataString,
                                    fontSize = REGULAR,
                                    typography = metadataType.metadataTypography,
                                    textColor = metadataType.metadataTextColor
                                )
                            )
                        )
                    )
                )
            )
            is EventMetadataType.Condensed -> EventHeaderMetadataItem.CondensedEventHeaderMetadataItem(
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = metadataString,
                                fontSize = REGULAR,
                                typography = metadataType.metadataTypography,
                                textColor = metadataType.metadataTextColor
                            )
                        )
                    )
                )
            )
            is EventMetadataType.Tournament -> null
            is EventMetadataType.TournamentSwitcherChip -> null
        }
    }
}

/**
 * SMALL is used only by the SwitcherChip branch; every other branch uses REGULAR.
 */
private val REGULAR = FontSize.REGULAR
private val SMALL = FontSize.SMALL
/**
 * FINAL_OT is a separate literal, so changing FINAL_TEXT changes the plain and baseball labels but
 * not the overtime one.
 */
private const val FINAL_OT = "Final / OT"
private const val FINAL_TEXT = "Final"

/**
 * Ordinal forms used only for innings 1 to 3 outside extra innings.
 */
private const val FIRST_INNING = "1st"
private const val SECOND_INNING = "2nd"
private const val THIRD_INNING = "3rd"
/**
 * Matched as a substring of the baseball matchPeriod enum name, so renaming those constants
 * changes which innings print without a suffix.
 */
private const val EXTRA_INNINGS_KEY = "EXTRA_INNING"
