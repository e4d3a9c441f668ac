// Stand-in server (StandInServer.kt) answers for PayPal and Venmo through the operator's Braintree gateway: the
// deposit methods it offers through that gateway (wallet/paymentOptions), the client metadata id that a deposit's
// device data is collected with (wallet/braintree/clientMetadataId: one the server makes for the account and keeps), and
// a deposit through Braintree (wallet/braintree/{PAYPAL|VENMO}/deposit). A new account's deposit (not one-click) is
// checked and held as wallet/v2/deposit holds it, waiting by its reference for the payer's account from Braintree's
// SDK; the request taken is SUCCESS, as the app reads it (it then opens that SDK), a refused one FAILED with the reason.
// A one-click deposit charges an account the payer vaulted through Braintree before; none is vaulted here (no payment
// nonce comes back from the SDK's stand-in, which reports a user who cancelled), so it is refused.
package standin

import com.welbezo.shared.api.ats.model.wallet.BraintreeMetadataIdResponse
import com.welbezo.shared.api.ats.model.wallet.DepositResponse
import com.welbezo.shared.api.ats.model.wallet.DepositResponseV2
import com.welbezo.shared.api.ats.model.wallet.VenmoRequestBody
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.UUID

class BraintreeData(private val json: Json) {
    /** Each account's client metadata id, by the account's id. */
    private val clientMetadataIds = mutableMapOf<Int, String>()

    /** The gateway a deposit method is offered through: Braintree's for PayPal and Venmo. */
    fun gateway(method: String) = if (method in METHODS) GATEWAY else method

    /**
     * Answers [path] (after "wallet/braintree/") for the session's account [accountId]; [requestDeposit] holds a
     * deposit asked for as wallet/v2/deposit's query gives it.
     */
    fun answer(accountId: Int, method: String, path: String, query: Map<String, String>, body: String, requestDeposit: (Map<String, String>) -> DepositResponseV2): Pair<Int, String> {
        if (path == "clientMetadataId" && method == "GET") {
            val id = clientMetadataIds.getOrPut(accountId) { UUID.randomUUID().toString().replace("-", "") }
            return 200 to json.encodeToString(BraintreeMetadataIdResponse(clientMetadataId = id, error = null))
        }
        val paymentMethod = path.substringBefore('/')
        if (method != "POST" || path != "$paymentMethod/deposit" || paymentMethod !in METHODS) return 404 to "{}"
        if (json.decodeFromString<VenmoRequestBody>(body).oneClick.toBoolean()) {
            return 200 to json.encodeToString(DepositResponse(status = FAILED, error = "no $paymentMethod account vaulted through Braintree"))
        }
        val deposit = requestDeposit(query + ("paymentBrand" to paymentMethod))
        return 200 to json.encodeToString(DepositResponse(
            amount = deposit.amount, merchantRef = deposit.transRef, error = deposit.errorDescription,
            status = if (deposit.status == "PENDING") "SUCCESS" else deposit.status,
        ))
    }

    companion object {
        const val GATEWAY = "BRAINTREE"
        const val FAILED = "FAILED"
        val METHODS = setOf("PAYPAL", "VENMO")
    }
}
