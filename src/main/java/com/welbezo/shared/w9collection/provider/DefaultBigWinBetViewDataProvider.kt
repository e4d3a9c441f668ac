/*
 * Builds the big win bet screen's view data from a my-bets card, using the W-9 repository to
 * decide whether the W-9 buttons appear. invoke reads the W-9 required flag and the bet's pending
 * status once. It then assembles fixed titles, the bet card from the shared my-bets generator, and
 * optional sections that are null when their condition is false. Every button carries a
 * BigWinBetScreenInputActions object as its action, so presses reach whichever handler the screen
 * wires in. invokeErrorView returns a fixed layout and never queries the repository.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsViewDataUseCase
import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenErrorViewData

class DefaultBigWinBetViewDataProvider(
    private val generateMyBetsViewDataUseCase: GenerateMyBetsViewDataUseCase,
    private val w9Repository: W9Repository,
) : BigWinBetViewDataProvider {

    /**
     * isExpanded only reaches the card generator; no other part of the screen data depends on it.
     */
    override fun invoke(
        myBetsCardSourceData: CardSourceData.MyBetsCardSourceData,
        isExpanded: Boolean,
    ): BigWinBetScreenData {
        // The repository is queried on every call rather than cached, so a rebuild picks up
        // whatever event it returns at that moment.
        val isW9Required = w9Repository.getW9RequiredEvent().w9Required
        // Only PENDING counts; any other status leaves both pending-settlement texts null.
        val isPending = myBetsCardSourceData.status == MyBetsDomainStatus.PENDING
        // Cashout is turned off for this card: no cashout status and no trackers. isBigWinBetCard
        // marks the card as a big win.
        return BigWinBetScreenData(
            title = TextItemViewData(
                "Big win details",
                typography = Typography.H3_SemiBold
            ),
            betCardViewData = generateMyBetsViewDataUseCase(
                myBetsCardSourceData,
                isExpanded,
                cashoutStatus = null,
                cashoutAnalytics = CashoutAnalytics("Big win details"),
                trackers = emptyMap(),
                isBigWinBetCard = true
            ),
            pendingSettlementTitle = if (isPending) {
                // The title and subtitle share isPending, so they always appear or disappear
                // together.
                TextItemViewData("Why is my settlement pending?", typography = Typography.P3)
            } else {
                null
            },
            pendingSettlementSubtitle = if (isPending) {
                // The explanation is joined from three literals. The spaces at the segment
                // boundaries keep the sentences apart. The text color is given as a hex string
                // rather than as a typography default.
                TextItemViewData(
                    "Gaming operators are required by law to check for any debts owed to the state " +
                            "where the winnings occurred and to comply with state and federal tax regulations." +
                            " While that's in progress, your settlement will remain in a pending status.",
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                )
            } else {
                null
            },
            navigationButton = NavigationButtonViewData.Close(BigWinBetScreenInputActions.ClosePressed),
            contactSupportButton =                 ButtonTemplates().textOnlyActive(
                    text = "Chat with us",
                    typography = Typography.P3,
                    iconViewData = IconViewData.Local(
                        icon = CommonIcon.CHAT,
                        dimensions = IconDimensions(16.0)
                    ),
                    layoutInfo = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
                ).withAction(
                BigWinBetScreenInputActions.ContactSupportPressed
            ),
            navigateToW9Button = if (isW9Required) {
                // The W-9 and pending conditions are independent. Example: a required W-9 with a
                // non-pending bet yields both W-9 buttons and no pending texts. withAction runs
                // after copy, so the action sits on the resized button.
                ButtonTemplates().active("Complete W-9")
                        .copy(layoutInfo = ButtonLayout.SMALL).withAction(
                    BigWinBetScreenInputActions.W9ButtonPressed
                )
            } else {
                null
            },
            navigateToSportsbookSettlementButton = if (isW9Required) {
                // Shares the isW9Required condition with navigateToW9Button. The text color is
                // overridden on top of the inverse template.
                ButtonTemplates().activeInverse("Settlement details")
                        .copy(
                            primaryColor = "#121212",
                            layoutInfo = ButtonLayout.SMALL
                        ).withAction(
                    BigWinBetScreenInputActions.SettlementDetailsPressed
                )
            } else {
                null
            }
        )
    }

    /**
     * Takes no input, so every call returns the same layout. Its only actions are RetryPressed and
     * ClosePressed.
     */
    override fun invokeErrorView(): BigWinBetScreenErrorViewData {
        // The retry button reuses the inverse template but, unlike the settlement button, keeps
        // its primary color and adds only an icon and the small layout.
        return BigWinBetScreenErrorViewData(
            title = (
                    "Failed to load bet details. Please try again."
                    ).asTextItemViewData(typography = Typography.P2),
            retryButton = ButtonTemplates().activeInverse("Retry").copy(
                    iconViewData = IconViewData.Local(icon = CommonIcon.RETRY),
                    layoutInfo = ButtonLayout.SMALL
                ).withAction(
                BigWinBetScreenInputActions.RetryPressed
            ),
            navigationButton = NavigationButtonViewData.Close(BigWinBetScreenInputActions.ClosePressed),
        )
    }
}
