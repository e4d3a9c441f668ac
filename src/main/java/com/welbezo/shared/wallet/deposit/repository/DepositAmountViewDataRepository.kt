/*
 * Declares the state the deposit amount screen reads and writes, including two state flows, the
 * stored and visible promotion lists, and resets for promos and per-method state.
 */
package com.welbezo.shared.wallet.deposit.repository

import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.notificationservice.models.Notification
import com.welbezo.shared.offers.domain.data.OfferDomainData

import kotlinx.coroutines.flow.MutableStateFlow

interface DepositAmountViewDataRepository {
    val allDepositPromos: List<OfferDomainData.Promotion>
    var selectedPresetIndex: Int
    var depositAmount: String
    var checkboxToggled: Boolean
    var buttonState: ButtonState
    var merchantRefNumber: String
    var webViewLoading: Boolean
    /**
     * Exposed as MutableStateFlow, so callers can set value directly.
     */
    val canDismissQuickDepositSheet: MutableStateFlow<Boolean>
    val isQuickDepositButtonLoading: MutableStateFlow<Boolean>
    var quickDepositMethodId: String
    var quickDepositNotificationBanner: Notification?
    var visiblePromos: List<OfferDomainData.Promotion>
    /**
     * Exposed as a MutableList, so callers record dismissed offer IDs by adding to it.
     */
    val dismissedPromos: MutableList<String>

    fun resetPromos(): Unit = TODO()

    /**
     * Both flags default to false, so a call with only an id resets the amount, preset and banner.
     */
    fun resetState(
        id: String,
        persistAmount: Boolean = false,
        persistQuickDepositBanner: Boolean = false,
    ): Unit = TODO()
}
