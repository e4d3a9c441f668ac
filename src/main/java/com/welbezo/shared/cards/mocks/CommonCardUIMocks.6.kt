package com.welbezo.shared.cards.mocks

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.MarketInfo
import com.welbezo.shared.eventpreview.model.MarketState
import com.welbezo.shared.eventpreview.model.ParticipantIndicator

/**
 * Purpose: Houses Mocks for Card UI
 */
public object CommonCardUIMocks {

    /**
     * Object for LeagueScoreboard Quick Links
     */
    public object LeagueScoreboardQuickLinksCard {
        /**
         * Swaps in the pregame chip and pins id and index to 3. The other participant and market
         * fields come from the base quick link unchanged.
         */
        private val preGameState =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData,
                id = "3",
                index = 3,
            )

        /**
         * Both participants get a top-right label ("21" left, "5" right). Each also gets a
         * default-constructed MarketInfo in place of the base participant's own, so the ranking
         * labels render next to whatever an empty market looks like.
         */
        private val preGameWithRankingsAndLogos = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            topRightLabel = TextItemViewData(
                                text = "21",
                                typography = Typography.P5,
                                color = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            topRightLabel = TextItemViewData(
                                text = "5",
                                typography = Typography.P5,
                                color = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
            ),
            id = "3",
            index = 3,
        )

