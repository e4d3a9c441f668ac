/*
 * Builds fixed view data for a bet card, from wager rows up to whole cards. The three top-level
 * wager lists feed the info components. An info component and a badge set feed the header. The
 * header, a legs container, a toggle and cashout buttons then feed each card. Many fixtures are
 * made with copy() from a base fixture, so editing a base changes every copy that keeps that
 * field. Each nested object initializes on first access, so reading a card pulls in the header,
 * badge, leg and info objects it names. A reference back from those objects into the card object
 * would form an initialization cycle.
 */
package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.WagerInfoViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.cards.models.MyBetsCardViewData
import com.welbezo.shared.cards.models.MyBetsCashoutButtons
import com.welbezo.shared.cards.models.MyBetsHeader
import com.welbezo.shared.cards.models.MyBetsInfoComponent
import com.welbezo.shared.cards.models.MyBetsInfoData
import com.welbezo.shared.cards.models.MyBetsLegItemViewData
import com.welbezo.shared.cards.models.MyBetsLegsContainerComponent
import com.welbezo.shared.cards.models.MyBetsOddsViewData
import com.welbezo.shared.cards.models.MyBetsToggleState
import com.welbezo.shared.cards.models.MyBetsTopBadges
import com.welbezo.shared.cards.models.MyBetsTrackerToggleState
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerListViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.eventdetail.TrackerViewData
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.mock.EventPreviewMocks
import com.welbezo.shared.eventpreview.model.mock.wrapInGroup
import com.welbezo.shared.mybets.model.mock.MyBetsMocks

/**
 * Settled case: both rows are plain text and no action is passed.
 */
internal val wagerInfo = listOf(
    WagerInfoViewData(
        label = TextItemViewData("Wager", typography = Typography.P3, textColor = "#BFFFFFFF"),
        value = TextGroupViewData(text = TextItemViewData("$100.00", typography = Typography.P3_SemiBold))
    ),
    WagerInfoViewData(
        label = TextItemViewData("Payout", typography = Typography.P3, textColor = "#BFFFFFFF"),
        value = TextGroupViewData(text = TextItemViewData("$300.00", typography = Typography.P3_SemiBold))
    )
)
/**
 * The wager row is the same as in the settled wagerInfo list. Only the payout row changes. It
 * shows "Pending" in plain P3 instead of P3_SemiBold, puts an alert icon before the text and an
 * arrow after it, and carries a navigation action where the settled rows have none.
 * infoWithPendingPayout swaps this list into a copy of sgpInfo.
 */
internal val wagerInfoPending = listOf(
    WagerInfoViewData(
        label = TextItemViewData("Wager", typography = Typography.P3, textColor = "#BFFFFFFF"),
        value = TextGroupViewData(text = TextItemViewData("$100.00", typography = Typography.P3_SemiBold))
    ),
    WagerInfoViewData(
        label = TextItemViewData("Payout", typography = Typography.P3, textColor = "#BFFFFFFF"),
        value = TextGroupViewData(
            text = TextItemViewData("Pending", typography = Typography.P3),
            startIcon = IconViewData.Local(CommonIcon.ORANGE_ALERT),
            endIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW)
        ),
        action = ScreenInputAction.NavigationAction(NavigationPath.BigWinSettlementScreen("", true))
    )
)

/**
 * This list has the same shape as wagerInfoPending: the same icons and the same
 * BigWinSettlementScreen navigation action. The only difference is the payout text, "Action
 * required" instead of "Pending". Edits to the navigation target have to be made in both lists.
 * infoWithW9Required is the only fixture here that reads it.
 */
internal val wagerInfoW9Required = listOf(
    WagerInfoViewData(
        label = TextItemViewData("Wager", typography = Typography.P3, textColor = "#BFFFFFFF"),
        value = TextGroupViewData(text = TextItemViewData("$100.00", typography = Typography.P3_SemiBold))
    ),
    WagerInfoViewData(
        label = TextItemViewData("Payout", typography = Typography.P3, textColor = "#BFFFFFFF"),
        value = TextGroupViewData(
            text = TextItemViewData("Action required", typography = Typography.P3),
            startIcon = IconViewData.Local(CommonIcon.ORANGE_ALERT),
            endIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW)
        ),
        action = ScreenInputAction.NavigationAction(NavigationPath.BigWinSettlementScreen("", true))
    )
)

