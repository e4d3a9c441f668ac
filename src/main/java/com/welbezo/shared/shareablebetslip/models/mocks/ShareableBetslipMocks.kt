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

object ShareableBetslipMocks {

    /**
     * Title, subtitle and metadata are picked independently, not by index, so a leg may pair
     * "Miami Heat" with the tennis matchup. The three lists don't need to line up or be the same
     * length.
     */
    private val legTitles = listOf("N. Djokovic", "Miami Heat", "J. Tatum over 49 points, rebounds & assists")
    /**
     * The null entries give shareable items a case with no subtitle. Builder legs filter them out.
     */
    private val legSubtitles = listOf("Moneyline", "Spread +3.5", null)
    /**
     * The null entry gives shareable items a case with no metadata row. Builder legs filter it
     * out.
     */
    private val legMetadata = listOf("MIA at BOS", "N. Djokovic vs. R. Nadal", null)

    @Suppress("SpreadOperator")
    object SharedBetslipScreenData {
        // This is built once, on first access to the nested object. The random picks then stay
        // fixed for the rest of the process but differ between runs, so text lengths and layouts
        // vary from run to run.
        val twelveLegsAvailable: SharedBetslipBuilderScreenData =
            SharedBetslipBuilderScreenData(
                headerContent = TextGroupRowViewData(items = title),
                additionalContent = null,
                legsContainer = createLegsContainer(12),
                buttons = createButtons()
            )

        // The "\n" in the overline forces the line break at that point instead of leaving it to
        // wrapping.
        val emptyState: SharedBetslipErrorScreenData =
            SharedBetslipErrorScreenData(
                title = TextGroupRowViewData(items = asList(
                    "Bets are unavailable".asTextGroupViewData(textSize = Typography.H5, color = "#FFFFFF")
                )),
                overline = TextGroupRowViewData(items = asList(
                    "But the action never stops. See what\nelse is going on and don’t miss a thing.".asTextGroupViewData(
                        textSize = Typography.P3,
                        color = "#BFFFFFFF"
                    )
                )),
                callToAction = withAction(
                    button = ButtonViewData(
                        id = "check_other_events",
                        text = "Check Live Events",
                        size = Typography.P2_SemiBold,
                        isEnabled = true,
                        color = "#FFFFFF"

                    ),
                    action = SharedBetslipActionInputs.Navigate(NavigationPath.ScheduleLive())
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )
    }

    /**
     * A size below 1 gives an empty range, so the container ends up with no legs rather than
     * failing.
     */
    private fun createLegsContainer(size: Int): SharedBetslipLegsViewData =
        SharedBetslipLegsViewData(
            items = (1..size).map {
                // createLegItem takes non-null strings, so the null entries are filtered out
                // first. Each filtered list still holds two entries, so random() never gets an
                // empty list, which would throw NoSuchElementException.
                createLegItem(
                    title = legTitles.random(),
                    subtitle = legSubtitles.filterNotNull().random(),
                    metadata = legMetadata.filterNotNull().random()
                )
            }
        )

    private fun createLegItem(title: String, subtitle: String, metadata: String): SharedBetslipLegViewData =
        SharedBetslipLegViewData(
            title = title.asTextItemViewData(
                textSize = Typography.P4_Strong,
                color = "#FFFFFF"
            ),
            subtitle = subtitle.asTextItemViewData(
                textSize = Typography.P4_Strong,
                color = "#8CFFFFFF"
            ),
            metadata = TextGroupRowViewData(items = asList(
                metadata.asTextGroupViewData(
                    textSize = Typography.P4,
                    color = "#8CFFFFFF"
                )
            )),
            odds = "+1200".asTextItemViewData(
                textSize = Typography.H1,
                color = "#FFFFFF"
            ),
            action = SharedBetslipActionInputs.ToggleLegSelected("")

        )

    /**
     * The buttons come in this order: add the selected legs first, then add all legs.
     */
    private fun createButtons(): List<ButtonWithAction<SharedBetslipActionInputs>> =
        listOf(
            withAction(
                button = ButtonViewData(
                    id = "add_legs",
                    text = "Add Legs to Betslip",
                    size = Typography.P2_SemiBold,
                    isEnabled = true,
                    color = "#FFFFFF"

                ),
                action = SharedBetslipActionInputs.AddSelectedLegsToBetslip(listOf(""))
            ),
            withAction(
                button = ButtonViewData(
                    id = "add_legs_all",
                    text = "Add All Legs to Betslip",
                    size = Typography.P2_SemiBold,
                    isEnabled = true,
                    color = "#FFFFFF"

                ),
                action = SharedBetslipActionInputs.AddAllLegsToBetslip(legIds = emptyList())
            )
        )

