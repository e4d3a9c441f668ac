/*
 * Turns wallet source data into a single balance card with a tap action into transaction history
 * and two buttons, deposit and withdraw. invoke builds the analytics object once, then returns a
 * cold flow whose block assembles the text items, buttons and navigation targets and emits a
 * one-element list. Because that block runs on each collection, the quick-deposit use case and
 * nextRevision are evaluated per collection, not when invoke is called. The page name from
 * initData is passed into every deposit and withdraw navigation path.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData.WalletCardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.PositiveNegativeButtonSize
import com.welbezo.shared.commonui.components.PositiveNegativeButtonType
import com.welbezo.shared.commonui.components.PositiveNegativeButtonViewData
import com.welbezo.shared.commonui.components.PositiveNegativeButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.wallet.usecase.ShouldOpenQuickDepositsScreenUsecase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class WalletCardGenerator(
    private val shouldOpenQuickDepositsScreenUsecase: ShouldOpenQuickDepositsScreenUsecase
) : CardGenerator<WalletCardSourceData>() {
    /**
     * Declares the source-data class this generator handles, matching the type parameter given to
     * CardGenerator.
     */
    override val clazzType=WalletCardSourceData::class
    override operator fun invoke(
        sourceData: WalletCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // Built once per invoke and outside the flow, so the card, its tap action and both button
        // actions share the same analytics object, with card type "wallet_card".
        val analytics = analyticsData(
            AnalyticsInput(
                cardType = "wallet_card"
            )
        )
        // The flow builder is cold: nothing below runs until the flow is collected, and a second
        // collection rebuilds and re-emits the card.
        return flow {
            val titleTextItem=TextItemViewData(
                text = sourceData.title,
                typography = Typography.P3,
                textColor = "#FFFFFF"
            )
            val balanceTextItem=TextItemViewData(
                text = sourceData.balanceAmount,
                typography = Typography.H4,
                textColor = "#FFFFFF"
            )
            // Tapping the card body goes to transaction history. Deposit and withdraw get their
            // own actions below, and all three actions carry the same analytics object.
            val clickAction=ScreenInputAction.WalletCardAction(
                NavigationPath.TransactionHistoryScreen,
                analytics
            )
            val depositButtonTextItem=TextItemViewData(
                text = "Deposit",
                typography = Typography.P2_SemiBold,
                textColor = "#000000"
            )
            val depositButtonIcon=IconViewData.Local(
                icon = CommonIcon.DEPOSIT_BUTTON,
                dimensions= IconDimensions(21.0),
                tint = "#000000"
            )
            val depositButtonData= PositiveNegativeButtonViewData(
                buttonType = PositiveNegativeButtonType.POSITIVE,
                textViewData = depositButtonTextItem,
                leadingIcon = depositButtonIcon,
                backgroundColor = "#FFFFFF",
                borderColor = "#FFFFFF",
                buttonSize = PositiveNegativeButtonSize.Small
            )
            // The deposit target is chosen on each collection. When the use case returns true the
            // quick deposit screen opens; otherwise the full deposit screen opens, both with the
            // same page name.
            val quickDepositScreen=if(shouldOpenQuickDepositsScreenUsecase()){
                NavigationPath.QuickDepositScreen(initData.baseAnalyticsData.betPage.pageName)
            }else{
                NavigationPath.DepositScreen(initData.baseAnalyticsData.betPage.pageName)
            }
            val depositButtonAction=PositiveNegativeButtonWithAction<ScreenInputAction>(
                buttonViewData=depositButtonData,
                action = ScreenInputAction.WalletCardDepositAction(quickDepositScreen,analytics)
            )
            val withdrawButtonTextItem=TextItemViewData(
                text = "Withdraw",
                typography = Typography.P2,
                textColor = "#FFFFFF"
            )
            val withdrawButtonIcon=IconViewData.Local(
                icon = CommonIcon.WITHDRAW_BUTTON,
                dimensions= IconDimensions(21.0),
                tint = "#FFFFFF"
            )
            // Withdraw uses the NEGATIVE button type with white text and icon, the inverse of
            // deposit's black on white. It keeps the same Small size and 21.0 icon dimensions so
            // both buttons match.
            val withdrawButtonData= PositiveNegativeButtonViewData(
                buttonType = PositiveNegativeButtonType.NEGATIVE,
                textViewData = withdrawButtonTextItem,
                leadingIcon = withdrawButtonIcon,
                backgroundColor = "#00FFFFFF",
                borderColor = "#40FFFFFF",
                buttonSize = PositiveNegativeButtonSize.Small
            )
            val withdrawButtonAction=PositiveNegativeButtonWithAction<ScreenInputAction>(
                buttonViewData=withdrawButtonData,
                action = ScreenInputAction.WalletCardWithdrawAction(NavigationPath.WithdrawScreen(initData.baseAnalyticsData.betPage.pageName),analytics)
            )
            // Exactly one card is emitted and the flow then completes. cardId embeds the position,
            // so an initData.index of 3 yields "cash-balance-card-3", and nextRevision runs here
            // once per collection.
            emit(
                listOf(
                    CardsViewData.WalletCard(
                        title=titleTextItem,
                        balanceAmount=balanceTextItem,
                        cardAction = clickAction,
                        leadingButton = depositButtonAction,
                        trailingButton = withdrawButtonAction,
                        backgroundImageUrl = sourceData.backgroundImageUrl,
                        cardId = "cash-balance-card-${initData.index}",
                        cardAnalytics = analytics,
                        cardRevision = nextRevision()
                    )
                )
            )
        }
    }
}
