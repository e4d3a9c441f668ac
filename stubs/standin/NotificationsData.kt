// Part of the stand-in server (StandInServer.kt): each account's notification settings as ATS's customer conditions hold
// them (account/customerConditions: read together with the reality check's interval, and set by the app's notification
// settings), in the app's own request and response classes.
package standin

import com.welbezo.shared.api.ats.model.user.CustomerConditionsRequest
import com.welbezo.shared.api.ats.model.user.CustomerConditionsResponse
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class NotificationsData(private val json: Json) {
    /** Each account's settings by its id, as last set; an account that set none has none on (its emails: never). */
    private val settings = mutableMapOf<Int, CustomerConditionsRequest>()

    /** The customer conditions of an account (none for a visitor): its notification settings, with the reality check's interval. */
    fun conditions(accountId: Int?, realityCheckMinutes: Int?): String {
        val set = accountId?.let { settings[it] }
        return json.encodeToString(CustomerConditionsResponse(
            realityCheckIntervalMinutes = realityCheckMinutes, pushNotifications = set?.pushNotifications, marketingEmails = set?.marketingEmails,
            emailFrequency = set?.emailFrequency, appLoginEmails = set?.appLoginEmails, dataSharing = set?.dataSharing,
        ))
    }

    /** An account sets its notification settings: each one the request carries replaces the account's own. */
    fun set(accountId: Int, body: String): Pair<Int, String> {
        val request = json.decodeFromString<CustomerConditionsRequest>(body)
        val old = settings[accountId] ?: CustomerConditionsRequest()
        settings[accountId] = CustomerConditionsRequest(
            pushNotifications = request.pushNotifications ?: old.pushNotifications, marketingEmails = request.marketingEmails ?: old.marketingEmails,
            appLoginEmails = request.appLoginEmails ?: old.appLoginEmails, emailFrequency = request.emailFrequency ?: old.emailFrequency,
            dataSharing = request.dataSharing ?: old.dataSharing,
        )
        return 200 to "{}"
    }
}
