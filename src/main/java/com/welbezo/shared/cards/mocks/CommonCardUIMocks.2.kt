package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.PositiveNegativeButtonSize
import com.welbezo.shared.commonui.components.PositiveNegativeButtonType
import com.welbezo.shared.commonui.components.PositiveNegativeButtonViewData
import com.welbezo.shared.commonui.components.PositiveNegativeButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.datetime.Clock

/**
 * Each variant copies a shared base item and overrides only the fields its name describes.
 * Everything else stays equal to the base, so variants differ from each other only in those
 * fields.
 */
object CommonCardUIMocks {

    object BoostedBetCardComponent {

        /**
         * This is the base instance itself, not a copy.
         */
        val default = boostedBetCardItem

        val selected = boostedBetCardItem.copy(
            betBoxItemViewData = boostedBetCardItem.betBoxItemViewData.copy(
                isSelected = true,
                buttonBackgroundColorApi = "#FFFFFF"
            )
        )

        /**
         * Suspended and unavailable use the same translucent background and differ only in the
         * market state, SUSPENDED versus CLOSED.
         */
        val suspended = boostedBetCardItem.copy(
            betBoxItemViewData = boostedBetCardItem.betBoxItemViewData.copy(
                betBoxMarketState = BetBoxMarketState.SUSPENDED,
                buttonBackgroundColorApi = "#1AFFFFFF"
            )
        )

        val unavailable = boostedBetCardItem.copy(
            betBoxItemViewData = boostedBetCardItem.betBoxItemViewData.copy(
                betBoxMarketState = BetBoxMarketState.CLOSED,
                buttonBackgroundColorApi = "#1AFFFFFF"
            )
        )

        val hasLogoUrl = boostedBetCardItem.copy(
            logoUrl = "https://cdn.example/tiles/arcade/A_LegendofCleopatra.png"
        )

        /**
         * description?.copy keeps a null description null. If the base has no description, this
         * variant equals the default.
         */
        val smallDescription = boostedBetCardItem.copy(
            description = boostedBetCardItem.description?.copy(
                text = "Jayson Tatum or Jalen Brown to score the first field goal in BOS at PHI"
            )
        )

        val largeDescription = boostedBetCardItem.copy(
            description = boostedBetCardItem.description?.copy(
                text = "Lorem ipsum dolor sit amet consectetur. Nulla nulla erat ac orci mus ipsum duis pulvinar risus. Amet quis vulputate semper purus orci imperdiet. Amet sem libero at blandit lectus enim curabitur."
            )
        )

        // Start time ten seconds from now
        val timer = boostedBetCardItem.copy(
            boostedBetStartTime = boostedBetCardItem.boostedBetStartTime?.copy(
                epochTimeMilliseconds = Clock.System.now().toEpochMilliseconds() + 10_000,
                shouldShowNumericStartTime = true
            )
        )

        /**
         * Clock.System.now() runs once, when this object is first accessed. The start time is
         * therefore ten seconds after that first access, not after each render. Once that moment
         * has passed, the timer is already expired. This variant also carries the timer, so it
         * blanks the description while a start time is still shown.
         */
        val emptyDescription = boostedBetCardItem.copy(
            description = boostedBetCardItem.description?.copy(text = ""),
            boostedBetStartTime = boostedBetCardItem.boostedBetStartTime?.copy(
                epochTimeMilliseconds = Clock.System.now().toEpochMilliseconds() + 10_000,
                shouldShowNumericStartTime = true
            )
        )
    }

    object CashBalanceCardComponent {

