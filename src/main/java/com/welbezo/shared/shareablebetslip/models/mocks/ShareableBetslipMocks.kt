/*
 * Builds fixed sample view data for the shareable betslip screen, the shared betslip builder
 * screen and that builder's error screen. Two nested singletons expose the finished screen values.
 * Each value is assembled once, when its singleton is first touched, by private factories in the
 * outer object. Those factories pick leg texts at random from three sample lists. Builder legs go
 * through createLegsContainer and createLegItem, while shareable bet items go through
 * createContentItem and createItem; createHeader, showWager and title are shared by all shareable
 * screens.
 */
package com.welbezo.shared.shareablebetslip.models.mocks

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionInputs
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import com.welbezo.shared.shareablebetslip.models.ListLayout
import com.welbezo.shared.shareablebetslip.models.ShareableBetItemViewData
import com.welbezo.shared.shareablebetslip.models.ShareableContentViewData
import com.welbezo.shared.shareablebetslip.models.ShareableFooterViewData
import com.welbezo.shared.shareablebetslip.models.ShareableHeaderViewData
import com.welbezo.shared.shareablebetslip.models.SharedBetStatus
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegViewData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegsViewData
import com.welbezo.shared.shareablebetslip.models.ToggleViewData

/**
 * All random picks are fixed at initialization. Two runs of the process can show different leg
 * texts, but within one run every read of a given mock returns the same instance.
 */
object ShareableBetslipMocks {

    /**
     * The three sample lists are drawn from independently, so their entries are not paired: a
     * leg's title, subtitle and metadata come from separate random picks. Each list must stay
     * non-empty, or random() throws NoSuchElementException.
     */
    private val legTitles = listOf("N. Djokovic", "Miami Heat", "J. Tatum over 49 points, rebounds & assists")
    /**
     * The null entry stands for a leg with no subtitle. Builder legs filter it out, while
     * shareable items keep it, so on average one shareable item in three gets no subtitle.
     */
    private val legSubtitles = listOf("Moneyline", "Spread +3.5", null)
    /**
     * Same null rule as legSubtitles, applied to the metadata row.
     */
    private val legMetadata = listOf("MIA at BOS", "N. Djokovic vs. R. Nadal", null)

    /**
     * Holds the builder screen and its error screen. It reads title and the factories from the
     * outer object, whose properties are initialized when that object is first accessed, before
     * this nested singleton reads them.
     */
    @Suppress("SpreadOperator")
    object SharedBetslipScreenData {
        // Twelve legs, each with a subtitle and metadata because createLegsContainer drops the
        // null entries, plus the two add-to-betslip buttons and no notification box.
        val twelveLegsAvailable: SharedBetslipBuilderScreenData =
            SharedBetslipBuilderScreenData(
                title = TextGroupRowViewData(groups = title),
                notificationBoxViewData = null,
                legs = createLegsContainer(12),
                buttons = createButtons()
            )

        // Error screen for when no bets are available: a heading, a subtitle split into two lines
        // at the embedded newline, one button and a background image. The button navigates to the
        // live schedule path instead of acting on legs.
        val emptyState: SharedBetslipErrorScreenData =
            SharedBetslipErrorScreenData(
                title = TextGroupRowViewData(groups = listOf(
                    "Bets are unavailable".asTextGroupViewData(typography = Typography.H5, textColor = "#FFFFFF")
                )),
                subtitle = TextGroupRowViewData(groups = listOf(
                    "But the action never stops. See what\nelse is going on and don’t miss a thing.".asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    )
                )),
                buttonWithAction = ButtonWithAction(
                    button = ButtonViewData(
                        id = "check_other_events",
                        primary = "Check Live Events",
                        primaryTypography = Typography.P2_SemiBold,
                        isActive = true,
                        primaryColor = "#FFFFFF"

                    ),
                    action = SharedBetslipActionInputs.Navigate(NavigationPath.ScheduleLive())
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )
    }

