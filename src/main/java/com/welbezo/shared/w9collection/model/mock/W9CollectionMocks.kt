/*
 * Holds fixed, hand-built view data for the W-9 collection flow: the big-win bet screen, the
 * sportsbook and casino settlement screens in completed, pending, failed and no-tax variants, and
 * the W-9 form itself. Each nested object groups the values for one scenario. Screen-level values
 * are assembled from smaller pieces such as winnings headers, timelines, settlement rows and
 * summaries. Several scenarios reuse pieces from other nested objects rather than redefining them,
 * so changing a shared piece changes every screen that points at it. Nothing is computed; amounts,
 * statuses and labels are literal strings chosen so the figures on one screen agree with each
 * other, and buttons carry the screen input actions they emit.
 */
package com.welbezo.shared.w9collection.model.mock

import com.welbezo.shared.cards.mocks.MyBetsC2Mocks
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.DropDownFieldViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.CasinoGameData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.CurrencyViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementDetailItemViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementItemViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementSummaryViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsBookSettlementNavigationButton
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineEvent
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineEventStatus
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineItemViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.WinningsContentViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.AttestationStatementViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9CollectionScreenConstants
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9DropDownField
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9FieldType
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9InputField
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions

/**
 * Namespace only, with no state of its own beyond the nested objects. Each nested object is
 * initialized on first access. Reading a value that points into another nested object initializes
 * that object too, as W9NeededWithDebtOffset does with CompletedSettlement, PendingSettlement and
 * SettlementWithError. Within any one object the properties are initialized in declaration order,
 * so a value that reads another value of the same object must stay below it.
 */
object W9CollectionMocks {

    /**
     * Three variants of BigWinBetScreenData that share the same title, close button and chat
     * button. They differ only in the bet card, the pending-settlement title and subtitle pair,
     * and the two navigation buttons. pendingScreen and pendingScreenLargeParlay fill all of
     * these. completedScreen sets the text pair and both navigation buttons to null, so anything
     * rendering these values must treat those four fields as optional.
     */
    object BigWinBetScreen {
        /**
         * Pending case with the collapsed card that shows a notification. The W-9 button comes
         * from the active template and the settlement button from the inverse template. Both are
         * narrowed with copy to ButtonLayout.SMALL before withAction attaches their input action,
         * and the settlement button also overrides its background to #121212. The chat button is
         * built from ButtonTemplates with an empty-string argument, not the no-argument form used
         * for the other two. It has a 16.0 chat icon and the zero-padding extra-small layout.
         */
        val pendingScreen = BigWinBetScreenData(
            title = TextItemViewData(
                text = "Big win details",
                typography = Typography.H3_SemiBold
            ),
            betCardViewData = MyBetsC2Mocks.MyBetsCardComponent.cardWithNotificationNotExpanded,
            pendingSettlementTitle = TextItemViewData(
                text = "Why is my settlement pending?",
                typography = Typography.P3
            ),
            pendingSettlementSubtitle = TextItemViewData(
                text = "Gaming operators are required by law to check for any debts owed to the state where the winnings occurred and to comply with state and federal tax regulations. While that's in progress, your settlement will remain in a pending status.",
                textColor = "#BFFFFFFF",
                typography = Typography.P3
            ),
            navigationButton = NavigationButtonViewData.Close(action = BigWinBetScreenInputActions.ClosePressed),
            contactSupportButton = ButtonTemplates("").textOnlyActive(
                text = "Chat with us",
                typography = Typography.P3,
                iconViewData = IconViewData.Local(icon = CommonIcon.CHAT, dimensions = IconDimensions(16.0)),
                layoutInfo = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
            ).withAction(BigWinBetScreenInputActions.ContactSupportPressed),
            navigateToW9Button = ButtonTemplates().active("Complete W-9")
                .copy(layoutInfo = ButtonLayout.SMALL)
                .withAction(BigWinBetScreenInputActions.W9ButtonPressed),
            navigateToSportsbookSettlementButton = ButtonTemplates().activeInverse("Settlement details")
                .copy(backgroundColor = "#121212", layoutInfo = ButtonLayout.SMALL)
                .withAction(BigWinBetScreenInputActions.SettlementDetailsPressed),
        )
        /**
         * Completed case. It uses the same title, card and chat button as pendingScreen, but
         * pendingSettlementTitle, pendingSettlementSubtitle, navigateToW9Button and
         * navigateToSportsbookSettlementButton are all null, which is how this data expresses that
         * nothing is left to explain or complete. The chat button is rebuilt here rather than
         * shared, so a change to its text, icon or layout has to be repeated in each of the three
         * screens.
         */
        val completedScreen = BigWinBetScreenData(
            title = TextItemViewData(
                text = "Big win details",
                typography = Typography.H3_SemiBold
            ),
            betCardViewData = MyBetsC2Mocks.MyBetsCardComponent.cardWithNotificationNotExpanded,
            pendingSettlementTitle = null,
            pendingSettlementSubtitle = null,
            navigationButton = NavigationButtonViewData.Close(action = BigWinBetScreenInputActions.ClosePressed),
            contactSupportButton = ButtonTemplates("").textOnlyActive(
                text = "Chat with us",
                typography = Typography.P3,
                iconViewData = IconViewData.Local(icon = CommonIcon.CHAT, dimensions = IconDimensions(16.0)),
                layoutInfo = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
            ).withAction(BigWinBetScreenInputActions.ContactSupportPressed),
            navigateToW9Button = null,
            navigateToSportsbookSettlementButton = null,
        )