        /**
         * Only the left participant gets the "21" label. The right keeps whatever topRightLabel
         * the base bottom participant already carries, so this variant shows one ranking only if
         * that base label is absent.
         */
        private val preGameWithOneRankingAndLogos = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            topRightLabel = TextItemViewData(
                                text = "21",
                                typography = Typography.P5,
                                color = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
            ),
            id = "3",
            index = 3,
        )

        /**
         * Same as the one-ranking variant, except the left participant's imageUrl is nulled. The
         * right participant keeps its base image, giving one logo on the chip.
         */
        private val preGameWithOneRankingAndOneLogo = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            topRightLabel = TextItemViewData(
                                text = "21",
                                typography = Typography.P5,
                                color = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
            ),
            id = "3",
            index = 3,
        )

        /**
         * Both participants keep their ranking labels ("21" and "5") while both imageUrls are
         * nulled. This covers the rankings-without-logos layout.
         */
        private val preGameWithRankingsAndNoLogos = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            topRightLabel = TextItemViewData(
                                text = "21",
                                typography = Typography.P5,
                                color = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            imageUrl = null,
                            topRightLabel = TextItemViewData(
                                text = "5",
                                typography = Typography.P5,
                                color = "#8CFFFFFF",
                            ),
                            marketInfo = MarketInfo(),
                        ),
                    ),
                ),
            ),
            id = "3",
            index = 3,
        )

        /**
         * No id or index is set, so this variant keeps the base quick link's values. Only the chip
         * data differs, carrying the upcoming-streaming chip.
         */
        private val preGameStateWithUpcomingStreaming =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardWithStreamingQuickLinkEventChipViewData,
            )

        /**
         * Mirrors the upcoming-streaming variant with the live-streaming chip. Id and index again
         * stay as in the base quick link.
         */
        private val preGameStateWithLiveStreaming =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardWithLiveStreamingQuickLinkEventChipViewData,
            )

        /**
         * Starts from the standard live chip and clears both participants' market info to a
         * default MarketInfo. The chip keeps its base indicator fields, since none are overridden
         * here.
         */
        private val liveGameStateWithoutIndicator =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
                    id = "12",
                    leftParticipant = EventChipParticipantGroup(
                        listOf(
                            standardEventChipParticipant.copy(
                                marketInfo = MarketInfo(),
                            ),
                        ),
                    ),
                    rightParticipant = EventChipParticipantGroup(
                        listOf(
                            standardEventChipBottomParticipant.copy(
                                marketInfo = MarketInfo(),
                            ),
                        ),
                    ),
                ),
                id = "2",
                index = 2,
            )

        /**
         * Nulls every image source, covering both participant imageUrls and the chip-level
         * imageUrl. Only the left participant gets ParticipantIndicator.WHITEFOOTBALL, so a
         * fallback can be seen on one side and not the other.
         */
        private val nullImageUrls =
            leagueScoreboardQuickLinkViewData.copy(
                leagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
                    id = "14",
                    leftParticipant = EventChipParticipantGroup(
                        listOf(
                            standardEventChipParticipant.copy(
                                imageUrl = null,
                                marketInfo = MarketInfo(),
                                participantIndicator = ParticipantIndicator.WHITEFOOTBALL,
                            ),
                        ),
                    ),
                    rightParticipant = EventChipParticipantGroup(
                        listOf(
                            standardEventChipBottomParticipant.copy(
                                imageUrl = null,
                                marketInfo = MarketInfo(),
                            ),
                        ),
                    ),
                    imageUrl = null,
                ),
                id = "4",
                index = 4,
            )

        /**
         * Replaces each side's market text with a "--" placeholder and marks it
         * MarketState.SUSPENDED. The copy goes through marketInfo?.copy, so if a base participant
         * has no marketInfo that side stays null and shows neither the placeholder nor the state.
         * centerParticipant is cleared so only the two sides render.
         */
        private val suspendedState = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
                id = "15",
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "--".asTextItemViewData(
                                    typography = Typography.P3,
                                    color = "#8CFFFFFF",
                                ),
                                markedState = MarketState.SUSPENDED,
                            ),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            marketInfo = standardEventChipBottomParticipant.marketInfo?.copy(
                                text = "--".asTextItemViewData(
                                    typography = Typography.P3,
                                    color = "#8CFFFFFF",
                                ),
                                markedState = MarketState.SUSPENDED,
                            ),
                        ),
                    ),
                ),
                centerParticipant = null,
            ),
            id = "5",
            index = 5,
        )

        /**
         * Built the same way as the suspended variant but with MarketState.CLOSED. A null base
         * marketInfo likewise leaves that side without the "--" text or state.
         */
        private val closedState = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
                id = "16",
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "--".asTextItemViewData(
                                    typography = Typography.P3,
                                    color = "#8CFFFFFF",
                                ),
                                markedState = MarketState.CLOSED,
                            ),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipBottomParticipant.copy(
                            marketInfo = standardEventChipBottomParticipant.marketInfo?.copy(
                                text = "--".asTextItemViewData(
                                    typography = Typography.P3,
                                    color = "#8CFFFFFF",
                                ),
                                markedState = MarketState.CLOSED,
                            ),
                        ),
                    ),
                ),
                centerParticipant = null,
            ),
            id = "6",
            index = 6,
        )

        /**
         * Built from liveGameState rather than the base quick link, so the live chip data carries
         * over. userBetsCaptions is applied unchanged.
         */
        private val liveGameWithFullCaptions =
            liveGameState.copy(caption = userBetsCaptions, index = 7)

        /**
         * Keeps the rest of userBetsCaptions but narrows centerAlignedText to the open caption
         * alone.
         */
        private val liveGameWithOnlyMivoRioCaption =
            liveGameState.copy(
                caption =
                    userBetsCaptions.copy(
                        centerAlignedText =
                            listOf(
                                openCaption,
                            ),
                    ),
                index = 8,
            )

        /**
         * Same as the open-only variant but with the settled caption as the single center-aligned
         * entry.
         */
        private val liveGameWithOnlySettledBetCaption =
            liveGameState.copy(
                caption =
                    userBetsCaptions.copy(
                        centerAlignedText =
                            listOf(
                                settledCaption,
                            ),
                    ),
                index = 9,
            )

        /**
         * Data is identical to liveGameWithFullCaptions apart from index 10. The caption is the
         * unmodified userBetsCaptions.
         */
        private val liveGameWithJustCaptionPills =
            liveGameState.copy(
                caption = userBetsCaptions,
                index = 10,
            )

        /**
         * Also the unmodified userBetsCaptions, so this differs from the two variants above only
         * by index 11.
         */
        private val liveGameWithNoCaptionPills =
            liveGameState.copy(
                caption = userBetsCaptions,
                index = 11,
            )

        /**
         * Replaces the whole leadingText of both captions with a group holding just a right label.
         * The labels are five and six characters ("12345", "555555") and capped at maxLines = 1,
         * which exercises how the caption row handles wide counts on a single line. Any other
         * fields of the original leadingText groups are dropped, not merged.
         */
        private val liveGameWithLargeCaptionBets =
            liveGameState.copy(
                caption =
                    userBetsCaptions.copy(
                        centerAlignedText =
                            listOf(
                                openCaption.copy(
                                    leadingText =
                                        TextGroupViewData(
                                            rightLabel = TextItemViewData(
                                                text = "12345",
                                                typography = Typography.P4_Strong,
                                                color = "#BFFFFFFF",
                                                maxLines = 1,
                                            ),
                                        ),
                                ),
                                settledCaption.copy(
                                    leadingText =
                                        TextGroupViewData(
                                            rightLabel = TextItemViewData(
                                                text = "555555",
                                                typography = Typography.P4_Strong,
                                                color = "#BFFFFFFF",
                                                maxLines = 1,
                                            ),
                                        ),
                                ),
                            ),
                    ),
                index = 12,
            )

        /**
         * Applies redZoneCaption unchanged on top of the live state.
         */
        private val liveGameStateWithRedZoneCaption =
            liveGameState.copy(caption = redZoneCaption, index = 13)

        /**
         * Keeps redZoneCaption's other fields but swaps its center text for the long
         * scoring-position text, to exercise overflow within the same caption. Shares index 14
         * with liveGameStateWithRunnerOn2nd.
         */
        private val longScoringPositionLongTextData =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText =
                            listOf(
                                longScoringPositionTextData,
                            ),
                    ),
                index = 14,
            )

        /**
         * Uses scoringPositionCaptionData as is. The base-runner icon shown is whatever that
         * caption's leadingText already holds.
         */
        private val liveGameStateWithRunnerOn2nd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData,
                        ),
                    ),
                index = 14,
            )

        /**
         * Swaps only the leading icon, to RUNNER_ON_3RD. Because the copy goes through
         * leadingText?.copy, a null leadingText on scoringPositionCaptionData would stay null and
         * no icon would be set.
         */
        private val liveGameStateWithRunnerOn3rd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.RUNNER_ON_3RD),
                                ),
                            ),
                        ),
                    ),
                index = 15,
            )

        /**
         * Same icon swap as the runner-on-3rd variant, using RUNNERS_ON_1ST_2ND. A null
         * leadingText again leaves the caption without an icon.
         */
        private val liveGameStateWithRunnersOn1stAnd2nd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.RUNNERS_ON_1ST_2ND),
                                ),
                            ),
                        ),
                    ),
                index = 16,
            )

        /**
         * Same icon swap using RUNNERS_ON_1ST_3RD. Shares index 17 with the 2nd-and-3rd variant.
         */
        private val liveGameStateWithRunnersOn1stAnd3rd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.RUNNERS_ON_1ST_3RD),
                                ),
                            ),
                        ),
                    ),
                index = 17,
            )

        /**
         * Same icon swap using RUNNERS_ON_2ND_3RD, with index 17.
         */
        private val liveGameStateWithRunnersOn2ndAnd3rd =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.RUNNERS_ON_2ND_3RD),
                                ),
                            ),
                        ),
                    ),
                index = 17,
            )

        /**
         * Same icon swap using BASES_LOADED. Shares index 15 with the runner-on-3rd variant.
         */
        private val liveGameStateWithBasesLoaded =
            liveGameState.copy(
                caption =
                    redZoneCaption.copy(
                        centerAlignedText = listOf(
                            scoringPositionCaptionData.copy(
                                leadingText = scoringPositionCaptionData.leadingText?.copy(
                                    leadingIcon = IconViewData.Local(CommonIcon.BASES_LOADED),
                                ),
                            ),
                        ),
                    ),
                index = 15,
            )
        /**
         * Both sides are built from standardEventChipParticipant, not the bottom participant, with
         * images removed. Each side's leadingText and metadataText hold the same team name. Market
         * text is replaced with "-325" and "+240" via marketInfo?.copy, so a null base marketInfo
         * would drop it. The chip gets its own imageUrl and no center participant. Id and index
         * are not set and stay as in the base quick link.
         */
        private val setBasedPreMatch = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Gujarat Titans".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            metadataText = "Gujarat Titans".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "-325".asTextItemViewData(
                                    typography = Typography.P3,
                                    color = "#8CFFFFFF",
                                ),
                            ),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Rajasthan Royals".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            metadataText = "Rajasthan Royals".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "+240".asTextItemViewData(
                                    typography = Typography.P3,
                                    color = "#8CFFFFFF",
                                ),
                            ),
                        ),
                    ),
                ),
                centerParticipant = null,
                imageUrl = "https://assets.example/cms/discover-default-1.svg",
            ),
        )

        /**
         * Uses the live chip, with the same participant setup as setBasedPreMatch. The market text
         * is replaced with "14/3" and "192/7". A metadata row with the single label "1st" is
         * added, and id and index again come from the base quick link.
         */
        private val setBasedLive = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = liveLeagueScoreBoardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Gujarat Titans".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            metadataText = "Gujarat Titans".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "14/3".asTextItemViewData(
                                    typography = Typography.P3,
                                    color = "#8CFFFFFF",
                                ),
                            ),
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Rajasthan Royals".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            metadataText = "Rajasthan Royals".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            marketInfo = standardEventChipParticipant.marketInfo?.copy(
                                text = "192/7".asTextItemViewData(
                                    typography = Typography.P3,
                                    color = "#8CFFFFFF",
                                ),
                            ),
                        ),
                    ),
                ),
                centerParticipant = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    metadataRow = TextGroupRowViewData(
                        data = listOf(
                            TextGroupViewData(
                                rightLabel = "1st".asTextItemViewData(
                                    typography = Typography.P3_SemiBold,
                                    color = "#EC6257",
                                ),
                            ),
                        ),
                    ),
                ),
                imageUrl = "https://assets.example/cms/discover-default-1.svg",
            ),
        )

        /**
         * Both sides come from standardEventChipParticipant with marketInfo set to null, so no
         * market renders on either side. The left side holds "Golf" in the lighter P3 style and
         * the right holds the event name in P3_SemiBold. Id and index are inherited from the base
         * quick link.
         */
        private val outrightPreMatch = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = pregameLeagueScoreboardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Golf".asTextItemViewData(
                                typography = Typography.P3,
                                color = "#BFFFFFFF",
                            ),
                            metadataText = "Golf".asTextItemViewData(
                                typography = Typography.P3,
                                color = "#BFFFFFFF",
                            ),
                            marketInfo = null,
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "BMW Championship".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            metadataText = "BMW Championship".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            marketInfo = null,
                        ),
                    ),
                ),
                centerParticipant = null,
                imageUrl = "https://assets.example/cms/discover-default-2.svg",
            ),
        )

        /**
         * Live counterpart of outrightPreMatch. It has identical participants and image, plus a
         * metadata row with the single label "Round 1".
         */
        private val outrightLive = leagueScoreboardQuickLinkViewData.copy(
            leagueScoreBoardQuickLinkEventChipViewData = liveLeagueScoreBoardQuickLinkEventChipViewData.copy(
                leftParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "Golf".asTextItemViewData(
                                typography = Typography.P3,
                                color = "#BFFFFFFF",
                            ),
                            metadataText = "Golf".asTextItemViewData(
                                typography = Typography.P3,
                                color = "#BFFFFFFF",
                            ),
                            marketInfo = null,
                        ),
                    ),
                ),
                rightParticipant = EventChipParticipantGroup(
                    listOf(
                        standardEventChipParticipant.copy(
                            imageUrl = null,
                            leadingText = "BMW Championship".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            metadataText = "BMW Championship".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                color = "#FFFFFF",
                            ),
                            marketInfo = null,
                        ),
                    ),
                ),
                centerParticipant = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    metadataRow = TextGroupRowViewData(
                        data = listOf(
                            TextGroupViewData(
                                rightLabel = "Round 1".asTextItemViewData(
                                    typography = Typography.P3_SemiBold,
                                    color = "#EC6257",
                                ),
                            ),
                        ),
                    ),
                ),
                imageUrl = "https://assets.example/cms/discover-default-2.svg",
            ),
        )
    }
}
