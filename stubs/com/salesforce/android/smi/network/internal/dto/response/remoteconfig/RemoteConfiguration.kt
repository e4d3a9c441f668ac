// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the deployment's
// settings the messaging UI reads: its pre-chat forms and terms and conditions, and when they were fetched; and the
// deployment's own setup (Deployment), which the core client's remote configuration answers with.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

data class RemoteConfiguration(
    val forms: List<PreChatForm> = emptyList(),
    val termsAndConditions: TermsAndConditions? = null,
    val timestamp: Long = 0L,
)

/** A pre-chat form: the fields the user fills in, and the hidden ones the app fills in itself. */
data class PreChatForm(
    val formFields: List<PreChatField> = emptyList(),
    val hiddenFormFields: List<PreChatField> = emptyList(),
)

/** The deployment's messaging setup in Salesforce: its pre-chat forms (none until set, as no messaging server is reached). */
object Deployment {
    @Volatile
    var preChatForms: List<PreChatForm> = emptyList()
}