    /**
     * Maps the range 1..size to one leg per step, so size 12 yields 12 legs and a size of zero or
     * less yields an empty list. filterNotNull runs on every step, each time building a new
     * two-entry list from which random picks one non-null value.
     */
    private fun createLegsContainer(size: Int): SharedBetslipLegsViewData =
        SharedBetslipLegsViewData(
            legs = (1..size).map {
                // The loop index is ignored, so legs differ only by their random texts.
                createLegItem(
                    title = legTitles.random(),
                    subtitle = legSubtitles.filterNotNull().random(),
                    metadata = legMetadata.filterNotNull().random()
                )
            }
        )

    /**
     * Turns plain strings into styled leg view data. The odds text is the same for every leg, and
     * the toggle action takes no value from the leg, so selecting any leg sends an equal input.
     */
    private fun createLegItem(title: String, subtitle: String, metadata: String): SharedBetslipLegViewData =
        SharedBetslipLegViewData(
            title = title.asTextItemViewData(
                typography = Typography.P4_Strong,
                textColor = "#FFFFFF"
            ),
            subtitle = subtitle.asTextItemViewData(
                typography = Typography.P4_Strong,
                textColor = "#8CFFFFFF"
            ),
            metadata = TextGroupRowViewData(groups = listOf(
                metadata.asTextGroupViewData(
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                )
            )),
            odds = "+1200".asTextItemViewData(
                typography = Typography.H1,
                textColor = "#FFFFFF"
            ),
            action = SharedBetslipActionInputs.ToggleLegSelected("")

        )

    /**
     * Two buttons with identical styling that differ only in id, label and action. One adds the
     * selected legs, the other adds all legs, and neither action carries ids taken from the
     * generated legs.
     */
    private fun createButtons(): List<ButtonWithAction<SharedBetslipActionInputs>> =
        listOf(
            ButtonWithAction(
                button = ButtonViewData(
                    id = "add_legs",
                    primary = "Add Legs to Betslip",
                    primaryTypography = Typography.P2_SemiBold,
                    isActive = true,
                    primaryColor = "#FFFFFF"

                ),
                action = SharedBetslipActionInputs.AddSelectedLegsToBetslip(listOf(""))
            ),
            ButtonWithAction(
                button = ButtonViewData(
                    id = "add_legs_all",
                    primary = "Add All Legs to Betslip",
                    primaryTypography = Typography.P2_SemiBold,
                    isActive = true,
                    primaryColor = "#FFFFFF"

                ),
                action = SharedBetslipActionInputs.AddAllLegsToBetslip(selectionIds = emptyList())
            )
        )