        /**
         * The last four arguments are positional after named ones. Kotlin allows this only while
         * each one stays in its declared position, so reordering the WalletCard parameters
         * silently shifts or breaks them.
         */
        val walletWithBalanceCard = CardsViewData.WalletCard(
            title = TextItemViewData(
                text = "Playable Balance",
                typography = Typography.P3,
                color = "#FFFFFF"
            ),
            balance = TextItemViewData(
                text = "$200.10",
                typography = Typography.H4,
                color = "#FFFFFF"
            ),
            historyAction = ScreenInputAction.WalletCardAction(
                NavigationPath.TransactionHistoryScreen,
                fakeCardAnalytics
            ),
            depositButton = PositiveNegativeButtonWithAction(
                actionViewData = PositiveNegativeButtonViewData(
                    text = TextItemViewData(
                        text = "Deposit",
                        typography = Typography.P2_SemiBold,
                        color = "#000000"
                    ),
                    buttonIcon = null,
                    positiveNegativeButtonType = PositiveNegativeButtonType.POSITIVE,
                    buttonBackgroundColorApi = "#FFFFFF",
                    pressedBackgroundColor = "#FFFFFF",
                    buttonSize = PositiveNegativeButtonSize.Small
                ),
                action = ScreenInputAction.WalletCardDepositAction(
                    screen = NavigationPath.DepositScreen("search"),
                    cardAnalytics = fakeCardAnalytics
                )
            ),
            withdrawalButton = PositiveNegativeButtonWithAction(
                actionViewData = PositiveNegativeButtonViewData(
                    text = TextItemViewData(
                        text = "Withdraw",
                        typography = Typography.P2,
                        color = "#FFFFFF"
                    ),
                    buttonIcon = IconViewData.Local(CommonIcon.WITHDRAWAL_LIGHTNING_BOLT),
                    positiveNegativeButtonType = PositiveNegativeButtonType.NEGATIVE,
                    buttonBackgroundColorApi = "#00FFFFFF",
                    pressedBackgroundColor = "#40FFFFFF",
                    buttonSize = PositiveNegativeButtonSize.Small
                ),
                action = ScreenInputAction.WalletCardWithdrawAction(
                    screen = NavigationPath.WithdrawScreen("search"),
                    cardAnalytics = fakeCardAnalytics
                )
            ),
            null,
            impressionTestTag = "cashBalanceCard",
            null,
            1
        )

        /**
         * Only the balance text changes. The title, buttons and actions are shared with the funded
         * card.
         */
        val noBalance = walletWithBalanceCard.copy(
            balance = TextItemViewData(
                text = "$ -.--",
                typography = Typography.H4,
                color = "#FFFFFF"
            ),
        )
    }

    object ChapterCardComponent {

        /**
         * Dropping secondaryText keeps the subtitle to a single text, unlike the base. This
         * variant keeps the base mockIndex, while every other variant below sets its own distinct
         * value.
         */
        val allDataWithSingleLines = chapterCard
            .copy(
                title = chapterCard.title?.copy(
                    text = "Around the League".asTextItemViewData(
                        typography = Typography.P1_Strong,
                        color = "#FFFFFF"
                    )
                ),
                subTitle = chapterCard.subTitle?.copy(
                    text = "Tuesday, March 12".asTextItemViewData(
                        typography = Typography.P3,
                        color = "#BFFFFFFF"
                    ),
                    secondaryText = null
                )
            )

        /**
         * The long title and subtitle exercise truncation. The style matches the single-line
         * variant, so only the length differs.
         */
        val allDataWithMultipleLines = chapterCard
            .copy(
                mockIndex = "2",
                title = chapterCard.title?.copy(
                    text = "Around the Association on one line truncated to the end, and some more truncation".asTextItemViewData(
                        typography = Typography.P1_Strong,
                        color = "#FFFFFF"
                    )
                ),
                subTitle = chapterCard.subTitle?.copy(
                    text = "Tuesday, March 12 on one line truncated to the end, and some more truncation".asTextItemViewData(
                        typography = Typography.P3,
                        color = "#BFFFFFFF"
                    ),
                    secondaryText = null
                )
            )

        /**
         * Removes both the image and the subtitle, leaving the title alone.
         */
        val onlyTitle = chapterCard
            .copy(
                mockIndex = "3",
                numeralChapterImage = null,
                subTitle = null
            )

        val onlySubTitle = chapterCard
            .copy(
                mockIndex = "4",
                numeralChapterImage = null,
                title = null
            )

        /**
         * Keeps the title and subtitle but drops the image and the secondary text.
         */
        val onlyTitleAndSubTitle = chapterCard
            .copy(
                mockIndex = "5",
                numeralChapterImage = null,
                subTitle = chapterCard.subTitle?.copy(
                    secondaryText = null
                )
            )

        /**
         * Keeps the base subtitle, including its secondaryText, unlike the variants above that
         * null it.
         */
        val onlyImageAndSubTitle = chapterCard
            .copy(
                mockIndex = "6",
                title = null
            )

        val onlyImageAndTitle = chapterCard
            .copy(
                mockIndex = "7",
                subTitle = null
            )
    }
}
