/*
 * Keeps the deposit amount screen's state in memory, seeded from the last selected preset through
 * WalletDomainActions and a button state from GetButtonStateUseCase. Promotions are stored whole,
 * and visiblePromos filters out offer IDs recorded in dismissedPromos. resetState restores
 * defaults for one deposit method id, and the companion fetches an instance from Koin with that id
 * as its parameter.
 */
package com.welbezo.shared.wallet.deposit.repository

import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.notificationservice.models.Notification
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.provider.GetButtonStateUseCase

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class DefaultDepositAmountViewDataRepository
    constructor(private val actions: WalletDomainActions, private val getButtonStateUseCase: GetButtonStateUseCase) :
    DepositAmountViewDataRepository {

    // A preset id that is not an integer gives 0: "2" becomes 2, "abc" becomes 0.
    override var selectedPresetIndex: Int = actions.getLastSelectedPreset()?.id?.toIntOrNull() ?: 0
    override var depositAmount: String = actions.getLastSelectedPreset()?.amount ?: ""
    override var checkboxToggled = true
    // The no-argument use case call is used here; resetState passes the method id instead.
    override var buttonState: ButtonState = getButtonStateUseCase.invoke()
    override var merchantRefNumber: String = ""
    override var webViewLoading: Boolean = true
    override val canDismissQuickDepositSheet: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override var quickDepositMethodId: String = ""
    override var quickDepositNotificationBanner: Notification? = null
    override val isQuickDepositButtonLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Reading can return fewer items than were set: setting promos A and B with A dismissed reads
    // back only B.
    override var visiblePromos: List<OfferDomainData.Promotion>
        get() = allDepositPromos.filterNot { dismissedPromos.contains(it.offerId) }
        set(value) {
            allDepositPromos = value
        }

    // Dismissals outlive new promo lists until resetPromos clears them.
    override val dismissedPromos = mutableListOf<String>()

    override var allDepositPromos: List<OfferDomainData.Promotion> = emptyList()
        private set

    // Only dismissals are cleared; the stored promo list stays.
    override fun resetPromos() = dismissedPromos.clear()

    // isQuickDepositButtonLoading, the promo list and dismissals are left as they are.
    override fun resetState(
        id: String,
        persistAmount: Boolean,
        persistQuickDepositBanner: Boolean,
    ) {
        // persistAmount keeps both the amount and the preset index together, so they stay in sync.
        depositAmount = if (persistAmount) depositAmount else actions.getLastSelectedPreset()?.amount ?: ""
        checkboxToggled = true
        buttonState = getButtonStateUseCase.invoke(id)
        selectedPresetIndex =
            if (persistAmount) selectedPresetIndex else actions.getLastSelectedPreset()?.id?.toIntOrNull() ?: 0
        merchantRefNumber = ""
        webViewLoading = true
        // Collectors see true again if the sheet was blocked from dismissing.
        canDismissQuickDepositSheet.value = true
        quickDepositMethodId = ""
        quickDepositNotificationBanner = if (persistQuickDepositBanner) quickDepositNotificationBanner else null
    }

    companion object {
        fun parametersFor(id: String) = parametersOf(id)

        /**
         * Throws IllegalStateException if Koin has not been started. The instance is requested
         * with the parameters built from depositMethodId.
         */
        fun get(depositMethodId: String): DepositAmountViewDataRepository {
            return GlobalContext.get().get<DepositAmountViewDataRepository>(parameters = { parametersFor(depositMethodId) })
        }
    }
}
