/*
 * Models the three states a quick deposit sheet can show: the amount entry screen, the payment
 * method selection screen and a promo details screen. Each state carries its own view data and
 * defaults its screenType to the matching enum constant. Every state must be given canDismissSheet
 * when it is built.
 */
package com.welbezo.shared.wallet.quickdeposit.model

import com.welbezo.shared.commonpromotionui.PromoIDType
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountViewData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositWebViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

/**
 * Because the class is sealed, a when over its three subclasses is exhaustive and needs no else
 * branch.
 */
sealed class QuickDepositScreenData {
    /**
     * This is an ordinary constructor parameter, so passing another enum constant makes it
     * disagree with the subclass type.
     */
    abstract val screenType : QuickDepositScreenType
    /**
     * No subclass gives this a default, so each construction must choose it.
     */
    abstract val canDismissSheet: Boolean
    /**
     * A null errorData, depositItemViewData or depositWebViewData means that part is absent.
     * Promos, limitsData and offerViewData can be left out, giving an empty list, null and null.
     */
    data class QuickDepositScreen(
        val title: TextItemViewData,
        val currentBalanceViewData: CurrentBalanceViewData,
        override val screenType: QuickDepositScreenType = QuickDepositScreenType.DEPOSIT_SCREEN,
        override val canDismissSheet: Boolean,
        val depositPresets: List<QuickDepositPresetItemViewData>,
        val depositAmountViewData: DepositAmountViewData,
        val errorData: ColoredNotificationBoxViewData?,
        val depositItemViewData: DepositItemViewData?,
        val depositWebViewData: DepositWebViewData?,
        val depositButton : QuickDepositButtonType,
        val promos: List<NotificationBoxViewData> = listOf(),
        val limitsData: CommonLimitDetailsItemViewData? = null,
        val offerViewData: CommonOfferContainerViewData<QuickDepositScreenInputActions.PromoClicked, Long>? = null
    ) : QuickDepositScreenData()

    /**
     * The buttons in this state emit QuickDepositScreenInputActions, and a null notificationData
     * means no notification box.
     */
    data class QuickDepositSelectionScreen(
        val title: TextItemViewData,
        val currentBalanceViewData: CurrentBalanceViewData,
        override val screenType: QuickDepositScreenType = QuickDepositScreenType.SELECTION_SCREEN,
        override val canDismissSheet: Boolean,
        val depositMethods: List<DepositItemViewData>,
        val openFullDepositFlowButton: ButtonWithAction<QuickDepositScreenInputActions>,
        val notificationData: ColoredNotificationBoxViewData?
    ): QuickDepositScreenData()

    /**
     * Holds only the promo's identifier and its PromoIDType, not the promo content.
     */
    data class QuickDepositPromoDetailsScreen(
        override val screenType: QuickDepositScreenType = QuickDepositScreenType.PROMO_DETAILS_SCREEN,
        override val canDismissSheet: Boolean,
        val promoId: String,
        val promoIDType: PromoIDType,
        val hideOptInButton: Boolean
    ): QuickDepositScreenData()
}
