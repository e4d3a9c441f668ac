// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): a conversation participant, with the members its callers read.
package com.salesforce.android.smi.network.data.domain.participant

interface Participant {
    val subject: String
    val role: String?
    val isLocal: Boolean
}
