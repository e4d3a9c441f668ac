// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): one
// conversation of the deployment, with the members its callers read.
package com.salesforce.android.smi.network.data.domain.conversation

import java.util.UUID

interface Conversation {
    val identifier: UUID
    val createdAt: Long?
    val lastActivityTimestamp: Long
}