    /**
     * This object has the same name as the model class its properties produce. Inside it the
     * simple name resolves to the object itself, so the property types spell out the model's full
     * package name.
     */
    @Suppress("UnusedPrivateMember", "SpreadOperator")
    object ShareableBetslipScreenData {
        // Twenty-two items in a two-column grid. The header text passed to createHeader is written
        // by hand and is not derived from the item count, so changing one number means changing
        // the other.
        val twentyTwoLegParlay: com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData =
            com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData(
                title = TextGroupRowViewData(groups = title),
                headerViewData = createHeader("Locked In", "22 Leg Parlay"),
                contentViewData = createContentItem(ListLayout.Grid(columns = 2), 22),
                footerViewData = ShareableFooterViewData(
                    rgImage = "https://sportsbook.example/rg/logo_default.png",
                    content = "Footer content"
                ),
                showWagerToggle = showWager,
                shareButton = ButtonWithAction(
                    button = ButtonViewData(id = "share_betslip", primary = "Share Betslip", isActive = true),
                    action = ShareableBetslipActionInputs.ShareClicked
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )

        // Same structure as twentyTwoLegParlay but with 12 items. The footer, share button, toggle
        // and background are repeated literally in every screen of this object.
        val twelveLegParlay: com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData =
            com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData(
                title = TextGroupRowViewData(groups = title),
                headerViewData = createHeader("Locked In", "12 Leg Parlay"),
                contentViewData = createContentItem(ListLayout.Grid(columns = 2), 12),
                footerViewData = ShareableFooterViewData(
                    rgImage = "https://sportsbook.example/rg/logo_default.png",
                    content = "Footer content"
                ),
                showWagerToggle = showWager,
                shareButton = ButtonWithAction(
                    button = ButtonViewData(id = "share_betslip", primary = "Share Betslip", isActive = true),
                    action = ShareableBetslipActionInputs.ShareClicked
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )
        // The only screen here that uses ListLayout.Row instead of a grid; it has two items.
        val twoLegParlay: com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData =
            com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData(
                title = TextGroupRowViewData(groups = title),
                headerViewData = createHeader("Locked In", "2 Leg Parlay"),
                contentViewData = createContentItem(ListLayout.Row, 2),
                footerViewData = ShareableFooterViewData(
                    rgImage = "https://sportsbook.example/rg/logo_default.png",
                    content = "Footer content"
                ),
                showWagerToggle = showWager,
                shareButton = ButtonWithAction(
                    button = ButtonViewData(id = "share_betslip", primary = "Share Betslip", isActive = true),
                    action = ShareableBetslipActionInputs.ShareClicked
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )
        // Seven items in two columns: 7 = 3 × 2 + 1, so the count does not fill the grid evenly.
        // Its header title text also differs from the other screens.
        val halfRowParlay: com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData =
            com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData(
                title = TextGroupRowViewData(groups = title),
                headerViewData = createHeader("Keep it going.", "7 Leg Parlay"),
                contentViewData = createContentItem(ListLayout.Grid(columns = 2), 7),
                footerViewData = ShareableFooterViewData(
                    rgImage = "https://sportsbook.example/rg/logo_default.png",
                    content = "Footer content"
                ),
                showWagerToggle = showWager,
                shareButton = ButtonWithAction(
                    button = ButtonViewData(id = "share_betslip", primary = "Share Betslip", isActive = true),
                    action = ShareableBetslipActionInputs.ShareClicked
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )
    }

    /**
     * Builds the header with fixed sample values apart from the two passed-in titles. The odds,
     * wager, payout and placed texts are constants, so every screen shows the same numbers
     * whatever its leg count. The right title slot carries the RG_LOGO start icon, and the wager
     * and payout rows each join a P3 group ending in a slash with a P3_Strong group after it.
     */
    private fun createHeader(title: String, secondaryTitle: String): ShareableHeaderViewData =
        ShareableHeaderViewData(
            titleRowLeft = TextGroupRowViewData(
                groups = listOf(title.asTextGroupViewData(typography = Typography.H4, textColor = "#FFFFFF"))
            ),
            titleRowRight = TextGroupRowViewData(
                groups = listOf(
                    "".asTextGroupViewData(
                        startIcon = IconViewData.Local(CommonIcon.RG_LOGO),
                        typography = Typography.H4,
                        textColor = "#FFFFFF"
                    )
                )
            ),
            subtitleRowLeft = TextGroupRowViewData(
                groups = listOf(
                    secondaryTitle.asTextGroupViewData(
                        typography = Typography.P1_Strong,
                        textColor = "#FFFFFF"
                    )
                )
            ),
            subtitleRowRight = TextGroupRowViewData(
                groups = listOf(
                    "+1200".asTextGroupViewData(
                        typography = Typography.P1_Strong,
                        textColor = "#FFFFFF"
                    )
                )
            ),
            wagerPayoutLeft = TextGroupRowViewData(
                groups = listOf(
                    "Wager /".asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF"
                    ),
                    "Payout".asTextGroupViewData(
                        typography = Typography.P3_Strong,
                        textColor = "#FFFFFF"
                    )
                )
            ),
            wagerPayoutRight = TextGroupRowViewData(
                groups = listOf(
                    "$25.00 /".asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF"
                    ),
                    "$86.23".asTextGroupViewData(
                        typography = Typography.P3_Strong,
                        textColor = "#FFFFFF"
                    )
                )
            ),
            metadataRowLeft = TextGroupRowViewData(
                groups = listOf(
                    "Earn 5% FanCash on Parlays".asTextGroupViewData(
                        startIcon = IconViewData.Local(CommonIcon.FANCASH),
                        typography = Typography.P4,
                        textColor = "#8CFFFFFF"
                    )
                )
            ),
            metadataRowRight = TextGroupRowViewData(
                groups = listOf(
                    "Placed XX/XX/XXXX".asTextGroupViewData(
                        typography = Typography.P4,
                        textColor = "#8CFFFFFF"
                    )
                )
            )
        )

    /**
     * Builds the requested number of items for a shareable screen. Unlike createLegsContainer, it
     * keeps the null entries, so an item's subtitle and metadata may each be null. Both defaults
     * equal the twelve-leg screen's arguments, though every caller shown passes both.
     */
    private fun createContentItem(listLayout: ListLayout = ListLayout.Grid(columns = 2), items: Int = 12): ShareableContentViewData =
        ShareableContentViewData( betItems = (1..items).map {
                // Each item draws its three texts separately; for example, one item may pair the
                // first title with the null subtitle and the second metadata.
                createItem(
                    title = legTitles.random(),
                    subtitle = legSubtitles.random(),
                    metadata = legMetadata.random()
                )
            }, layout = listLayout
        )

    /**
     * A null subtitle or metadata gives a null field for that row. The status is a random
     * SharedBetStatus value, picked separately for each item.
     */
    private fun createItem(title: String, subtitle: String?, metadata: String?): ShareableBetItemViewData =
        ShareableBetItemViewData(
            title = title.asTextItemViewData(
                typography = Typography.P4_Strong,
                textColor = "#FFFFFF"
            ),
            status = SharedBetStatus.values().random(),
            subtitle = subtitle?.let {
                // Inside let, subtitle is smart-cast to non-null, so it is the same string as the
                // lambda's argument.
                subtitle.asTextItemViewData(
                    typography = Typography.P4_Strong,
                    textColor = "#8CFFFFFF"
                )
            },
            metadata = metadata?.let {
                // Every non-null metadata row gets a second LIVE group with the live-dot icon, so
                // those items carry the LIVE label whatever their random status.
                TextGroupRowViewData(groups = listOf(
                    metadata.asTextGroupViewData(
                        typography = Typography.P4,
                        textColor = "#8CFFFFFF"
                    ),
                    "LIVE".asTextGroupViewData(
                        startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                        typography = Typography.P4,
                        textColor = "#8CFFFFFF"
                    )
                ))
            },
            odds = "+1200".asTextItemViewData(
                typography = Typography.H1,
                textColor = "#FFFFFF"
            )
        )

    /**
     * Shared by every shareable screen. The toggle is created with enabled set to true and sends
     * ToggleWager as its action.
     */
    private val showWager = ToggleViewData(
        enabled = true,
        text = "Show Wager".asTextGroupViewData(
            typography = Typography.P4,
            textColor = "#8CFFFFFF"
        ),
        action = ShareableBetslipActionInputs.ToggleWager
    )

    /**
     * Title groups used by both nested objects: a main H4 heading followed by a smaller P4 Beta
     * tag, in a separate group with its own color.
     */
    private val title = listOf(
        "Shareable Betslip".asTextGroupViewData(
            typography = Typography.H4,
            textColor = "#FFFFFF"
        ),
        "Beta".asTextGroupViewData(
            typography = Typography.P4,
            textColor = "#EC6257"
        )
    )
}