/**
 * The nested objects go from the card level down to leg and info components. Each one refers to
 * the others by name, so a fixture can be read on its own and the objects it depends on are pulled
 * in.
 */
object MyBetsC2Mocks {
    // Holds the header fixture that the card fixtures start from.
    object MyBetsHeaderComponent {
        /**
         * This is a private alias for the shared badge set. Reading it forces
         * MyBetsTopBadgesComponent to initialize before the header is built.
         */
        private val badgesWithStatus = MyBetsTopBadgesComponent.badgesWithStatus
        /**
         * Pairs the two-badge status row with infoWithLiveEventData, so the header carries the
         * LIVE info line and the live basketball event data. cardWithNotificationNotExpanded
         * copies this header and replaces only statusBadges, so the logo and info component stay
         * shared between the two cards.
         */
        val headerWithBadgesAndInfo = MyBetsHeader(
            topBadges = badgesWithStatus,
            infoComponent = MyBetsInfoComponents.infoWithLiveEventData
        )
    }

    // Holds two complete cards: an expanded one with legs, toggle and cashout buttons, and a
    // collapsed one that shows a notification and nothing below the header.
    object MyBetsCardComponent {
        /**
         * The bet id text is in P4 with a muted color string. cardWithNotificationNotExpanded
         * writes the same text and style inline instead of reusing this value, so a change here
         * must be repeated there.
         */
        private val betIdGroup = TextGroupViewData(
            text = TextItemViewData(
                text = "Bet ID: 24041206000010108",
                typography = Typography.P4,
                textColor = "#8CFFFFFF",
            )
        )
        /**
         * The placed-date line uses the same P4 style and color string as betIdGroup. It is also
         * duplicated inline in cardWithNotificationNotExpanded, so edits must be made in both
         * places.
         */
        private val placedGroup = TextGroupViewData(
            text = TextItemViewData(
                text = "Placed: 05/03/2022 at 10:26:16AM",
                typography = Typography.P4,
                textColor = "#8CFFFFFF",
            )
        )

        /**
         * One NoAction value is shared by the toggle, the cashout button and the cancel button, so
         * none of the three carries a real action in this fixture.
         */
        private val action = ScreenInputAction.NoAction
        /**
         * The chevron icon has to agree with expanded. This fixture is expanded, so it uses
         * CHEVRON_EXPANDED.
         */
        private val expandCollapse = MyBetsToggleState(
            expanded = true,
            startingIcon = CommonIcon.CHEVRON_EXPANDED,
            action = action
        )
        /**
         * The cashout button starts from the active template. copy() then sets the secondary text
         * to "$300.00", which matches the payout in the settled wagerInfo list, and sets the
         * greedy-width, small-height layout. withAction runs last, on the copied button. The
         * cancel button uses the text-only template and gets the same NoAction.
         */
        private val cashoutButtons = MyBetsCashoutButtons(
            cashoutButton = ButtonTemplates().active(
                text = "Cash out",
            ).copy(
                secondary = "$300.00",
                layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
            ).withAction(action),
            cancelButton = ButtonTemplates().textOnlyActive(
                text = "Cancel",
            ).withAction(action),
        )
        /**
         * This card has no notification. It uses the container whose legs are numbered "1" to "4",
         * the expanded toggle and both buttons. Its header info reads from infoWithLiveEventData,
         * which shows the settled wagerInfo rows.
         */
        val cardWithNoNotificationExpanded = MyBetsCardViewData(
            header = MyBetsHeaderComponent.headerWithBadgesAndInfo,
            notification = null,
            myBetsLegContainerComponent = MyBetsLegContainerComponent.legsContainerWithNoEvents,
            betId = betIdGroup,
            placedDate = placedGroup,
            toggle = expandCollapse,
            cashoutButtons = cashoutButtons,
        )

