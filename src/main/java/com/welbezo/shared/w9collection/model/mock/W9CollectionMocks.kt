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
 * Fixed view-data samples for the W-9 collection flows: the big-win bet screen, the sportsbook and
 * casino settlement screens in completed, pending, error, no-tax and W-9-needed states, and the
 * W-9 form itself. Every value is a `val` on a Kotlin object, so it is built once, on first access
 * of its enclosing object, and the same instance is handed to every caller. Several screens reuse
 * values from sibling objects, so editing one sample changes every screen that references it.
 * References only point from later objects back to CompletedSettlement, PendingSettlement and
 * SettlementWithError. Avoid a reference that loops back, because object initializers that depend
 * on each other in a cycle can read a field before it is set.
 */
object W9CollectionMocks {

    /**
     * Three big-win screen variants. The pending ones carry the FAQ title and text plus the W-9
     * and settlement-detail buttons. The completed one sets all four to null, so anything
     * rendering these samples sees both the present and absent case.
     */
    object BigWinBetScreen {
        /**
         * Pending variant with the collapsed card that shows a notification. For the W-9 and
         * settlement-detail buttons, the layout and colour overrides are applied with `copy`
         * before `withAction`. That way they change the button data that gets wrapped with the
         * action. The chat button passes its layout straight to the template instead.
         */
        val pendingScreen = BigWinBetScreenData(
            title = TextItemViewData(
                text = "Big win details",
                typography = Typography.H3_SemiBold
            ),
            myBetsCard = MyBetsC2Mocks.MyBetsCardComponent.cardWithNotificationNotExpanded,
            faqTitle = TextItemViewData(
                text = "Why is my settlement pending?",
                typography = Typography.P3
            ),
            faqContent = TextItemViewData(
                text = "Gaming operators are required by law to check for any debts owed to the state where the winnings occurred and to comply with state and federal tax regulations. While that's in progress, your settlement will remain in a pending status.",
                color = "#BFFFFFFF",
                typography = Typography.P3
            ),
            closeButtonViewData = NavigationButtonViewData.Close(action = BigWinBetScreenInputActions.ClosePressed),
            contactSupportButton = ButtonTemplates("").textOnlyActive(
                text = "Chat with us",
                typography = Typography.P3,
                icon = IconViewData.Local(icon = CommonIcon.CHAT, iconDimensions = IconDimensions(16.0)),
                layout = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
            ).withAction(BigWinBetScreenInputActions.ContactSupportPressed),
            w9Button = ButtonTemplates().active("Complete W-9")
                .copy(layout = ButtonLayout.SMALL)
                .withAction(BigWinBetScreenInputActions.W9ButtonPressed),
            settlementDetailButton = ButtonTemplates().activeInverse("Settlement details")
                .copy(backgroundColor = "#121212", layout = ButtonLayout.SMALL)
                .withAction(BigWinBetScreenInputActions.SettlementDetailsPressed),
        )
        /**
         * Completed variant: same title, card, close and chat button as pendingScreen. The FAQ
         * texts and both action buttons are null, so only those four fields differ.
         */
        val completedScreen = BigWinBetScreenData(
            title = TextItemViewData(
                text = "Big win details",
                typography = Typography.H3_SemiBold
            ),
            myBetsCard = MyBetsC2Mocks.MyBetsCardComponent.cardWithNotificationNotExpanded,
            faqTitle = null,
            faqContent = null,
            closeButtonViewData = NavigationButtonViewData.Close(action = BigWinBetScreenInputActions.ClosePressed),
            contactSupportButton = ButtonTemplates("").textOnlyActive(
                text = "Chat with us",
                typography = Typography.P3,
                icon = IconViewData.Local(icon = CommonIcon.CHAT, iconDimensions = IconDimensions(16.0)),
                layout = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
            ).withAction(BigWinBetScreenInputActions.ContactSupportPressed),
            w9Button = null,
            settlementDetailButton = null,
        )

