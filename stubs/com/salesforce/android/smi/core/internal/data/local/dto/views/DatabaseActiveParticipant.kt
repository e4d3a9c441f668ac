// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): a row of the active-participant view.
package com.salesforce.android.smi.core.internal.data.local.dto.views

import java.util.UUID

data class DatabaseActiveParticipant(val conversationId: UUID, val subject: String, val entryId: String)