        /**
         * This card drops everything below the header. Legs and toggle are null, and the cashout
         * container is present but both of its buttons are null. The status badges are cut to the
         * single contact-support badge, while the logo URL stays from badgesWithStatus. The
         * notification has a null title. Its HTML and markdown descriptions carry the same
         * sentence and the same link target in two formats, so keep them in step.
         */
        val cardWithNotificationNotExpanded = MyBetsCardViewData(
            header = MyBetsHeaderComponent.headerWithBadgesAndInfo.copy(
                topBadges = MyBetsTopBadgesComponent.badgesWithStatus.copy(
                    statusBadges = listOf(CommonComponentMocks.Badges.contactSupport)
                )
            ),
            notification = NotificationBoxViewData(
                title = null,
                htmlDescription = "Something went wrong in your bet settlement. Please <a href=betapp://contact_support>contact support</a>",
                backgroundColor = "#26FFFFFF",
                icon = NotificationIconViewData(icon = CommonIcon.ORANGE_ALERT),
                markdownDescription = "Something went wrong in your bet settlement. Please [contact support](betapp://contact_support)",
            ),
            myBetsLegContainerComponent = null,
            betId = TextGroupViewData(
                text = TextItemViewData(
                    text = "Bet ID: 24041206000010108",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                )
            ),
            placedDate = TextGroupViewData(
                text = TextItemViewData(
                    text = "Placed: 05/03/2022 at 10:26:16AM",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                )
            ),
            toggle = null,
            cashoutButtons = MyBetsCashoutButtons(cashoutButton = null, cancelButton = null)
        )
    }

    // Holds the badge rows for the top of a card. Each row shares one logo URL and differs only in
    // statusBadges.
    object MyBetsTopBadgesComponent {
        /**
         * Two status badges, fair-play first and cashed-out second. MyBetsHeaderComponent reads
         * this value, and cardWithNotificationNotExpanded copies it with a one-badge list.
         */
        val badgesWithStatus = MyBetsTopBadges(
            headerLogoUrl = "https://cdn.example/logos/brand_logo.png",
            statusBadges = listOf(
                CommonComponentMocks.Badges.fairPlayTopBadge,
                CommonComponentMocks.Badges.cashedOut
            )
        )
        /**
         * statusBadges is null here, not an empty list, so any consumer has to handle null for the
         * no-badge case.
         */
        val badgesNoStatus = MyBetsTopBadges(
            headerLogoUrl = "https://cdn.example/logos/brand_logo.png",
            statusBadges = null,
        )

        /**
         * This row has the same logo and null badges as badgesNoStatus but is declared separately.
         * Editing one of the two does not change the other.
         */
        val badgesOnCollapsedSearchCard = MyBetsTopBadges(
            headerLogoUrl = "https://cdn.example/logos/brand_logo.png",
            statusBadges = null,
        )
    }

    // Holds leg lists for the card's expanded section. Every entry comes from MyBetsLegComponents,
    // either as the shared instance or as a copy with a new id and fields.
    object MyBetsLegContainerComponent {
        /**
         * The base legs carry an empty id, so each copy numbers itself "1" to "4" in list
         * order. The fourth leg switches to WHITE_ALERT and takes infoStatusLeg's info, which has
         * the extra matchup detail line. Its price text is replaced by the fair-play badge as the
         * only odds item, with a null odds action.
         */
        val legsContainerWithNoEvents = MyBetsLegsContainerComponent(
            legs = listOf(
                MyBetsLegComponents.noStatusLeg.copy(id = "1"),
                MyBetsLegComponents.noStatusLeg.copy(id = "2"),
                MyBetsLegComponents.noStatusLeg.copy(id = "3"),
                MyBetsLegComponents.noStatusLeg.copy(
                    id = "4",
                    status = CommonIcon.WHITE_ALERT,
                    infoComponent = MyBetsLegComponents.infoStatusLeg.infoComponent.copy(
                        odds = MyBetsOddsViewData(
                            listOf(CommonComponentMocks.Badges.fairPlayLegParlay.badge),
                            null
                        )
                    )
                ),
            ),
        )
        /**
         * The same greenStatusLegWithEventChip instance appears twice. These legs keep an empty
         * id, unlike the numbered container above.
         */
        val legsContainerWithEvents = MyBetsLegsContainerComponent(
            legs = listOf(
                MyBetsLegComponents.noStatusLeg,
                MyBetsLegComponents.greenStatusLeg,
                MyBetsLegComponents.greenStatusLegWithEventChip,
                MyBetsLegComponents.greenStatusLegWithEventChip,
            )
        )
        /**
         * This container has the same first two legs as legsContainerWithEvents, then the same
         * greenStatusWithStatsView instance twice. All four legs keep the empty id from their base
         * fixtures, so their ids are the same.
         */
        val legsContainerWithStats = MyBetsLegsContainerComponent(
            legs = listOf(
                MyBetsLegComponents.noStatusLeg,
                MyBetsLegComponents.greenStatusLeg,
                MyBetsLegComponents.greenStatusWithStatsView,
                MyBetsLegComponents.greenStatusWithStatsView,
            )
        )
    }