        /**
         * Matches pendingScreen field for field except betCardViewData, which uses the expanded
         * card without a notification. The two are separate literal copies, so keep them in step
         * when the pending text or buttons change.
         */
        val pendingScreenLargeParlay = BigWinBetScreenData(
            title = TextItemViewData(
                text = "Big win details",
                typography = Typography.H3_SemiBold
            ),
            betCardViewData = MyBetsC2Mocks.MyBetsCardComponent.cardWithNoNotificationExpanded,
            pendingSettlementTitle = TextItemViewData(
                text = "Why is my settlement pending?",
                typography = Typography.P3
            ),
            pendingSettlementSubtitle = TextItemViewData(
                text = "Gaming operators are required by law to check for any debts owed to the state where the winnings occurred and to comply with state and federal tax regulations. While that's in progress, your settlement will remain in a pending status.",
                textColor = "#BFFFFFFF",
                typography = Typography.P3
            ),
            navigationButton = NavigationButtonViewData.Close(action = BigWinBetScreenInputActions.ClosePressed),
            contactSupportButton = ButtonTemplates("").textOnlyActive(
                text = "Chat with us",
                typography = Typography.P3,
                iconViewData = IconViewData.Local(icon = CommonIcon.CHAT, dimensions = IconDimensions(16.0)),
                layoutInfo = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
            ).withAction(BigWinBetScreenInputActions.ContactSupportPressed),
            navigateToW9Button = ButtonTemplates().active("Complete W-9")
                .copy(layoutInfo = ButtonLayout.SMALL)
                .withAction(BigWinBetScreenInputActions.W9ButtonPressed),
            navigateToSportsbookSettlementButton = ButtonTemplates().activeInverse("Settlement details")
                .copy(backgroundColor = "#121212", layoutInfo = ButtonLayout.SMALL)
                .withAction(BigWinBetScreenInputActions.SettlementDetailsPressed),
        )
    }
    /**
     * Completed sportsbook settlement pieces plus two full screens built from them. The figures
     * are chosen to agree with each other. The summary's potential payout of 1,200.00, minus
     * federal 264.00, state 72.00 and debt offset 350.00, leaves 514.00, which is both the final
     * payout row and the winnings header. Adding that 514.00 to the balance before of 510.00 gives
     * the balance after of 1024.00. Changing one amount without the others breaks that agreement
     * on screen. The two screens must stay below the pieces they read.
     */
    object CompletedSettlement {
        /**
         * Header amount for a finished settlement. It is split into a +$ prefix and the number
         * 514.00 so the two parts are separate text items, both in H1. The amount equals
         * finalPayout in completedSettlementSummary. SettlementWithError and
         * W9NeededWithDebtOffset reuse this value, so editing it changes their headers as well.
         */
        val completedWinnings = WinningsContentViewData(
            amount = CurrencyViewData(
                amountPrefix = TextItemViewData(
                    text = "+$",
                    typography = Typography.H1,
                ),
                amount = TextItemViewData(
                    text = "514.00",
                    typography = Typography.H1,
                ),
            ),
            infoText = TextItemViewData(
                text = "Your winnings after taxes and offsets",
                textColor = "#BFFFFFFF"
            )
        )
        /**
         * Three-step timeline in which every step has status SUCCESS and a date, and no step has a
         * description. The steps follow the order won, review, settlement complete. The pending
         * and error timelines keep the same three titles in the same order and change only status,
         * date and description.
         */
        val completedBetTimeline = TimelineViewData(
            listOf(
                TimelineItemViewData(
                    event = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        title = TextItemViewData(
                            text = "You Won!"
                        ),
                        date = TextItemViewData(
                            text = "06/13/2022",
                            textColor = "#BFFFFFFF",
                        )
                    ),
                    description = null
                ),
                TimelineItemViewData(
                    event = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        title = TextItemViewData(
                            text = "Review",
                        ),
                        date = TextItemViewData(
                            text = "06/16/2022",
                            textColor = "#BFFFFFFF",
                        )
                    ),
                    description = null
                ),
                TimelineItemViewData(
                    event = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        title = TextItemViewData(
                            text = "Settlement complete",
                        ),
                        date = TextItemViewData(
                            text = "06/17/2022",
                            textColor = "#BFFFFFFF",
                        )
                    ),
                    description = null
                )
            )
        )

        /**
         * Balance rows for the completed settlement: before, after and payment method. Each row
         * pairs a left label with a right value. The labels and the payment value use #BFFFFFFF,
         * while the two balances keep the default colour. The row ids 1, 6 and 7 are distinct
         * within the list. Every row in this file that sets detail ids uses 1 for the left side
         * and 2 for the right. 510.00 plus the 514.00 final payout gives the 1024.00 shown after.
         */
        val completedSettlementViewData: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance before",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "6",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance after",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "$1024.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "7",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Payment Method",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Visa 1234",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    )
                )
            )
        )

        /**
         * Receipt of deductions for the completed settlement. Row 9 shows 22% of the 1,200.00
         * potential payout, which is 264.00. Row 10 shows 6% of it, which is 72.00. Subtracting
         * these and the 350.00 debt offset gives the 514.00 in finalPayout. Only the debt offset
         * row has an action: its left detail carries a 16.0 by 16.0 info end icon and
         * ToolTipButtonPressed, so the action sits on the label, not on the amount. finalPayout is
         * a separate field rather than the last list entry, so it is not counted among the
         * deduction rows.
         */
        val completedSettlementSummary = SettlementSummaryViewData.CompletedSettlement(
            title = TextItemViewData(
                text = "Taxes and offsets"
            ),
            description = TextItemViewData(
                text = "Here\u2019s a receipt of funds deducted from your payout based on state and federal requirements. This will also be documented in the annual tax report that we provide.",
                textColor = "#BFFFFFFF"
            ),
            settlementItemViewData = listOf(
                SettlementItemViewData(
                    "8",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Potential payout",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "+$1,200.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "9",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Federal tax 22%",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "-$264.00",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "10",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "State tax 6%",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "-$72.00",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "11",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "State debt offset",
                                textColor = "#BFFFFFFF",
                            ),
                            endIcon = IconViewData.Local(
                                icon = CommonIcon.INFO,
                                dimensions = IconDimensions(16.0, 16.0)
                            ),
                        ),
                        action = SportsbookSettlementScreenInputActions.ToolTipButtonPressed
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "-$350.00",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    )
                )
            ),
            finalPayout = SettlementItemViewData(
                "12",
                leftText = SettlementDetailItemViewData(
                    "1",
                    data = TextGroupViewData(
                        text = TextItemViewData(
                            text = "Final payout",
                        )
                    )
                ),
                rightText = SettlementDetailItemViewData(
                    "2",
                    data = TextGroupViewData(
                        text = TextItemViewData(
                            text = "+$514.00"
                        )
                    )
                )
            )
        )
        /**
         * Full completed sportsbook screen assembled from the four pieces above. casinoGameData is
         * null, which is what separates it from completedCasinoSettlement. The review button is
         * built directly as an active ButtonWithAction labelled Review your W-9, yet it emits
         * W9ButtonPressed with the argument Complete W-9, so the label and the action argument
         * differ. The contact support button and the two footer lines are literal copies repeated
         * in all five settlement screens in this file.
         */
        val completedSettlementScreen = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Sportsbook settlement",
                textColor = "#BFFFFFFF",
            ),
            casinoGameData = null,
            winningsContentViewData = completedWinnings,
            betTimelineViewData = completedBetTimeline,
            settlementViewData = completedSettlementViewData,
            settlementSummaryViewData = completedSettlementSummary,
            reviewButton = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    primary = "Review your W-9",
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")
            ),
            contactSupportButton = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    primary = "Contact Support",
                    isActive = true,
                    borderColor = "#26FFFFFF",
                    primaryColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerInfo = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    textColor = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    textColor = "#BFFFFFFF",
                ),
            )
        )

        /**
         * Casino variant of completedSettlementScreen. It shares the winnings, timeline, balance
         * rows, summary, buttons and footer, but is titled Casino result and carries
         * CasinoGameData. Its six game rows have ids 0 through 5. Unlike the sportsbook rows, they
         * leave the detail ids unset and give every text an explicit P3 typography. The Status
         * value has a green check start icon and the Game result value ends in a right arrow, but
         * neither row carries an action. The balances repeat 510.00 and 1024.00, so they agree
         * with the 514.00 header.
         */
        val completedCasinoSettlement = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Casino result",
                textColor = "#BFFFFFFF",
            ),
            casinoGameData = CasinoGameData(
                title = TextItemViewData(
                    text = "Example Blackjack",
                    typography = Typography.P3_SemiBold,
                ),
                items = listOf(
                    SettlementItemViewData(
                        id = "0",
                        leftText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Status",
                                    typography = Typography.P3,
                                    textColor = "#BFFFFFFF",
                                )
                            )
                        ),
                        rightText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.GREEN_CHECK,
                                ),
                                text = TextItemViewData(
                                    text = "Completed",
                                    typography = Typography.P3
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "1",
                        leftText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Session ID",
                                    typography = Typography.P3,
                                    textColor = "#BFFFFFFF",
                                )
                            )
                        ),
                        rightText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "#540672602867304BHJG",
                                    typography = Typography.P3,
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "2",
                        leftText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Balance before",
                                    typography = Typography.P3,
                                    textColor = "#BFFFFFFF",
                                )
                            )
                        ),
                        rightText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "$510.00",
                                    typography = Typography.P3,
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "3",
                        leftText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Balance after",
                                    typography = Typography.P3,
                                    textColor = "#BFFFFFFF",
                                )
                            )
                        ),
                        rightText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "$1024.00",
                                    typography = Typography.P3,
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "4",
                        leftText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Fancash Earned",
                                    typography = Typography.P3,
                                    textColor = "#BFFFFFFF",
                                )
                            )
                        ),
                        rightText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "$5.00",
                                    typography = Typography.P3,
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "5",
                        leftText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Game result",
                                    typography = Typography.P3,
                                    textColor = "#BFFFFFFF",
                                )
                            )
                        ),
                        rightText = SettlementDetailItemViewData(
                            data = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "See summary",
                                    typography = Typography.P3,
                                ),
                                endIcon = IconViewData.Local(
                                    icon = CommonIcon.RIGHT_ARROW,
                                ),
                            )
                        )
                    ),
                )
            ),
            winningsContentViewData = completedWinnings,
            betTimelineViewData = completedBetTimeline,
            settlementViewData = completedSettlementViewData,
            settlementSummaryViewData = completedSettlementSummary,
            reviewButton = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    primary = "Review your W-9",
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")
            ),
            contactSupportButton = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    primary = "Contact Support",
                    isActive = true,
                    borderColor = "#26FFFFFF",
                    primaryColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerInfo = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    textColor = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    textColor = "#BFFFFFFF",
                ),
            )
        )
    }

    /**
     * Settlement still being worked out: the amount is unknown, review and completion have not
     * happened, and the balance after shows as pending. W9NeededWithDebtOffset also reads
     * pendingSettlementViewDataWithActionRequired and pendingSettlementSummary, so edits to them
     * reach that screen too. pendingSettlementScreen reads four of the values above it and must
     * stay below them.
     */
    object PendingSettlement {
        /**
         * Header with no amount yet. The prefix is a bare $ rather than +$, and the number is the
         * placeholder --.-- in #FFAB48, the same colour as the Pending value in
         * pendingSettlementViewData. The info line says the user will be notified when the result
         * can be reviewed.
         */
        val pendingWinnings = WinningsContentViewData(
            amount = CurrencyViewData(
                amountPrefix = TextItemViewData(
                    text = "$",
                    typography = Typography.H1,
                ),
                amount = TextItemViewData(
                    text = "--.--",
                    typography = Typography.H1,
                    textColor = "#FFAB48",
                ),
            ),
            infoText = TextItemViewData(
                text = "We're calculating your settlement. We'll notify you when you can review the result.",
                textColor = "#BFFFFFFF",
            )
        )
        /**
         * Same three steps as completedBetTimeline, but only the first is SUCCESS with a date.
         * Review and settlement complete are PENDING with date set to null. In these values a step
         * has a date only when it has succeeded, so a renderer must accept a null date for any
         * step that is not done.
         */
        val pendingBetTimeline = TimelineViewData(
            listOf(
                TimelineItemViewData(
                    event = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        title = TextItemViewData(
                            text = "You Won!"
                        ),
                        date = TextItemViewData(
                            text = "06/13/2022",
                            textColor = "#BFFFFFFF",
                        )
                    ),
                    description = null
                ),
                TimelineItemViewData(
                    event = TimelineEvent(
                        TimelineEventStatus.PENDING,
                        title = TextItemViewData(
                            text = "Review",
                        ),
                        date = null
                    ),
                    description = null
                ),
                TimelineItemViewData(
                    event = TimelineEvent(
                        TimelineEventStatus.PENDING,
                        title = TextItemViewData(
                            text = "Settlement complete",
                        ),
                        date = null
                    ),
                    description = null
                )
            )
        )

        /**
         * Two rows only, with ids 1 and 2. The before balance is known. The after balance has no
         * figure; it shows a white clock start icon and the word Pending in P2 typography and
         * #FFAB48. Unlike the completed list, there is no payment method row.
         */
        val pendingSettlementViewData: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance before",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "2",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance after",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            startIcon = IconViewData.Local(icon = CommonIcon.WHITE_CLOCK),
                            text = TextItemViewData(
                                text = "Pending",
                                textColor = "#FFAB48",
                                typography = Typography.P2,
                            )
                        )
                    )
                ),
            )
        )

        /**
         * Variant of the pending rows where the after balance needs the user to act. Its value
         * shows a 16.0 by 16.0 orange alert icon, the text Action Required and a right arrow. Its
         * right detail carries W9ButtonPressed with Complete W-9, the same action the review
         * buttons emit, so the row itself leads to the W-9. The row ids are 1 and 4.
         * W9NeededWithDebtOffset uses this list as its settlement rows.
         */
        val pendingSettlementViewDataWithActionRequired: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance before",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "4",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance after",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            startIcon = IconViewData.Local(icon = CommonIcon.ORANGE_ALERT, dimensions = IconDimensions(16.0, 16.0)),
                            text = TextItemViewData(
                                text = "Action Required",
                            ),
                            endIcon = IconViewData.Local(icon = CommonIcon.RIGHT_ARROW,),
                        ),
                        action = SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")
                    )
                ),
            )
        )

        /**
         * Pending summary with only a title and an explanation. The CompletedSettlement subtype
         * also carries deduction rows and a final payout. The explanation repeats the pending
         * subtitle of the big-win screen word for word, as a separate literal, so a wording change
         * has to be made in both places.
         */
        val pendingSettlementSummary = SettlementSummaryViewData.PendingSettlement(
            title = TextItemViewData(
                text = "Why is my settlement pending?",
            ),
            description = TextItemViewData(
                text = "Gaming operators are required by law to check for any debts owed to the state where the winnings occurred and to comply with state and federal tax regulations. While that's in progress, your settlement will remain in a pending status.",
                textColor = "#BFFFFFFF",
            ),
        )

        /**
         * Full pending screen. The review button comes from the inactive template with a white
         * check icon, the label W-9 completed and the greedy-width large-height layout. withAction
         * still attaches W9ButtonPressed with Complete W-9 to it. casinoGameData is null, and the
         * contact support button and footer match the other settlement screens.
         */
        val pendingSettlementScreen = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Sportsbook settlement",
                textColor = "#BFFFFFFF",
            ),
            casinoGameData = null,
            winningsContentViewData = pendingWinnings,
            betTimelineViewData = pendingBetTimeline,
            settlementViewData = pendingSettlementViewData,
            settlementSummaryViewData = pendingSettlementSummary,
            reviewButton = ButtonTemplates().inactive(
                text = "W-9 completed",
                buttonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
                iconViewData = IconViewData.Local(icon = CommonIcon.WHITE_CHECK),
            ).withAction(action = SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")),
            contactSupportButton = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    primary = "Contact Support",
                    isActive = true,
                    borderColor = "#26FFFFFF",
                    primaryColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerInfo = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    textColor = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    textColor = "#BFFFFFFF",
                ),
            )
        )
    }

    /**
     * Settlement whose review step failed. Its screen reuses the completed winnings header and the
     * completed summary from CompletedSettlement, so it shows the 514.00 payout and the deduction
     * receipt while its timeline and balance rows report failure. W9NeededWithDebtOffset also
     * reads betTimelineWithError.
     */
    object SettlementWithError {
        /**
         * Same three steps again. Review is FAIL with no date and is the only step in this file
         * with a description, the text Failed. Settlement complete stays PENDING with no date, so
         * the failure is marked on the review step alone and the later step is left pending rather
         * than failed.
         */
        val betTimelineWithError = TimelineViewData(
            listOf(
                TimelineItemViewData(
                    event = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        title = TextItemViewData(
                            text = "You Won!"
                        ),
                        date = TextItemViewData(
                            text = "06/13/2022",
                            textColor = "#BFFFFFFF",
                        )
                    ),
                    description = null
                ),
                TimelineItemViewData(
                    event = TimelineEvent(
                        TimelineEventStatus.FAIL,
                        title = TextItemViewData(
                            text = "Review",
                        ),
                        date = null
                    ),
                    description = TextItemViewData(
                        text = "Failed"
                    )
                ),
                TimelineItemViewData(
                    event = TimelineEvent(
                        TimelineEventStatus.PENDING,
                        title = TextItemViewData(
                            text = "Settlement complete",
                        ),
                        date = null
                    ),
                    description = null
                )
            )
        )

        /**
         * Rows for the failed case, with ids 1 and 16. The before balance is shown as usual. The
         * after balance has a red X start icon and the text Failed in default colour and
         * typography. It carries no action, so, unlike the action-required row, the row itself
         * does not lead anywhere.
         */
        val settlementItemsWithError: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance before",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "16",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance after",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            startIcon = IconViewData.Local(icon = CommonIcon.RED_X),
                            text = TextItemViewData(
                                text = "Failed",
                            )
                        )
                    )
                ),
            )
        )

        /**
         * Error screen. reviewButton is null, making this the one settlement screen here without a
         * review button, while contactSupportButton is kept. The winnings and summary come from
         * CompletedSettlement. The timeline and rows come from this object, so this value must
         * stay below them.
         */
        val settlementScreenWithError = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Sportsbook settlement",
                textColor = "#BFFFFFFF",
            ),
            casinoGameData = null,
            winningsContentViewData = CompletedSettlement.completedWinnings,
            betTimelineViewData = betTimelineWithError,
            settlementViewData = settlementItemsWithError,
            settlementSummaryViewData = CompletedSettlement.completedSettlementSummary,
            reviewButton = null,
            contactSupportButton = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    primary = "Contact Support",
                    isActive = true,
                    borderColor = "#26FFFFFF",
                    primaryColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerInfo = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    textColor = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    textColor = "#BFFFFFFF",
                ),
            )
        )
    }

    /**
     * Holds only a summary of the CompletedSettlement subtype. A screen could take it in place of
     * completedSettlementSummary, but no screen in this file reads it.
     */
    object SettlementWithNoTaxes {
        /**
         * Deduction receipt where only federal tax applies. Potential payout 1,200.00 minus 22%
         * federal tax of 264.00 gives the 936.00 final payout. State tax and debt offset show --
         * instead of an amount, and the state tax label drops its percentage. The debt offset
         * label still carries the info icon and ToolTipButtonPressed. Row ids run from 17 to 21,
         * with 21 as the final payout.
         */
        val completedSettlementSummaryWithNoTaxes = SettlementSummaryViewData.CompletedSettlement(
            title = TextItemViewData(
                text = "Taxes and offsets"
            ),
            description = TextItemViewData(
                text = "Here\u2019s a receipt of funds deducted from your payout based on state and federal requirements. This will also be documented in the annual tax report that we provide.",
                textColor = "#BFFFFFFF"
            ),
            settlementItemViewData = listOf(
                SettlementItemViewData(
                    "17",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Potential payout",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "+$1,200.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "18",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Federal tax 22%",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "-$264.00",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "19",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "State tax",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "--",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "20",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "State debt offset",
                                textColor = "#BFFFFFFF",
                            ),
                            endIcon = IconViewData.Local(
                                icon = CommonIcon.INFO,
                                dimensions = IconDimensions(16.0, 16.0)
                            ),
                        ),
                        action = SportsbookSettlementScreenInputActions.ToolTipButtonPressed
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "--",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    )
                )
            ),
            finalPayout = SettlementItemViewData(
                "21",
                leftText = SettlementDetailItemViewData(
                    "1",
                    data = TextGroupViewData(
                        text = TextItemViewData(
                            text = "Final payout",
                        )
                    )
                ),
                rightText = SettlementDetailItemViewData(
                    "2",
                    data = TextGroupViewData(
                        text = TextItemViewData(
                            text = "+$936.00"
                        )
                    )
                )
            )
        )
    }

    /**
     * Screen for a W-9 that is still needed alongside a debt offset, built largely from borrowed
     * pieces. It takes the completed winnings header, the failed timeline, and the action-required
     * balance rows and pending summary from PendingSettlement. Reading settlementWithW9Needed
     * therefore initializes CompletedSettlement, PendingSettlement and SettlementWithError if they
     * have not been used yet.
     */
    object W9NeededWithDebtOffset {
        /**
         * Unlike the other review buttons, this one also sets primaryColor to #000000 on its
         * #FFFFFF background. Both this button and the action-required balance row emit
         * W9ButtonPressed with Complete W-9, giving two routes to the same action on one screen.
         */
        val settlementWithW9Needed: SportsbookSettlementScreenViewData = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Sportsbook settlement",
                textColor = "#BFFFFFFF",
            ),
            casinoGameData = null,
            winningsContentViewData = CompletedSettlement.completedWinnings,
            betTimelineViewData = SettlementWithError.betTimelineWithError,
            settlementViewData = PendingSettlement.pendingSettlementViewDataWithActionRequired,
            settlementSummaryViewData = PendingSettlement.pendingSettlementSummary,
            reviewButton = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    primary = "Review your W-9",
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                    primaryColor = "#000000",
                ),
                SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")
            ),
            contactSupportButton = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    primary = "Contact Support",
                    isActive = true,
                    borderColor = "#26FFFFFF",
                    primaryColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerInfo = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    textColor = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    textColor = "#BFFFFFFF",
                ),
            )
        )

        /**
         * Row list with ids 1 and 14 whose after balance shows the red X and Failed. Apart from
         * the row id, it has the same content as settlementItemsWithError. No screen in this file
         * reads it; settlementWithW9Needed takes its rows from PendingSettlement instead.
         */
        val settlementItemsWithActionRequired: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance before",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "14",
                    leftText = SettlementDetailItemViewData(
                        "1",
                        data = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Balance after",
                                textColor = "#BFFFFFFF",
                            )
                        )
                    ),
                    rightText = SettlementDetailItemViewData(
                        "2",
                        data = TextGroupViewData(
                            startIcon = IconViewData.Local(icon = CommonIcon.RED_X),
                            text = TextItemViewData(
                                text = "Failed",
                            )
                        )
                    )
                ),
            )
        )
    }

    /**
     * Filled-in W-9 form for showing the collection screen with values present. Field ids run from
     * 1 to 12 across the list, state, zipcode, ssn and eSignature. The subtitle carries the same
     * support link as HTML and as Markdown, with action null. The submit button emits
     * SubmitButtonPressed and the digital-forms checkbox starts unchecked. errrorViewData holds an
     * SSN-mismatch message with a red alert icon placed at the top start and 8.0 padding between
     * icon and text.
     */
    object W9CollectionScreen {
        /**
         * The fields list holds eight general inputs in display order. State, ZIP code, SSN and
         * eSignature sit in their own properties, so code that walks fields never sees those four.
         * Each input pairs InputFieldViewData with a W9FieldType. Length limits match the values:
         * date of birth is eight digits without separators and maxLength 8, phone is ten digits
         * and maxLength 10, and ZIP is five digits and maxLength 5. SSN has maxLength 9, type
         * FULL_NINE_SSN and an empty value. State is a drop-down whose choices are
         * W9CollectionScreenConstants.STATES converted to a list, with California selected.
         */
        val w9CollectionScreen = W9ScreenViewData(
            title = TextItemViewData(
                text = "W-9",
                typography = Typography.H3_SemiBold,
            ),
            navigationButton = NavigationButtonViewData.Back(W9CollectionScreenInputActions.ClosePressed),
            subtitle = LinkedTextViewData(
                htmlText = "Questions or concerns? <a href=exampleapp://contact_support>Contact Support.</a>",
                mdText = "Questions or concerns? [Contact Support.](exampleapp://contact_support)",
                action = null,
            ),
            fields = listOf(
                W9InputField(
                    InputFieldViewData(
                        id = "1",
                        title = "Federal tax classification",
                        type = InputFieldType.ALPHA,
                        value = "Individual",
                        placeholder = null,
                        errorInfo = null,
                    ),
                    w9FieldType = W9FieldType.FIRSTNAME,
                ),
                W9InputField(
                    InputFieldViewData(
                        id = "2",
                        title = "First name",
                        type = InputFieldType.ALPHA,
                        value = "John",
                        placeholder = null,
                        errorInfo = null,
                    ),
                    w9FieldType = W9FieldType.FIRSTNAME,
                ),
                W9InputField(
                    InputFieldViewData(
                    "3",
                        title = "Last name",
                        type = InputFieldType.ALPHA,
                        value = "Doe",
                        placeholder = null,
                        errorInfo = null,
                    ),
                    w9FieldType = W9FieldType.LASTNAME,
                ),
                W9InputField(
                    InputFieldViewData(
                    "4",
                        title = "Date of birth",
                        type = InputFieldType.DATE,
                        value = "03251984",
                        placeholder = null,
                        errorInfo = null,
                        maxLength = 8,
                    ),
                    w9FieldType = W9FieldType.DOB,
                ),
                W9InputField(
                    InputFieldViewData(
                    "5",
                        title = "Phone number",
                        type = InputFieldType.PHONE_NUMBER,
                        value = "5555550100",
                        placeholder = null,
                        errorInfo = null,
                        maxLength = 10,
                    ),
                    w9FieldType = W9FieldType.PHONE_NUMBER,
                ),
                W9InputField(InputFieldViewData(
                    "6",
                    title = "Street address",
                    type = InputFieldType.ALPHANUMERIC,
                    value = "123 Example Ave",
                    placeholder = null,
                    errorInfo = null,
                ),
                    w9FieldType = W9FieldType.ADDRESS_1,),
                W9InputField(
                    InputFieldViewData(
                    "7",
                        title = "Unit number (optional)",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "Apartment 401",
                        placeholder = null,
                        errorInfo = null,
                    ),
                    w9FieldType = W9FieldType.ADDRESS_2,
                ),
                W9InputField(
                    InputFieldViewData(
                    "8",
                        title = "City",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "Los Angeles",
                        placeholder = null,
                        errorInfo = null,
                    ),
                    w9FieldType = W9FieldType.CITY,
                ),
            ),
            state = W9DropDownField(
                data = DropDownFieldViewData(
                "9",
                    title = "State",
                    values = W9CollectionScreenConstants.STATES.toList(),
                    currentValue = "California",
                    errorInfo = null,
                ),
                w9FieldType = W9FieldType.STATE,
            ),
            zipcode = W9InputField(
                InputFieldViewData(
                "10",
                    title = "ZIP code",
                    type = InputFieldType.NUMERIC,
                    value = "90241",
                    placeholder = null,
                    errorInfo = null,
                    maxLength = 5,
                ),
                w9FieldType = W9FieldType.ZIPCODE,
            ),
            ssn = W9InputField(
                data = InputFieldViewData(
                "11",
                    title = "SSN",
                    type = InputFieldType.FULL_NINE_SSN,
                    value = "",
                    errorInfo = null,
                    placeholder = null,
                    maxLength = 9,
                ),
                w9FieldType = W9FieldType.SSN,
            ),
            statement = AttestationStatementViewData(
                title = TextItemViewData(
                    text = "United States Attestation Statement",
                ),
                summary = TextItemViewData(
                    text = "Under penalties of perjury, I certify that:\n\n" +
                            "1) The number shown on this form is my correct taxpayer identification number (or I am waiting for a number to be issued to me)\n\n" +
                            "2) I am not subject to backup withholding because: (a) I am exempt from backup withholding, or (b) I have not been notified by the Internal Revenue Service (IRS) that I am subject to backup withholding as a result of a failure to report all interest or dividends, or (c) the IRS has notified me that I am no longer subject to backup withholding \n\n" +
                            "3) I am a U.S. citizen or other U.S. person\n\n" +
                            "4) The FATCA code(s) entered on this form (if any) indicating that I am exempt from FATCA reporting is correct",
                ),
            ),
            eSignature =  W9InputField(
                InputFieldViewData(
                "12",
                    title = "eSignature",
                    type = InputFieldType.ALPHA,
                    value = "TV",
                    errorInfo = null,
                    placeholder = null,
                ),
                w9FieldType = W9FieldType.E_SIGNATURE,
            ),
            buttonWithAction = ButtonWithAction(
                ButtonViewData(
                    id = "1",
                    primary = "Confirm changes",
                    isActive = true,
                    backgroundColor = "#FFFFFF",
                    primaryColor = "#000000",
                ),
                W9CollectionScreenInputActions.SubmitButtonPressed
            ),
            checkboxViewData = CheckboxViewData(
                text = "I would like to receive my W-2G forms digitally",
                checked = false,
            ),
            errrorViewData = TextGroupViewData(
                text = TextItemViewData(
                    text = "This SSN does not match what we have on file. Please contact support to complete your W9.",
                    typography = Typography.P3,
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.RED_ALERT_WHITE,
                    dimensions = IconDimensions(16.0),
                    placement = IconPlacement.TOP_START,
                ),
                iconTextPadding = 8.0,
            ),
        )
    }

}