    @Suppress("UnusedPrivateMember", "SpreadOperator")
    object ShareableBetslipScreenData {
        // As with the builder mock, the random titles, subtitles, metadata and statuses are fixed
        // at first access and differ between runs.
        val twentyTwoLegParlay: com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData =
            com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData(
                headerContent = TextGroupRowViewData(items = title),
                title = createHeader("Locked In", "22 Leg Parlay"),
                betSlipItems = createContentItem(ListLayout.Grid(columns = 2), 22),
                footer = ShareableFooterViewData(
                    legalLogo = "https://sportsbook.example/rg/logo_default.png",
                    legalDisclaimer = "Footer content"
                ),
                toggle = showWager,
                callToAction = withAction(
                    button = ButtonViewData(id = "share_betslip", text = "Share Betslip", isEnabled = true),
                    action = ShareableBetslipActionInputs.ShareClicked
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )

        // Twelve items in two columns fill six full rows.
        val twelveLegParlay: com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData =
            com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData(
                headerContent = TextGroupRowViewData(items = title),
                title = createHeader("Locked In", "12 Leg Parlay"),
                betSlipItems = createContentItem(ListLayout.Grid(columns = 2), 12),
                footer = ShareableFooterViewData(
                    legalLogo = "https://sportsbook.example/rg/logo_default.png",
                    legalDisclaimer = "Footer content"
                ),
                toggle = showWager,
                callToAction = withAction(
                    button = ButtonViewData(id = "share_betslip", text = "Share Betslip", isEnabled = true),
                    action = ShareableBetslipActionInputs.ShareClicked
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )
        // This is the only mock that uses ListLayout.Row, here with two items.
        val twoLegParlay: com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData =
            com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData(
                headerContent = TextGroupRowViewData(items = title),
                title = createHeader("Locked In", "2 Leg Parlay"),
                betSlipItems = createContentItem(ListLayout.Row, 2),
                footer = ShareableFooterViewData(
                    legalLogo = "https://sportsbook.example/rg/logo_default.png",
                    legalDisclaimer = "Footer content"
                ),
                toggle = showWager,
                callToAction = withAction(
                    button = ButtonViewData(id = "share_betslip", text = "Share Betslip", isEnabled = true),
                    action = ShareableBetslipActionInputs.ShareClicked
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )
        // Seven items in two columns fill three rows and leave the fourth row with a single cell,
        // which is the half row this mock covers.
        val halfRowParlay: com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData =
            com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData(
                headerContent = TextGroupRowViewData(items = title),
                title = createHeader("Keep it going.", "7 Leg Parlay"),
                betSlipItems = createContentItem(ListLayout.Grid(columns = 2), 7),
                footer = ShareableFooterViewData(
                    legalLogo = "https://sportsbook.example/rg/logo_default.png",
                    legalDisclaimer = "Footer content"
                ),
                toggle = showWager,
                callToAction = withAction(
                    button = ButtonViewData(id = "share_betslip", text = "Share Betslip", isEnabled = true),
                    action = ShareableBetslipActionInputs.ShareClicked
                ),
                backgroundImage = "https://sportsbook.example/features/shareable-betslip/shared-parlay-default.png"
            )
    }

    /**
     * Only the title and secondary title vary. The odds, wager, payout and placed date are the
     * same fixed strings for every mock, whatever the leg count.
     */
    private fun createHeader(title: String, secondaryTitle: String): ShareableHeaderViewData =
        ShareableHeaderViewData(
            title = TextGroupRowViewData(
                items = listOf(title.asTextGroupViewData(textSize = Typography.H4, color = "#FFFFFF"))
            ),
            branding = TextGroupRowViewData(
                items = asList(
                    "".asTextGroupViewData(
                        icon = IconViewData.Local(CommonIcon.RG_LOGO),
                        textSize = Typography.H4,
                        color = "#FFFFFF"
                    )
                )
            ),
            secondaryTitle = TextGroupRowViewData(
                items = listOf(
                    secondaryTitle.asTextGroupViewData(
                        textSize = Typography.P1_Strong,
                        color = "#FFFFFF"
                    )
                )
            ),
            odds = TextGroupRowViewData(
                items = asList(
                    "+1200".asTextGroupViewData(
                        textSize = Typography.P1_Strong,
                        color = "#FFFFFF"
                    )
                )
            ),
            amounts = TextGroupRowViewData(
                items = listOf(
                    "Wager /".asTextGroupViewData(
                        textSize = Typography.P3,
                        color = "#8CFFFFFF"
                    ),
                    "Payout".asTextGroupViewData(
                        textSize = Typography.P3_Strong,
                        color = "#FFFFFF"
                    )
                )
            ),
            values = TextGroupRowViewData(
                items = listOf(
                    "$25.00 /".asTextGroupViewData(
                        textSize = Typography.P3,
                        color = "#8CFFFFFF"
                    ),
                    "$86.23".asTextGroupViewData(
                        textSize = Typography.P3_Strong,
                        color = "#FFFFFF"
                    )
                )
            ),
            fanCash = TextGroupRowViewData(
                items = listOf(
                    "Earn 5% FanCash on Parlays".asTextGroupViewData(
                        icon = IconViewData.Local(CommonIcon.FANCASH),
                        textSize = Typography.P4,
                        color = "#8CFFFFFF"
                    )
                )
            ),
            placedDate = TextGroupRowViewData(
                items = listOf(
                    "Placed XX/XX/XXXX".asTextGroupViewData(
                        textSize = Typography.P4,
                        color = "#8CFFFFFF"
                    )
                )
            )
        )

    /**
     * Every caller shown passes both arguments, so the defaults go unused. An items value below 1
     * yields an empty list.
     */
    private fun createContentItem(listLayout: ListLayout = ListLayout.Grid(columns = 2), items: Int = 12): ShareableContentViewData =
        ShareableContentViewData( items = (1..items).map {
                // Unlike createLegsContainer, nulls are kept here. Each item therefore
                // independently has a one-in-three chance of having no subtitle and a one-in-three
                // chance of having no metadata row.
                createItem(
                    title = legTitles.random(),
                    subtitle = legSubtitles.random(),
                    metadata = legMetadata.random()
                )
            }, layout = listLayout
        )

    /**
     * The status is drawn at random from every SharedBetStatus value. Any item with metadata also
     * gets the LIVE row whatever its status, so every status and LIVE combination can appear.
     */
    private fun createItem(title: String, subtitle: String?, metadata: String?): ShareableBetItemViewData =
        ShareableBetItemViewData(
            title = title.asTextItemViewData(
                textSize = Typography.P4_Strong,
                color = "#FFFFFF"
            ),
            status = SharedBetStatus.values().random(),
            subtitle = subtitle?.let {
                // subtitle is smart-cast to non-null inside let, so reading it here is the same as
                // reading it.
                subtitle.asTextItemViewData(
                    textSize = Typography.P4_Strong,
                    color = "#8CFFFFFF"
                )
            },
            metadata = metadata?.let {
                // When present, this row always has two entries: the matchup text, then the LIVE
                // marker with its icon.
                TextGroupRowViewData(items = listOf(
                    metadata.asTextGroupViewData(
                        textSize = Typography.P4,
                        color = "#8CFFFFFF"
                    ),
                    "LIVE".asTextGroupViewData(
                        icon = IconViewData.Local(CommonIcon.LIVE_DOT),
                        textSize = Typography.P4,
                        color = "#8CFFFFFF"
                    )
                ))
            },
            odds = "+1200".asTextItemViewData(
                textSize = Typography.H1,
                color = "#FFFFFF"
            )
        )

    /**
     * This single instance starts toggled on and is shared by every shareable screen mock.
     */
    private val showWager = ToggleViewData(
        isToggled = true,
        text = "Show Wager".asTextGroupViewData(
            textSize = Typography.P4,
            color = "#8CFFFFFF"
        ),
        action = ShareableBetslipActionInputs.ToggleWager
    )

    /**
     * This is declared after the nested objects that read it. That works because nested objects
     * initialize on first access, after this object's own initializers have all run, and none of
     * those initializers touch a nested object. If one did, title and showWager could be read
     * before they are set.
     */
    private val title = listOf(
        "Shareable Betslip".asTextGroupViewData(
            textSize = Typography.H4,
            color = "#FFFFFF"
        ),
        "Beta".asTextGroupViewData(
            textSize = Typography.P4,
            color = "#EC6257"
        )
    )
}