        /**
         * Identical to pendingScreen except that the card is cardWithNoNotificationExpanded. Use
         * it to see the pending layout with the expanded card in place of the collapsed one.
         */
        val pendingScreenLargeParlay = BigWinBetScreenData(
            title = TextItemViewData(
                text = "Big win details",
                typography = Typography.H3_SemiBold
            ),
            myBetsCard = MyBetsC2Mocks.MyBetsCardComponent.cardWithNoNotificationExpanded,
            faqTitle = TextItemViewData(
                text = "Why is my settlement pending?",
                typography = Typography.P3
            ),
            faqContent = TextItemViewData(
                text = "Gaming operators are required by law to check for any debts owed to the state where the winnings occurred and to comply with state and federal tax regulations. While that's in progress, your settlement will remain in a pending status.",
                color = "#BFFFFFFF",
                typography = Typography.P3
            ),
            closeButtonViewData = NavigationButtonViewData.Close(action = BigWinBetScreenInputActions.ClosePressed),
            contactSupportButton = ButtonTemplates("").textOnlyActive(
                text = "Chat with us",
                typography = Typography.P3,
                icon = IconViewData.Local(icon = CommonIcon.CHAT, iconDimensions = IconDimensions(16.0)),
                layout = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
            ).withAction(BigWinBetScreenInputActions.ContactSupportPressed),
            w9Button = ButtonTemplates().active("Complete W-9")
                .copy(layout = ButtonLayout.SMALL)
                .withAction(BigWinBetScreenInputActions.W9ButtonPressed),
            settlementDetailButton = ButtonTemplates().activeInverse("Settlement details")
                .copy(backgroundColor = "#121212", layout = ButtonLayout.SMALL)
                .withAction(BigWinBetScreenInputActions.SettlementDetailsPressed),
        )
    }
    /**
     * The completed figures are kept consistent with each other. Potential payout 1,200.00 minus
     * federal tax 264.00 (22% of 1,200), state tax 72.00 (6% of 1,200) and debt offset 350.00
     * gives 514.00. That 514.00 is both the "Final payout" result and the headline winnings
     * amount. Balance before 510.00 plus 514.00 gives balance after 1024.00. Changing any one of
     * these numbers means updating the others, and the casino sample's balances too.
     */
    object CompletedSettlement {
        /**
         * Headline amount for the completed state. The sign and symbol live in the currency text
         * ("+$"), so the amount text stays a bare number ("514.00"); both use H1.
         * SettlementWithError and W9NeededWithDebtOffset share this value too.
         */
        val completedWinnings = WinningsContentViewData(
            currencyViewData = CurrencyViewData(
                currency = TextItemViewData(
                    text = "+$",
                    typography = Typography.H1,
                ),
                amount = TextItemViewData(
                    text = "514.00",
                    typography = Typography.H1,
                ),
            ),
            bodyText = TextItemViewData(
                text = "Your winnings after taxes and offsets",
                color = "#BFFFFFFF"
            )
        )
        /**
         * Completed timeline: win, review, settlement complete, listed in step order. Every step
         * is SUCCESS with a date as secondary text, and no step has errorText. Both completed
         * screens share this value.
         */
        val completedBetTimeline = TimelineViewData(
            listOf(
                TimelineItemViewData(
                    timelineEvent = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        primaryText = TextItemViewData(
                            text = "You Won!"
                        ),
                        secondaryText = TextItemViewData(
                            text = "06/13/2023",
                            color = "#BFFFFFFF",
                        )
                    ),
                    errorText = null
                ),
                TimelineItemViewData(
                    timelineEvent = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        primaryText = TextItemViewData(
                            text = "Review",
                        ),
                        secondaryText = TextItemViewData(
                            text = "06/16/2022",
                            color = "#BFFFFFFF",
                        )
                    ),
                    errorText = null
                ),
                TimelineItemViewData(
                    timelineEvent = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        primaryText = TextItemViewData(
                            text = "Settlement complete",
                        ),
                        secondaryText = TextItemViewData(
                            text = "06/17/2022",
                            color = "#BFFFFFFF",
                        )
                    ),
                    errorText = null
                )
            )
        )

        /**
         * Completed balance rows with ids "1", "6" and "7". Inside each row the label is id "1"
         * and the value id "2", the same in every row, so only the row id tells rows apart. The
         * payment-method value uses the muted secondary colour, while the balance values keep the
         * default.
         */
        val completedSettlementViewData: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance before",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "6",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance after",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "$1024.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "7",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Payment Method",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Visa 1234",
                                color = "#BFFFFFFF",
                            )
                        )
                    )
                )
            )
        )

        /**
         * Completed summary: four deduction lines followed by a separate result row, with row ids
         * "8" to "12". The debt-offset row puts the INFO end icon and the ToolTipButtonPressed
         * action on its label, not on its value, so the tooltip hangs off the label side. The
         * worked total is 1,200.00 − 264.00 − 72.00 − 350.00 = 514.00, which must match
         * completedWinnings.
         */
        val completedSettlementSummary = SettlementSummaryViewData.CompletedSettlement(
            title = TextItemViewData(
                text = "Taxes and offsets"
            ),
            body = TextItemViewData(
                text = "Here\u2019s a receipt of funds deducted from your payout based on state and federal requirements. This will also be documented in the annual tax report that we provide.",
                color = "#BFFFFFFF"
            ),
            line = listOf(
                SettlementItemViewData(
                    "8",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Potential payout",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "+$1,200.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "9",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Federal tax 22%",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "-$264.00",
                                color = "#BFFFFFFF",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "10",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "State tax 6%",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "-$72.00",
                                color = "#BFFFFFFF",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "11",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "State debt offset",
                                color = "#BFFFFFFF",
                            ),
                            iconEnd = IconViewData.Local(
                                icon = CommonIcon.INFO,
                                iconDimensions = IconDimensions(16.0, 16.0)
                            ),
                        ),
                        action = SportsbookSettlementScreenInputActions.ToolTipButtonPressed
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "-$350.00",
                                color = "#BFFFFFFF",
                            )
                        )
                    )
                )
            ),
            result = SettlementItemViewData(
                "12",
                labelData = SettlementDetailItemViewData(
                    "1",
                    textGroupViewData = TextGroupViewData(
                        primaryText = TextItemViewData(
                            text = "Final payout",
                        )
                    )
                ),
                valueData = SettlementDetailItemViewData(
                    "2",
                    textGroupViewData = TextGroupViewData(
                        primaryText = TextItemViewData(
                            text = "+$514.00"
                        )
                    )
                )
            )
        )
        /**
         * Sportsbook flavour of the completed screen: casinoGameViewData is null, which is the
         * only structural difference from completedCasinoSettlement. The W-9 button's visible
         * title is "Review your W-9", while the string passed to W9ButtonPressed is separate from
         * that title. Every W9ButtonPressed in this file passes the same "Complete W-9" string.
         * The two footer lines are repeated verbatim in every settlement screen here.
         */
        val completedSettlementScreen = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Sportsbook settlement",
                color = "#BFFFFFFF",
            ),
            casinoGameViewData = null,
            winnings = completedWinnings,
            betTimelineViewData = completedBetTimeline,
            settlementViewData = completedSettlementViewData,
            settlementSummaryViewData = completedSettlementSummary,
            w9Button = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    title = "Review your W-9",
                    enabled = true,
                    backgroundColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")
            ),
            contactSupportActionExists = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    title = "Contact Support",
                    enabled = true,
                    borderColor = "#26FFFFFF",
                    textColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerTextList = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    color = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    color = "#BFFFFFFF",
                ),
            )
        )

        /**
         * Casino flavour: the same winnings, timeline, settlement rows, summary, buttons and
         * footer as completedSettlementScreen. It differs only in title and in a non-null
         * casinoGameViewData. The casino line items use ids "0" to "5" and omit the label and
         * value ids that the sportsbook rows pass. Their balances, 510.00 before and 1024.00
         * after, match the 514.00 payout. The "Game result" row shows a RIGHT_ARROW end icon next
         * to "See summary".
         */
        val completedCasinoSettlement = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Casino result",
                color = "#BFFFFFFF",
            ),
            casinoGameViewData = CasinoGameData(
                settlementCard = TextItemViewData(
                    text = "Example Blackjack",
                    typography = Typography.P3_SemiBold,
                ),
                lineItemList = listOf(
                    SettlementItemViewData(
                        id = "0",
                        labelData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "Status",
                                    typography = Typography.P3,
                                    color = "#BFFFFFFF",
                                )
                            )
                        ),
                        valueData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                iconViewData = IconViewData.Local(
                                    icon = CommonIcon.GREEN_CHECK,
                                ),
                                primaryText = TextItemViewData(
                                    text = "Completed",
                                    typography = Typography.P3
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "1",
                        labelData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "Session ID",
                                    typography = Typography.P3,
                                    color = "#BFFFFFFF",
                                )
                            )
                        ),
                        valueData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "#540672602867304BHJG",
                                    typography = Typography.P3,
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "2",
                        labelData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "Balance before",
                                    typography = Typography.P3,
                                    color = "#BFFFFFFF",
                                )
                            )
                        ),
                        valueData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "$510.00",
                                    typography = Typography.P3,
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "3",
                        labelData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "Balance after",
                                    typography = Typography.P3,
                                    color = "#BFFFFFFF",
                                )
                            )
                        ),
                        valueData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "$1024.00",
                                    typography = Typography.P3,
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "4",
                        labelData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "Fancash Earned",
                                    typography = Typography.P3,
                                    color = "#BFFFFFFF",
                                )
                            )
                        ),
                        valueData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "$5.00",
                                    typography = Typography.P3,
                                )
                            )
                        )
                    ),
                    SettlementItemViewData(
                        id = "5",
                        labelData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "Game result",
                                    typography = Typography.P3,
                                    color = "#BFFFFFFF",
                                )
                            )
                        ),
                        valueData = SettlementDetailItemViewData(
                            textGroupViewData = TextGroupViewData(
                                primaryText = TextItemViewData(
                                    text = "See summary",
                                    typography = Typography.P3,
                                ),
                                iconEnd = IconViewData.Local(
                                    icon = CommonIcon.RIGHT_ARROW,
                                ),
                            )
                        )
                    ),
                )
            ),
            winnings = completedWinnings,
            betTimelineViewData = completedBetTimeline,
            settlementViewData = completedSettlementViewData,
            settlementSummaryViewData = completedSettlementSummary,
            w9Button = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    title = "Review your W-9",
                    enabled = true,
                    backgroundColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")
            ),
            contactSupportActionExists = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    title = "Contact Support",
                    enabled = true,
                    borderColor = "#26FFFFFF",
                    textColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerTextList = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    color = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    color = "#BFFFFFFF",
                ),
            )
        )
    }

    /**
     * Pending samples, where the payout is not known yet. The amount shows "--.--" and the
     * balance-after row shows "Pending" instead of a figure.
     */
    object PendingSettlement {
        /**
         * With no amount, the currency text is "$" without the "+" sign. The placeholder amount
         * uses "#FFAB48", the same colour as the "Pending" text in pendingSettlementViewData.
         */
        val pendingWinnings = WinningsContentViewData(
            currencyViewData = CurrencyViewData(
                currency = TextItemViewData(
                    text = "$",
                    typography = Typography.H1,
                ),
                amount = TextItemViewData(
                    text = "--.--",
                    typography = Typography.H1,
                    color = "#FFAB48",
                ),
            ),
            bodyText = TextItemViewData(
                text = "We're calculating your settlement. We'll notify you when you can review the result.",
                color = "#BFFFFFFF",
            )
        )
        /**
         * Only the first step is SUCCESS and dated. The review and completion steps are PENDING
         * with a null secondaryText, so no date shows until a step is reached.
         */
        val pendingBetTimeline = TimelineViewData(
            listOf(
                TimelineItemViewData(
                    timelineEvent = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        primaryText = TextItemViewData(
                            text = "You Won!"
                        ),
                        secondaryText = TextItemViewData(
                            text = "06/13/2022",
                            color = "#BFFFFFFF",
                        )
                    ),
                    errorText = null
                ),
                TimelineItemViewData(
                    timelineEvent = TimelineEvent(
                        TimelineEventStatus.PENDING,
                        primaryText = TextItemViewData(
                            text = "Review",
                        ),
                        secondaryText = null
                    ),
                    errorText = null
                ),
                TimelineItemViewData(
                    timelineEvent = TimelineEvent(
                        TimelineEventStatus.PENDING,
                        primaryText = TextItemViewData(
                            text = "Settlement complete",
                        ),
                        secondaryText = null
                    ),
                    errorText = null
                )
            )
        )

        /**
         * Two rows with ids "1" and "2". The balance-after value shows the WHITE_CLOCK icon and
         * orange "Pending" text at P2. It carries no action, unlike the action-required version
         * below.
         */
        val pendingSettlementViewData: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance before",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "2",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance after",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            iconViewData = IconViewData.Local(icon = CommonIcon.WHITE_CLOCK),
                            primaryText = TextItemViewData(
                                text = "Pending",
                                color = "#FFAB48",
                                typography = Typography.P2,
                            )
                        )
                    )
                ),
            )
        )

        /**
         * Same two rows as pendingSettlementViewData, except the balance-after row (id "4"). That
         * row shows the ORANGE_ALERT icon at 16×16, an "Action Required" text and a RIGHT_ARROW
         * end icon. Its value also carries W9ButtonPressed, so tapping the row raises the same
         * action as the W-9 button. W9NeededWithDebtOffset uses this list.
         */
        val pendingSettlementViewDataWithActionRequired: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance before",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "4",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance after",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            iconViewData = IconViewData.Local(icon = CommonIcon.ORANGE_ALERT, iconDimensions = IconDimensions(16.0, 16.0)),
                            primaryText = TextItemViewData(
                                text = "Action Required",
                            ),
                            iconEnd = IconViewData.Local(icon = CommonIcon.RIGHT_ARROW,),
                        ),
                        action = SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")
                    )
                ),
            )
        )

        /**
         * The pending summary subtype takes only a title and body, with no line items or result
         * row. Its wording matches the big-win screen's FAQ text.
         */
        val pendingSettlementSummary = SettlementSummaryViewData.PendingSettlement(
            title = TextItemViewData(
                text = "Why is my settlement pending?",
            ),
            body = TextItemViewData(
                text = "Gaming operators are required by law to check for any debts owed to the state where the winnings occurred and to comply with state and federal tax regulations. While that's in progress, your settlement will remain in a pending status.",
                color = "#BFFFFFFF",
            ),
        )

        /**
         * The W-9 button is built from the inactive template with the title "W-9 completed" and a
         * shown WHITE_CHECK icon at GREEDY_WIDTH_LARGE_HEIGHT. It still has W9ButtonPressed
         * attached through `withAction`.
         */
        val pendingSettlementScreen = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Sportsbook settlement",
                color = "#BFFFFFFF",
            ),
            casinoGameViewData = null,
            winnings = pendingWinnings,
            betTimelineViewData = pendingBetTimeline,
            settlementViewData = pendingSettlementViewData,
            settlementSummaryViewData = pendingSettlementSummary,
            w9Button = ButtonTemplates().inactive(
                title = "W-9 completed",
                layout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
                icon = IconViewData.Local(icon = CommonIcon.WHITE_CHECK),
                showIcon = true,
            ).withAction(action = SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")),
            contactSupportActionExists = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    title = "Contact Support",
                    enabled = true,
                    borderColor = "#26FFFFFF",
                    textColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerTextList = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    color = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    color = "#BFFFFFFF",
                ),
            )
        )
    }

    /**
     * Error state, where the review step has failed.
     */
    object SettlementWithError {
        /**
         * Review is FAIL and is the only step in this file with a non-null errorText ("Failed").
         * The completion step after it stays PENDING rather than also failing.
         */
        val betTimelineWithError = TimelineViewData(
            listOf(
                TimelineItemViewData(
                    timelineEvent = TimelineEvent(
                        TimelineEventStatus.SUCCESS,
                        primaryText = TextItemViewData(
                            text = "You Won!"
                        ),
                        secondaryText = TextItemViewData(
                            text = "06/13/2022",
                            color = "#BFFFFFFF",
                        )
                    ),
                    errorText = null
                ),
                TimelineItemViewData(
                    timelineEvent = TimelineEvent(
                        TimelineEventStatus.FAIL,
                        primaryText = TextItemViewData(
                            text = "Review",
                        ),
                        secondaryText = null
                    ),
                    errorText = TextItemViewData(
                        text = "Failed"
                    )
                ),
                TimelineItemViewData(
                    timelineEvent = TimelineEvent(
                        TimelineEventStatus.PENDING,
                        primaryText = TextItemViewData(
                            text = "Settlement complete",
                        ),
                        secondaryText = null
                    ),
                    errorText = null
                )
            )
        )

        /**
         * Balance-after row (id "16") shows the RED_X icon and "Failed" in place of an amount. It
         * has no action, so the row is not tappable.
         */
        val settlementItemsWithError: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance before",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "16",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance after",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            iconViewData = IconViewData.Local(icon = CommonIcon.RED_X),
                            primaryText = TextItemViewData(
                                text = "Failed",
                            )
                        )
                    )
                ),
            )
        )

        /**
         * Combines the completed winnings and the completed taxes summary with the failed timeline
         * and failed balance row. w9Button is null, so this screen has no W-9 button, only contact
         * support.
         */
        val settlementScreenWithError = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Sportsbook settlement",
                color = "#BFFFFFFF",
            ),
            casinoGameViewData = null,
            winnings = CompletedSettlement.completedWinnings,
            betTimelineViewData = betTimelineWithError,
            settlementViewData = settlementItemsWithError,
            settlementSummaryViewData = CompletedSettlement.completedSettlementSummary,
            w9Button = null,
            contactSupportActionExists = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    title = "Contact Support",
                    enabled = true,
                    borderColor = "#26FFFFFF",
                    textColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerTextList = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    color = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    color = "#BFFFFFFF",
                ),
            )
        )
    }

    /**
     * Only a summary lives here. A screen using it would take the remaining parts from
     * CompletedSettlement.
     */
    object SettlementWithNoTaxes {
        /**
         * Same layout as the completed summary, with row ids "17" to "21". Here state tax and debt
         * offset show "--" instead of an amount. Only the federal 22% is deducted, so the total is
         * 1,200.00 − 264.00 = 936.00. That is why the final payout differs from the 514.00 used
         * elsewhere. The debt-offset label keeps its INFO icon and tooltip action even though it
         * has no value.
         */
        val completedSettlementSummaryWithNoTaxes = SettlementSummaryViewData.CompletedSettlement(
            title = TextItemViewData(
                text = "Taxes and offsets"
            ),
            body = TextItemViewData(
                text = "Here\u2019s a receipt of funds deducted from your payout based on state and federal requirements. This will also be documented in the annual tax report that we provide.",
                color = "#BFFFFFFF"
            ),
            line = listOf(
                SettlementItemViewData(
                    "17",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Potential payout",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "+$1,200.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "18",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Federal tax 22%",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "-$264.00",
                                color = "#BFFFFFFF",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "19",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "State tax",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "--",
                                color = "#BFFFFFFF",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "20",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "State debt offset",
                                color = "#BFFFFFFF",
                            ),
                            iconEnd = IconViewData.Local(
                                icon = CommonIcon.INFO,
                                iconDimensions = IconDimensions(16.0, 16.0)
                            ),
                        ),
                        action = SportsbookSettlementScreenInputActions.ToolTipButtonPressed
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "--",
                                color = "#BFFFFFFF",
                            )
                        )
                    )
                )
            ),
            result = SettlementItemViewData(
                "21",
                labelData = SettlementDetailItemViewData(
                    "1",
                    textGroupViewData = TextGroupViewData(
                        primaryText = TextItemViewData(
                            text = "Final payout",
                        )
                    )
                ),
                valueData = SettlementDetailItemViewData(
                    "2",
                    textGroupViewData = TextGroupViewData(
                        primaryText = TextItemViewData(
                            text = "+$936.00"
                        )
                    )
                )
            )
        )
    }

    /**
     * W-9 still required while a debt offset applies. Apart from its buttons and footer, this
     * screen is built from values defined in the earlier objects.
     */
    object W9NeededWithDebtOffset {
        /**
         * W-9-needed screen, assembled from other samples. It uses completed winnings (514.00),
         * the error timeline, PendingSettlement's action-required rows and the pending summary. So
         * the headline shows an amount while the summary still explains the pending state. Unlike
         * the completed screens, its W-9 button sets textColor "#000000" explicitly.
         */
        val settlementWithW9Needed: SportsbookSettlementScreenViewData = SportsbookSettlementScreenViewData(
            navigationButton = SportsBookSettlementNavigationButton.CLOSE,
            title = TextItemViewData(
                text = "Sportsbook settlement",
                color = "#BFFFFFFF",
            ),
            casinoGameViewData = null,
            winnings = CompletedSettlement.completedWinnings,
            betTimelineViewData = SettlementWithError.betTimelineWithError,
            settlementViewData = PendingSettlement.pendingSettlementViewDataWithActionRequired,
            settlementSummaryViewData = PendingSettlement.pendingSettlementSummary,
            w9Button = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    title = "Review your W-9",
                    enabled = true,
                    backgroundColor = "#FFFFFF",
                    textColor = "#000000",
                ),
                SportsbookSettlementScreenInputActions.W9ButtonPressed("Complete W-9")
            ),
            contactSupportActionExists = ButtonWithAction(
                ButtonViewData(
                    id = "",
                    title = "Contact Support",
                    enabled = true,
                    borderColor = "#26FFFFFF",
                    textColor = "#FFFFFF",
                ),
                SportsbookSettlementScreenInputActions.ContactSupportPressed
            ),
            footerTextList = listOf(
                TextItemViewData(
                    text = "New Jersey: 05/03/2022 at 10:26:16am",
                    color = "#BFFFFFFF",
                ),
                TextItemViewData(
                    text = "Transaction ID: 0 / 0483913 / 0000038",
                    color = "#BFFFFFFF",
                ),
            )
        )

        /**
         * Same shape as SettlementWithError.settlementItemsWithError: the balance-after row (id
         * "14") shows RED_X and "Failed". settlementWithW9Needed above takes
         * PendingSettlement.pendingSettlementViewDataWithActionRequired rather than this list.
         */
        val settlementItemsWithActionRequired: SettlementViewData = SettlementViewData(
            listOf(
                SettlementItemViewData(
                    "1",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance before",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "$510.00",
                            )
                        )
                    )
                ),
                SettlementItemViewData(
                    "14",
                    labelData = SettlementDetailItemViewData(
                        "1",
                        textGroupViewData = TextGroupViewData(
                            primaryText = TextItemViewData(
                                text = "Balance after",
                                color = "#BFFFFFFF",
                            )
                        )
                    ),
                    valueData = SettlementDetailItemViewData(
                        "2",
                        textGroupViewData = TextGroupViewData(
                            iconViewData = IconViewData.Local(icon = CommonIcon.RED_X),
                            primaryText = TextItemViewData(
                                text = "Failed",
                            )
                        )
                    )
                ),
            )
        )
    }

    /**
     * A fully filled-in W-9 form, used as sample form state.
     */
    object W9CollectionScreen {
        /**
         * Each field pairs an InputFieldViewData with a W9FieldType. Input ids run "1" to "12"
         * across the text inputs, the state dropdown, ZIP, SSN and eSignature, with no repeats.
         * Where `size` is set, the sample value has exactly that many characters: date of birth 8,
         * phone 10, ZIP 5. SSN has size 9 but an empty value, so the form opens with SSN blank.
         * SSN and eSignature leave isError at its default. The contact link appears twice, once as
         * an HTML anchor in `text` and once as markdown in `markdown`, so both must change
         * together; `action` is null. The back button sends ClosePressed, so back and close share
         * one action. errorViewData is filled in, so the SSN-mismatch row with its TOP_START icon
         * and 8.0 padding is part of this sample. The submit button is enabled and not loading,
         * and the W-2G checkbox starts unchecked.
         */
        val w9CollectionScreen = W9ScreenViewData(
            header = TextItemViewData(
                text = "W-9",
                typography = Typography.H3_SemiBold,
            ),
            backButton = NavigationButtonViewData.Back(W9CollectionScreenInputActions.ClosePressed),
            linkedTextViewData = LinkedTextViewData(
                text = "Questions or concerns? <a href=exampleapp://contact_support>Contact Support.</a>",
                markdown = "Questions or concerns? [Contact Support.](exampleapp://contact_support)",
                action = null,
            ),
            inputFields = listOf(
                W9InputField(
                    InputFieldViewData(
                        inputId = "1",
                        label = "Federal tax classification",
                        type = InputFieldType.ALPHA,
                        value = "Individual",
                        placeholder = null,
                        isError = false,
                    ),
                    fieldType = W9FieldType.FIRSTNAME,
                ),
                W9InputField(
                    InputFieldViewData(
                        inputId = "2",
                        label = "First name",
                        type = InputFieldType.ALPHA,
                        value = "John",
                        placeholder = null,
                        isError = false,
                    ),
                    fieldType = W9FieldType.FIRSTNAME,
                ),
                W9InputField(
                    InputFieldViewData(
                    "3",
                        label = "Last name",
                        type = InputFieldType.ALPHA,
                        value = "Doe",
                        placeholder = null,
                        isError = false,
                    ),
                    fieldType = W9FieldType.LASTNAME,
                ),
                W9InputField(
                    InputFieldViewData(
                    "4",
                        label = "Date of birth",
                        type = InputFieldType.DATE,
                        value = "03251984",
                        placeholder = null,
                        isError = false,
                        size = 8,
                    ),
                    fieldType = W9FieldType.DOB,
                ),
                W9InputField(
                    InputFieldViewData(
                    "5",
                        label = "Phone number",
                        type = InputFieldType.PHONE_NUMBER,
                        value = "5555550100",
                        placeholder = null,
                        isError = false,
                        size = 10,
                    ),
                    fieldType = W9FieldType.PHONE_NUMBER,
                ),
                W9InputField(InputFieldViewData(
                    "6",
                    label = "Street address",
                    type = InputFieldType.ALPHANUMERIC,
                    value = "123 Example Ave",
                    placeholder = null,
                    isError = false,
                ),
                    fieldType = W9FieldType.ADDRESS_1,),
                W9InputField(
                    InputFieldViewData(
                    "7",
                        label = "Unit number (optional)",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "Apartment 401",
                        placeholder = null,
                        isError = false,
                    ),
                    fieldType = W9FieldType.ADDRESS_2,
                ),
                W9InputField(
                    InputFieldViewData(
                    "8",
                        label = "City",
                        type = InputFieldType.ALPHANUMERIC,
                        value = "Los Angeles",
                        placeholder = null,
                        isError = false,
                    ),
                    fieldType = W9FieldType.CITY,
                ),
            ),
            stateDropDownField = W9DropDownField(
                dropDownFieldViewData = DropDownFieldViewData(
                "9",
                    label = "State",
                    items = W9CollectionScreenConstants.STATES.toList(),
                    value = "California",
                    placeholder = null,
                    isError = false,
                ),
                fieldType = W9FieldType.STATE,
            ),
            zipcodeField = W9InputField(
                InputFieldViewData(
                "10",
                    label = "ZIP code",
                    type = InputFieldType.NUMERIC,
                    value = "90241",
                    placeholder = null,
                    isError = false,
                    size = 5,
                ),
                fieldType = W9FieldType.ZIPCODE,
            ),
            ssnField = W9InputField(
                inputField = InputFieldViewData(
                "11",
                    label = "SSN",
                    type = InputFieldType.FULL_NINE_SSN,
                    value = "",
                    placeholder = null,
                    size = 9,
                ),
                fieldType = W9FieldType.SSN,
            ),
            attestationStatement = AttestationStatementViewData(
                title = TextItemViewData(
                    text = "United States Attestation Statement",
                ),
                body = TextItemViewData(
                    text = "Under penalties of perjury, I certify that:\n\n" +
                            "1) The number shown on this form is my correct taxpayer identification number (or I am waiting for a number to be issued to me)\n\n" +
                            "2) I am not subject to backup withholding because: (a) I am exempt from backup withholding, or (b) I have not been notified by the Internal Revenue Service (IRS) that I am subject to backup withholding as a result of a failure to report all interest or dividends, or (c) the IRS has notified me that I am no longer subject to backup withholding \n\n" +
                            "3) I am a U.S. citizen or other U.S. person\n\n" +
                            "4) The FATCA code(s) entered on this form (if any) indicating that I am exempt from FATCA reporting is correct",
                ),
            ),
            eSignatureField =  W9InputField(
                InputFieldViewData(
                "12",
                    label = "eSignature",
                    type = InputFieldType.ALPHA,
                    value = "TV",
                    placeholder = null,
                ),
                fieldType = W9FieldType.E_SIGNATURE,
            ),
            submitButton = ButtonWithAction(
                ButtonViewData(
                    id = "1",
                    title = "Confirm changes",
                    enabled = true,
                    isLoading = false,
                    backgroundColor = "#FFFFFF",
                    textColor = "#000000",
                ),
                W9CollectionScreenInputActions.SubmitButtonPressed
            ),
            w2gCheckbox = CheckboxViewData(
                label = "I would like to receive my W-2G forms digitally",
                checked = false,
            ),
            errorViewData = TextGroupViewData(
                primaryText = TextItemViewData(
                    text = "This SSN does not match what we have on file. Please contact support to complete your W9.",
                    typography = Typography.P3,
                ),
                iconViewData = IconViewData.Local(
                    icon = CommonIcon.RED_ALERT_WHITE,
                    iconDimensions = IconDimensions(16.0),
                    iconPlacement = IconPlacement.TOP_START,
                ),
                iconPadding = 8.0,
            ),
        )
    }

}
