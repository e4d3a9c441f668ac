/*
 * Models what a deposit web-view screen can show as a sealed hierarchy: retry, CVV entry, a web
 * page, and Trustly states, each handing the base a type string built from its own class.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

/**
 * type depends only on the subclass, never on field values.
 */
sealed class DepositWebViewData(val type: String) {

    /**
     * quickDepositRetryButton defaults to null, so amount-screen callers can omit it.
     */
    data class DisplayRetry(
        val title: TextItemViewData,
        val button: ButtonWithAction<DepositAmountScreenInputActions>,
        val quickDepositRetryButton: ButtonWithAction<QuickDepositScreenInputActions>? = null
    ) : DepositWebViewData( buildType(DisplayRetry::class))

    data class DisplayCVV(
        val title: TextItemViewData,
        val url: String,
        val depositItemViewData: DepositItemViewData,
        val isLoading: Boolean = false,
        val disableTouch : Boolean,
    ) : DepositWebViewData(buildType(DisplayCVV::class))

    /**
     * isVisible and disableTouch have no defaults, so callers must set them.
     */
    data class DisplayWebView(
        val title: TextItemViewData,
        val url: String,
        val isVisible: Boolean,
        val saveCardCheckbox: CheckboxViewData? = null,
        val isLoading: Boolean = false,
        val disableTouch : Boolean,
    ) : DepositWebViewData(buildType(DisplayWebView::class))

    /**
     * Forwards its string unchanged, letting each nested case supply its own type.
     */
    sealed class TrustlyBankViewData(string: String) : DepositWebViewData(string) {
        /**
         * Trustly data is held as key/value pairs
         **/
        data class TrustlyData(val isPaymentProcessing: Boolean, val enabled: Boolean, val data: Map<String, String>) : TrustlyBankViewData(buildType(TrustlyData::class))
        /**
         * As a data object, one shared instance represents loading.
         */
        data object Loading : TrustlyBankViewData(buildType(Loading::class))
    }
}