    // Each leg here has an empty id, an empty wagerInfo list and a null bottomBadge. The legs
    // differ in status icon, title, info lines, odds and which kind of myBetsInfoData they carry:
    // none, EventData or StatsData.
    object MyBetsLegComponents {
        /**
         * This is the base leg that numbered copies start from. id is empty until a caller
         * sets it. wagerInfo is an empty list, not null, and there is no event or stats data.
         */
        val noStatusLeg = MyBetsLegItemViewData(
            id = "",
            status = CommonIcon.NONE,
            infoComponent = MyBetsInfoComponent(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Boston Celtics +8.5",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                info = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "Spread",
                            typography = Typography.P4,
                        )
                    )
                ),
                odds = MyBetsOddsViewData(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "+200",
                                typography = Typography.P3_SemiBold,
                            )
                        )
                    ),
                    null
                ),
                wagerInfo = emptyList(),
                bottomBadge = null,
                myBetsInfoData = null,
            )
        )
        /**
         * Has the same title, info and odds as greenStatusLegWithEventChip, but myBetsInfoData is
         * null. Comparing the two shows what the event chip alone adds to a leg.
         */
        val greenStatusLeg = MyBetsLegItemViewData(
            id = "",
            status = CommonIcon.GREEN_CHECK,
            infoComponent = MyBetsInfoComponent(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "NY Rangers",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                info = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "Moneyline",
                            typography = Typography.P4,
                        )
                    )
                ),
                odds = MyBetsOddsViewData(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "+200",
                                typography = Typography.P3_SemiBold,
                            )
                        )
                    ),
                    null
                ),
                wagerInfo = emptyList(),
                bottomBadge = null,
                myBetsInfoData = null,
            )
        )
        /**
         * This leg uses the GRAY_X status icon with Spread info. Otherwise it is shaped like
         * noStatusLeg, with no event or stats data.
         */
        val redStatusLeg = MyBetsLegItemViewData(
            id = "",
            status = CommonIcon.GRAY_X,
            infoComponent = MyBetsInfoComponent(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "PHX Suns",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                info = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "Spread",
                            typography = Typography.P4,
                        )
                    )
                ),
                odds = MyBetsOddsViewData(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "+200",
                                typography = Typography.P3_SemiBold,
                            )
                        )
                    ),
                    null
                ),
                wagerInfo = emptyList(),
                bottomBadge = null,
                myBetsInfoData = null,
            )
        )
        /**
         * Has a second info line: a matchup line in a muted color string.
         * legsContainerWithNoEvents borrows only this leg's infoComponent and sets its own
         * WHITE_ALERT status, so this leg's ORANGE_ALERT does not reach that container.
         */
        val infoStatusLeg = MyBetsLegItemViewData(
            id = "",
            status = CommonIcon.ORANGE_ALERT,
            infoComponent = MyBetsInfoComponent(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Boston Celtics +8.5",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                info = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "Spread",
                            typography = Typography.P4,
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "NBA • BOS Celtics at MIA Heat (Today 7:30pm)",
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF"
                        )
                    )
                ),
                odds = MyBetsOddsViewData(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "+200",
                                typography = Typography.P3_SemiBold,
                            )
                        )
                    ),
                    null
                ),
                wagerInfo = emptyList(),
                bottomBadge = null,
                myBetsInfoData = null,
            )
        )
        /**
         * Starts from the hockeyLive chip and replaces only the two participants. Both
         * participants share one logo URL and differ only in name and name color. Each name
         * appears twice, as title and as styledTitle, so keep the two in step when editing.
         */
        val greenStatusLegWithEventChip = MyBetsLegItemViewData(
            id = "",
            status = CommonIcon.GREEN_CHECK,
            infoComponent = MyBetsInfoComponent(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "NY Rangers",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                info = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "Moneyline",
                            typography = Typography.P4,
                        )
                    ),
                ),
                odds = MyBetsOddsViewData(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "+200",
                                typography = Typography.P3_SemiBold,
                            )
                        )
                    ),
                    null
                ),
                wagerInfo = emptyList(),
                bottomBadge = null,
                myBetsInfoData = MyBetsInfoData.EventData(
                    eventData = EventPreviewMocks.CondensedHeader.hockeyLive.copy(
                        eventChipTopParticipant = wrapInGroup(
                            EventChipParticipantItem(
                                icon = "https://images.example/Buccaneers.png",
                                title = "NY Rangers",
                                styledTitle = "NY Rangers".asTextItemViewData(
                                    typography = Typography.P3_SemiBold,
                                    textColor = "#FFFFFF",
                                ),
                                secondaryTitle = null,
                                styledSecondaryTitle = null,
                                abbreviation = null,
                                rightText = null,
                            )
                        ),
                        eventChipBottomParticipant = wrapInGroup(
                            EventChipParticipantItem(
                                icon = "https://images.example/Buccaneers.png",
                                title = "CAR Hurricanes",
                                styledTitle = "CAR Hurricanes".asTextItemViewData(
                                    typography = Typography.P3_SemiBold,
                                    textColor = "#BFBFBF",
                                ),
                                secondaryTitle = null,
                                styledSecondaryTitle = null,
                                abbreviation = null,
                                rightText = null,
                            )
                        ),
                    )
                )
            )
        )
        /**
         * Uses basketballFinal as it stands, without copy(). greenStatusLegWithEventChip, by
         * contrast, copies hockeyLive and replaces its participants.
         */
        val redStatusWithEventChip = MyBetsLegItemViewData(
            id = "",
            status = CommonIcon.GRAY_X,
            infoComponent = MyBetsInfoComponent(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "BOS Celtics",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                info = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "Moneyline",
                            typography = Typography.P4,
                        )
                    )
                ),
                odds = MyBetsOddsViewData(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "+200",
                                typography = Typography.P3_SemiBold,
                            )
                        )
                    ),
                    null
                ),
                wagerInfo = emptyList(),
                bottomBadge = null,
                myBetsInfoData = MyBetsInfoData.EventData(
                    eventData = EventPreviewMocks.CondensedHeader.basketballFinal
                )
            )
        )

        /**
         * Carries StatsData wrapping a list with one tracker, winningInProgress. leftMetaData and
         * the tracker toggle are not passed, unlike in statTrackerWithDataViz.
         */
        val greenStatusWithStatsView = MyBetsLegItemViewData(
            id = "",
            status = CommonIcon.GREEN_CHECK,
            infoComponent = MyBetsInfoComponent(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "NY Rangers",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                info = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "Moneyline",
                            typography = Typography.P4,
                        )
                    )
                ),
                odds = MyBetsOddsViewData(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "+200",
                                typography = Typography.P3_SemiBold,
                            )
                        )
                    ),
                    null
                ),
                wagerInfo = emptyList(),
                bottomBadge = null,
                myBetsInfoData = MyBetsInfoData.StatsData(
                    statsData = StatTrackerListViewData(
                        listOf(
                            MyBetsMocks.PlayerPropsBetTracker.winningInProgress
                        )
                    )
                )
            )
        )

        /**
         * The single odds item is "VOID" instead of a price, colored "#FFAB48". infoWithVoidedLeg
         * uses that same color string for its boosted price. The leg keeps the same one-tracker
         * StatsData as greenStatusWithStatsView.
         */
        val voidedLeg = MyBetsLegItemViewData(
            id = "",
            status = CommonIcon.ORANGE_ALERT,
            infoComponent = MyBetsInfoComponent(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "NY Rangers",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                info = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "Moneyline",
                            typography = Typography.P4,
                        )
                    )
                ),
                odds = MyBetsOddsViewData(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "VOID",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFAB48"
                            )
                        )
                    ),
                    null
                ),
                wagerInfo = emptyList(),
                bottomBadge = null,
                myBetsInfoData = MyBetsInfoData.StatsData(
                    statsData = StatTrackerListViewData(
                        listOf(
                            MyBetsMocks.PlayerPropsBetTracker.winningInProgress
                        )
                    )
                )
            )
        )
    }

    // Holds bet-level info blocks. All but the two wagerInfo copies show the settled wagerInfo
    // rows. Most of them carry the fancashLarge bottom badge; the two profit-boost fixtures carry
    // the profitBoost badge.
    object MyBetsInfoComponents {
        /**
         * The title icon is SGP_V2 at 37 by 18, placed top-start. The single info line joins four
         * leg names with " | ". The odds item has an INFO end icon, and its action is NoAction
         * instead of the null the legs use. infoWithW9Required and infoWithPendingPayout are both
         * copies of this fixture.
         */
        val sgpInfo = MyBetsInfoComponent(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "4 Leg SGP",
                    typography = Typography.P2_SemiBold,
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.SGP_V2,
                    dimensions = IconDimensions(37.0, 18.0),
                    placement = IconPlacement.TOP_START,
                )
            ),
            info = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "NY Knicks +8.5 Spread | NY Rangers Moneyline | PHX Suns Moneyline | Kevin Durant Over 25.5",
                        typography = Typography.P4,
                    )
                )
            ),
            odds = MyBetsOddsViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+200",
                            typography = Typography.P2_SemiBold,
                        ),
                        endIcon = IconViewData.Local(
                            icon = CommonIcon.INFO
                        )
                    )
                ),
                ScreenInputAction.NoAction
            ),
            wagerInfo = wagerInfo,
            bottomBadge = listOf(CommonComponentMocks.Badges.fancashLarge),
            myBetsInfoData = MyBetsInfoData.EventData(eventData = EventPreviewMocks.CondensedHeader.basketballFinal)
        )
        /**
         * Only wagerInfo changes. The title, icon, odds, badge and basketballFinal event data stay
         * shared with sgpInfo.
         */
        val infoWithW9Required = sgpInfo.copy(
            wagerInfo = wagerInfoW9Required
        )
        /**
         * Same as infoWithW9Required: only wagerInfo changes, here to the "Pending" payout rows.
         */
        val infoWithPendingPayout = sgpInfo.copy(
            wagerInfo = wagerInfoPending
        )

        /**
         * Differs from sgpInfo in three places: the title text, the SGP_STACK icon at 71 wide
         * instead of 37, and an odds item with no INFO end icon. It is declared in full instead of
         * copied, so edits to sgpInfo do not reach it.
         */
        val sgpStackInfo = MyBetsInfoComponent(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "4 Leg SGP Stack",
                    typography = Typography.P2_SemiBold,
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.SGP_STACK,
                    dimensions = IconDimensions(71.0, 18.0),
                    placement = IconPlacement.TOP_START,
                )
            ),
            info = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "NY Knicks +8.5 Spread | NY Rangers Moneyline | PHX Suns Moneyline | Kevin Durant Over 25.5",
                        typography = Typography.P4,
                    )
                )
            ),
            odds = MyBetsOddsViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+200",
                            typography = Typography.P2_SemiBold,
                        )
                    )
                ),
                ScreenInputAction.NoAction
            ),
            wagerInfo = wagerInfo,
            bottomBadge = listOf(CommonComponentMocks.Badges.fancashLarge),
            myBetsInfoData = MyBetsInfoData.EventData(eventData = EventPreviewMocks.CondensedHeader.basketballFinal)
        )

        /**
         * Differs from sgpStackInfo only in the title text and the PARLAY_V2 icon at 48 wide. The
         * info line, odds, wager rows, badge and event data are all the same values.
         */
        val infoWithNoCashOut = MyBetsInfoComponent(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "4 Leg Parlay",
                    typography = Typography.P2_SemiBold,
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.PARLAY_V2,
                    dimensions = IconDimensions(48.0, 18.0),
                    placement = IconPlacement.TOP_START,
                )
            ),
            info = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "NY Knicks +8.5 Spread | NY Rangers Moneyline | PHX Suns Moneyline | Kevin Durant Over 25.5",
                        typography = Typography.P4,
                    )
                )
            ),
            odds = MyBetsOddsViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+200",
                            typography = Typography.P2_SemiBold,
                        )
                    )
                ),
                ScreenInputAction.NoAction
            ),
            wagerInfo = wagerInfo,
            bottomBadge = listOf(CommonComponentMocks.Badges.fancashLarge),
            myBetsInfoData = MyBetsInfoData.EventData(eventData = EventPreviewMocks.CondensedHeader.basketballFinal)
        )
        /**
         * The second info line is red "LIVE" text with a LIVE_DOT start icon. The odds action is
         * null, and the event data is basketballLive. MyBetsHeaderComponent uses this block, so
         * both card fixtures show it.
         */
        val infoWithLiveEventData = MyBetsInfoComponent(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "BOS Celtics +8.5",
                    typography = Typography.P2_SemiBold,
                )
            ),
            info = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "Spread",
                        typography = Typography.P4,
                    )
                ),
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "LIVE",
                        typography = Typography.P4,
                        textColor = "#EC6257",
                    ),
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.LIVE_DOT,
                    )
                )
            ),
            odds = MyBetsOddsViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+1000",
                            typography = Typography.P2_SemiBold,
                        )
                    )
                ),
                null
            ),
            wagerInfo = wagerInfo,
            bottomBadge = listOf(CommonComponentMocks.Badges.fancashLarge),
            myBetsInfoData = MyBetsInfoData.EventData(eventData = EventPreviewMocks.CondensedHeader.basketballLive)
        )

        /**
         * Has the same title and odds as infoWithLiveEventData, but only the Spread info line.
         * myBetsInfoData is StatsData with the winningInProgress tracker instead of event data.
         */
        val infoWithStatsData = MyBetsInfoComponent(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "BOS Celtics +8.5",
                    typography = Typography.P2_SemiBold,
                )
            ),
            info = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "Spread",
                        typography = Typography.P4,
                    )
                )
            ),
            odds = MyBetsOddsViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+1000",
                            typography = Typography.P2_SemiBold,
                        )
                    )
                ),
                null
            ),
            wagerInfo = wagerInfo,
            bottomBadge = listOf(CommonComponentMocks.Badges.fancashLarge),
            myBetsInfoData = MyBetsInfoData.StatsData(
                statsData = StatTrackerListViewData(
                    listOf(
                        MyBetsMocks.PlayerPropsBetTracker.winningInProgress
                    )
                )
            )
        )

        /**
         * The odds list holds two items in this order: "+1000" in smaller P3, gray, with a
         * diagonal strike-through, then "+1500" in P2_SemiBold with its own color. myBetsInfoData
         * is null, so this block has neither an event chip nor stats.
         */
        val infoWithProfitBoost = MyBetsInfoComponent(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "BOS Celtics +8.5",
                    typography = Typography.P2_SemiBold,
                )
            ),
            info = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "Spread",
                        typography = Typography.P4,
                    )
                )
            ),
            odds = MyBetsOddsViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+1000",
                            typography = Typography.P3,
                            fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,
                            textColor = "#8C8C8C"
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+1500",
                            typography = Typography.P2_SemiBold,
                            textColor = "#937BFE"
                        ),
                    )
                ),
                ScreenInputAction.NoAction
            ),
            wagerInfo = wagerInfo,
            bottomBadge = listOf(CommonComponentMocks.Badges.profitBoost),
            myBetsInfoData = null,
        )

        /**
         * Same as infoWithProfitBoost, except for the second odds item. That item takes the
         * "#FFAB48" color that voidedLeg uses for its VOID text, and adds an INFO end icon sized
         * 14 by 14.
         */
        val infoWithVoidedLeg = MyBetsInfoComponent(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "BOS Celtics +8.5",
                    typography = Typography.P2_SemiBold,
                )
            ),
            info = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "Spread",
                        typography = Typography.P4,
                    )
                )
            ),
            odds = MyBetsOddsViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+1000",
                            typography = Typography.P3,
                            fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,
                            textColor = "#8C8C8C"
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+1500",
                            typography = Typography.P2_SemiBold,
                            textColor = "#FFAB48"
                        ),
                        endIcon = IconViewData.Local(
                            icon = CommonIcon.INFO,
                            dimensions = IconDimensions(14.0, 14.0)
                        )
                    )
                ),
                ScreenInputAction.NoAction
            ),
            wagerInfo = wagerInfo,
            bottomBadge = listOf(CommonComponentMocks.Badges.profitBoost),
            myBetsInfoData = null,
        )

        /**
         * Only this info fixture combines an event chip with an expanded tracker toggle and a
         * data-viz page. Its chevron is CHEVRON_EXPANDED to match expanded = true, and the
         * toggle action sends optionId "id". The data-viz address matches the one in
         * statTrackerWithDataViz.
         */
        val eventChipWithDataVizData = MyBetsInfoComponent(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "BOS Celtics +8.5",
                    typography = Typography.P2_SemiBold,
                )
            ),
            info = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "Spread",
                        typography = Typography.P4,
                    )
                )
            ),
            odds = MyBetsOddsViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+1000",
                            typography = Typography.P2_SemiBold,
                        )
                    )
                ),
                null
            ),
            wagerInfo = wagerInfo,
            bottomBadge = listOf(CommonComponentMocks.Badges.fancashLarge),
            myBetsInfoData = MyBetsInfoData.EventData(
                eventData = EventPreviewMocks.CondensedHeader.hockeyLive.copy(
                    eventChipTopParticipant = wrapInGroup(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "NY Rangers",
                            styledTitle = "NY Rangers".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        )
                    ),
                    eventChipBottomParticipant = wrapInGroup(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "CAR Hurricanes",
                            styledTitle = "CAR Hurricanes".asTextItemViewData(
                                typography = Typography.P3_SemiBold,
                                textColor = "#BFBFBF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        )
                    ),
                ),
                myBetsTrackerToggle = MyBetsTrackerToggleState(
                    expanded = true,
                    action = ScreenInputAction.ToggleMyBetsTracker(id = "id"),
                    button = TextGroupViewData(
                        text = "Tracker".asTextItemViewData(
                            typography = Typography.P3
                        ),
                        endIcon = IconViewData.Local(icon = CommonIcon.CHEVRON_EXPANDED)
                    )
                ),
                dataViz = TrackerViewData(
                    url = "https://dataviz.example/dataviz-templates/betradar_uf/baseball.html#sr:match:46680711"
                ),
            )
        )

        /**
         * StatsData receives the tracker list as its first positional argument. leftMetaData adds
         * a red clock line with a LIVE_DOT. Like eventChipWithDataVizData, it has an expanded
         * toggle with id "id" and the same dataViz URL. Its toggle button differs: it uses
         * CHEVRON_UP_SMALL instead of CHEVRON_EXPANDED and sets iconTextPadding to 4.0.
         */
        val statTrackerWithDataViz = MyBetsInfoComponent(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "BOS Celtics +8.5",
                    typography = Typography.P2_SemiBold,
                )
            ),
            info = listOf(
                TextGroupViewData(
                    text = TextItemViewData(
                        text = "Spread",
                        typography = Typography.P4,
                    )
                )
            ),
            odds = MyBetsOddsViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "+1000",
                            typography = Typography.P2_SemiBold,
                        )
                    )
                ),
                null
            ),
            wagerInfo = wagerInfo,
            bottomBadge = listOf(CommonComponentMocks.Badges.fancashLarge),
            myBetsInfoData = MyBetsInfoData.StatsData(
                listOf(
                    MyBetsMocks.PlayerPropsBetTracker.winningInProgress
                ).let {
                    // The let call wraps the one-tracker list. This gives the same value as
                    // calling StatTrackerListViewData directly with the list, as infoWithStatsData
                    // does.
                    StatTrackerListViewData(it)
                },
                leftMetaData = TextGroupRowViewData(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "6:13 2nd",
                            typography = Typography.P4_Strong,
                            textColor = "#EC6257",
                        ),
                        startIcon = IconViewData.Local(
                            icon = CommonIcon.LIVE_DOT
                        )
                    ).asList()
                ),
                myBetsTrackerToggle = MyBetsTrackerToggleState(
                    expanded = true,
                    action = ScreenInputAction.ToggleMyBetsTracker(id = "id"),
                    button = TextGroupViewData(
                        text = "Tracker".asTextItemViewData(
                            typography = Typography.P3
                        ),
                        endIcon = IconViewData.Local(icon = CommonIcon.CHEVRON_UP_SMALL),
                        iconTextPadding = 4.0
                    )
                ),
                dataViz = TrackerViewData(
                    url = "https://dataviz.example/dataviz-templates/betradar_uf/baseball.html#sr:match:46680711"
                ),
            )
        )
    }
}
