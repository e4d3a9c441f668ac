// Part of the stand-in server (StandInServer.kt): CAT's customer profile gateway (fanid-customer-gateway/profile/v1) as
// the app's MFA enrollment calls it, in the app's own request and response classes. A session's account asks for a
// one time passcode by email (otp/{type}, GET: the server sends it), sends it back (otp/{type}, POST: a wrong one is
// refused with "invalid value"), then turns MFA on with the factor it verified (PATCH {accountId}); its profile
// (GET {accountId}) then says MFA is on. An account's MFA is the second factor its login asks for (StandInServer).
// Also each account's betslip preferences as ATS keeps them (account/preferences: read, and set by the bet settings).
package standin

import com.welbezo.shared.api.ats.model.account.AccountPreferencesRequest
import com.welbezo.shared.api.ats.model.account.AccountPreferencesResponse
import com.welbezo.shared.api.ats.model.account.BetslipPreferences
import com.welbezo.shared.api.cat.model.AccountDetailsResponse
import com.welbezo.shared.api.cat.model.ErrorResponse
import com.welbezo.shared.api.cat.model.OTPSubmitRequest
import com.welbezo.shared.api.cat.model.ProfilePatchRequest
import com.welbezo.shared.api.cat.model.NativeAuthErrors
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CustomerProfileData(private val json: Json) {
    /** The passcodes sent for MFA enrollment, with the account's email, oldest first. */
    val passcodesSent = mutableListOf<Pair<String, String>>()

    /** The passcode last sent to each account (by email) and its factor, until it is sent back right. */
    private val pending = mutableMapOf<String, Pair<String, String>>()

    /** The factors each account has verified a passcode of, by email. */
    private val verified = mutableMapOf<String, MutableSet<String>>()

    /** The default factor each account set when it turned MFA on, by email. */
    private val defaultFactors = mutableMapOf<String, String>()

    /** Each account's betslip preferences (odds and line changes it accepts), by email, as last set; none set: none accepted. */
    private val betslipPreferences = mutableMapOf<String, BetslipPreferences>()

    /** The betslip preferences an account last set, if any. */
    fun betslipPreferences(email: String): BetslipPreferences? = betslipPreferences[email]

    /** ATS's account/preferences for an account: GET its betslip preferences, PUT new ones. */
    fun preferences(method: String, body: String, email: String): Pair<Int, String> = when (method) {
        "GET" -> 200 to json.encodeToString(AccountPreferencesResponse(betslipPreferences[email] ?: BetslipPreferences()))
        "PUT" -> { betslipPreferences[email] = json.decodeFromString<AccountPreferencesRequest>(body).betslipPreferences; 200 to "{}" }
        else -> 404 to "{}"
    }

    /**
     * Answers [path] (after "fanid-customer-gateway/profile/v1/") for the session's account ([email], FanID id [fanId]),
     * whose login now asks for [mfaFactor] (null: none); [enableMfa] makes its login ask for the factor given.
     */
    fun answer(method: String, path: String, body: String, email: String, fanId: String, mfaFactor: String?, enableMfa: (String) -> Unit): Pair<Int, String> {
        val type = path.removePrefix("otp/")
        return when {
            // Passcodes go by email only: the accounts here have no phone number.
            path.startsWith("otp/") && method == "GET" -> if (type != "email") 400 to error("no phone number") else {
                val code = (100_000..999_999).random().toString()
                pending[email] = type to code
                passcodesSent += email to code
                200 to "{}"
            }
            path.startsWith("otp/") && method == "POST" -> if (pending[email] == type to json.decodeFromString<OTPSubmitRequest>(body).code) {
                pending.remove(email)
                verified.getOrPut(email) { mutableSetOf() } += type
                200 to "{}"
            } else 400 to error("invalid value")
            path != fanId -> 403 to error("not your profile")
            method == "GET" -> 200 to json.encodeToString(AccountDetailsResponse(null, mfaFactor != null, email in defaultFactors))
            // MFA goes on with the factor the request names (else the account's default), once a passcode of it was verified.
            method == "PATCH" -> json.decodeFromString<ProfilePatchRequest>(body).let { request ->
                val factor = request.factor ?: defaultFactors[email]
                if (!request.enableMFA || factor == null || factor !in verified[email].orEmpty()) return 400 to error("invalid value")
                defaultFactors[email] = factor
                enableMfa(factor)
                200 to "{}"
            }
            else -> 404 to "{}"
        }
    }

    private fun error(message: String) = json.encodeToString(ErrorResponse(listOf(NativeAuthErrors(message = message))))
}
