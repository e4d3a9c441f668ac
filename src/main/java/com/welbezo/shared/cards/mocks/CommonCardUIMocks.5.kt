package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashItemViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.discover.domain.data.source.FanCashType
import com.welbezo.shared.eventdetail.EventTrackerContainerViewData

// Mock view data for the shared card UI.
class CommonCardUIMocks {

    /**
     * Each group is lateinit with a private setter, so only this object can assign it. Reading one
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    object EventCardGroupComponent {
        lateinit var footballWithFullHeaderData: CardsViewData.EventCardGroup
            private set

        lateinit var footballWithFullMissingData: CardsViewData.EventCardGroup
            private set

        lateinit var baseballCardWithFullHeaderData: CardsViewData.EventCardGroup
            private set

        lateinit var baseballCardWithMissingHeaderData: CardsViewData.EventCardGroup
            private set

        lateinit var tournamentEvent: CardsViewData.EventCardGroup
            private set

        lateinit var nonTournamentEvent: CardsViewData.EventCardGroup
            private set
    }

    /**
     * Every set below marks exactly one button as active, and each set carries the same single CTA
     * from getCtaMock(). The ids repeat across sets, so one id appears in both active and inactive
     * states.
     */
    object EventTrackerButtons {
        /**
         * This is the two-button case, with no scorecard chip. Stream is the active button.
         */
        val twoEventTrackerButtons = EventTrackerContainerViewData(
            listOf(
                ButtonWithAction(
                    activeButton(id = "stream_id", text = "Stream"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    inactiveButton(id = "dataviz_id", text = "Tracker"),
                    action = ScreenInputAction.NoAction
                )
            ),
            ctas = listOf(getCtaMock())
        )

        /**
         * Same three buttons in the same order as eventTrackerButtonsStreamActive. Only the active
         * flag moves, so the two sets differ in selection alone.
         */
        val eventTrackerButtonsScoreCardActive = EventTrackerContainerViewData(
            listOf(
                ButtonWithAction(
                    activeButton(id = "event_chip_id", text = "Scorecard"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    inactiveButton(id = "stream_id", text = "Stream"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    inactiveButton(id = "dataviz_id", text = "Tracker"),
                    action = ScreenInputAction.NoAction
                )
            ), ctas = listOf(getCtaMock())
        )

        val eventTrackerButtonsStreamActive = EventTrackerContainerViewData(
            listOf(
                ButtonWithAction(
                    inactiveButton(id = "event_chip_id", text = "Scorecard"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    activeButton(id = "stream_id", text = "Stream"),
                    action = ScreenInputAction.NoAction,
                ),
                ButtonWithAction(
                    inactiveButton(id = "dataviz_id", text = "Tracker"),
                    action = ScreenInputAction.NoAction
                )
            ), ctas = listOf(getCtaMock())
        )
    }


    /**
     * All four items share the same gradient colours and null image. Only text length and type
     * vary, so the samples differ in wrapping and in the type-driven state.
     */
    object FanCashCard {
            private val oneLineOfText = FanCashItemViewData(
                0,
                type = FanCashType.CONVERT,
                text = "One line",
                imageResId = null,
                startGradientColorString = "#AD00FF",
                endGradientColorString = "#0038FF",
            )

            /**
             * "$10" stays literal text and is not a string template, because a Kotlin template
             * name cannot start with a digit.
             */
            private val twoLinesOfText = FanCashItemViewData(
                0,
                type = FanCashType.CONVERT,
                text = "Convert your $10 of FanCash to a Bonus Bet.",
                imageResId = null,
                startGradientColorString = "#AD00FF",
                endGradientColorString = "#0038FF",
            )

            private val multipleLinesOfText = FanCashItemViewData(
                0,
                type = FanCashType.LEARN,
                text = "Convert your $10 of FanCash to a Bonus Bet. To access your FanCash, verify your email address.",
                imageResId = null,
                startGradientColorString = "#AD00FF",
                endGradientColorString = "#0038FF",
            )

            /**
             * The segments after the first are joined with no space between them, so the result is
             * one long string with "text.Really" runs.
             */
            private val manyManyLinesOfText = FanCashItemViewData(
                0,
                type = FanCashType.VERIFY,
                text = "Convert your $10 of FanCash to a Bonus Bet. To access your FanCash, verify your email address. " +
                        "Really long text. Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text." +
                        "Really long text.",
                imageResId = null,
                startGradientColorString = "#AD00FF",
                endGradientColorString = "#0038FF",
            )

        /**
         * The getters return the same instance on every call rather than building a new one.
         */
        fun getOneLineOfText(): FanCashItemViewData {
            return oneLineOfText
        }
        fun getTwoLinesOfText(): FanCashItemViewData {
            return twoLinesOfText
        }
        fun getMultipleLinesOfText(): FanCashItemViewData {

            return multipleLinesOfText

        }

        fun getManyManyLinesOfText(): FanCashItemViewData {
            return manyManyLinesOfText
        }
    }

    /**
     * These vals are set in declaration order when the object is first accessed. That is when
     * getLeagueScoreboardQuickLinkViewData() and the chip helper run.
     */
    object LeagueScoreboardQuickLinksCard {
        /**
         * This takes the base quick-link data and swaps in the live chip. badgeStripeLabel "1"
         * matches indicatorCount 1, so the badge text and the count agree.
         */
        val liveGameState = getLeagueScoreboardQuickLinkViewData().copy(
            layer1Data = getLiveLeagueScoreBoardQuickLinkEventChipViewData(),
            badgeStripeLabel = "1",
            indicatorCount = 1
        )

        /**
         * This and the states below are private lateinit. Nothing outside this object can read
         * them, and reading one before it is assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var liveGameStateWithoutIndicator: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var preGameState: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var preGameWithRankingsAndLogos: CardsViewData.LeagueScoreboardQuickLinkViewData
        private lateinit var preGameWithOneRankingAndLogos: CardsViewData.LeagueScoreboardQuickLinkViewData
        private lateinit var preGameWithOneRankingAndOneLogo: CardsViewData.LeagueScoreboardQuickLinkViewData
        private lateinit var preGameWithRankingsAndNoLogos: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var preGameStateWithUpcomingStreaming: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var preGameStateWithLiveStreaming: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var nullImageUrls: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var suspendedState: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var closedState: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameWithFullCaptions: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameWithOnlyMivoRioCaption: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameWithOnlySettledBetCaption: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameWithJustCaptionPills: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameWithNoCaptionPills: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameWithLargeCaptionBets: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var longScoringPositionLongTextData: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameStateWithRedZoneCaption: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameStateWithRunnerOn2nd: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameStateWithRunnerOn3rd: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameStateWithRunnersOn1stAnd2nd: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameStateWithRunnersOn1stAnd3rd: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameStateWithRunnersOn2ndAnd3rd: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var liveGameStateWithBasesLoaded: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var setBasedPreMatch: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var setBasedLive: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var outrightPreMatch: CardsViewData.LeagueScoreboardQuickLinkViewData

        private lateinit var outrightLive: CardsViewData.LeagueScoreboardQuickLinkViewData
    }

}
