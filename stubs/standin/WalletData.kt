// Stand-in server (StandInServer.kt) answers for the wallet's screens beyond the ATS calls it holds itself: a deposit
// through a payment provider's page (wallet/deposit: the deposit asked for, as wallet/v2/deposit takes it, with the address
// of its page) and that page (standin/pay/{transaction reference}), where the payer approves or declines the payment
// and is sent back to the app with the outcome, which the app then reports through wallet/payment.
package standin

import com.welbezo.shared.api.ats.model.wallet.DepositResponse
import com.welbezo.shared.api.ats.model.wallet.DepositResponseV2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class WalletData(private val json: Json, private val baseUrl: () -> String) {
    /** A deposit asked for through a provider's page: the pending (or refused) deposit, and where the payer pays it. */
    fun depositThroughPage(deposit: DepositResponseV2): DepositResponse = DepositResponse(
        amount = deposit.amount, merchantRef = deposit.transRef, status = deposit.status, error = deposit.errorDescription,
        url = deposit.transRef?.let { "${baseUrl()}/standin/pay/$it" },
    )

    /**
     * The provider's page of a deposit still waiting for its payment ([pending]): the payer's two choices, each the
     * address the browser goes back to the app with (its status, as the app reports it to wallet/payment).
     */
    fun paymentPage(transRef: String, pending: Boolean): Pair<Int, String> {
        if (!pending) return 404 to "{}"
        fun back(status: String) = "$RETURN_URL?status=$status&transRef=$transRef"
        return 200 to buildJsonObject { put("approve", back("SUCCESS")); put("decline", back("FAILED")) }.toString()
    }

    companion object {
        /** Where the provider's page sends the browser back to: the app's payment return (BrowserSwitcherActivity). */
        const val RETURN_URL = "exampleapp://payment"
    }
}
