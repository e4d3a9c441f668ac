package com.welbezo.sportsbook.android.support

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * Provides runtime field values for Salesforce pre-chat form fields.
 *
 * Implements [PreChatValuesProvider] so Salesforce calls [setValues] at the
 * appropriate time before a conversation is established. Each named field is
 * matched against the list Salesforce supplies and populated with a runtime
 * value. User fields get an empty string if no logged-in user is present so
 * the key is always filled and the SDK receives a valid empty value rather
 * than a missing or undefined field.
 *
 * Constructed and registered with CoreClient in
 * [OpenConversationCoroutine] before [UIClient.openConversationActivity]
 * is called.
 *
 * @param[manager] Reference to the manager whose authentication service supplies the user information.
 * @param[context] Context for checking location permissions.
 * @param[source] [SupportInitiationSource] identifying where the chat was launched from.
 */
internal class PreChatFieldFiller(
    private val manager: SupportChatManager,
    private val context: Context,
    private val source: SupportInitiationSource,
) : PreChatValuesProvider {
    /**
     * Fills the SDK-supplied fields in place and returns the same list. Names are matched exactly,
     * and unmatched fields are left untouched.
     */
    override suspend fun setValues(list: List<PreChatField>): List<PreChatField> {
        // Null unless the current action is UserLoggedIn, so every user field below takes its
        // default while logged out or mid-login.
        val authenticationAction = (manager.authenticationService.userAuthenticationActions.value as? AuthenticationAction.UserLoggedIn) // Ignore case that Login/Signup is active

        list.forEach {field ->
            when(field.name)
            {
                "LastKYCDecision" -> {
                    // Falls back to "UNKNOWN" rather than an empty string, unlike the other user
                    // fields.
                    field.userInput = authenticationAction?.info?.kycRegStatus?.name ?: "UNKNOWN"
                }
                "personEmail" -> {
                    field.userInput = authenticationAction?.info?.email ?: ""
                }
                "accountId" -> {
                    field.userInput = authenticationAction?.info?.accountId ?: ""
                }
                "initiatedFrom" -> {
                    field.userInput = source.source
                }
                "AppVersion" -> {
                    field.userInput = "5.8.3-release"
                }
                "UserSessionToken" -> {
                    field.userInput = authenticationAction?.info?.token ?: ""
                }
                "AppLocationPermissions" -> {
                    val permissions: MutableList<String> = mutableListOf()

                    if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    {
                        permissions += "COARSE"
                    }

                    if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    {
                        permissions += "FINE"
                    }

                    if(permissions.isEmpty()) permissions += "NONE"

                    // MutableList.toString gives bracketed, comma-separated text: both granted
                    // yields "[COARSE, FINE]", neither yields "[NONE]".
                    field.userInput = permissions.toString()
                }
            }
        }

        return list
    }
}
