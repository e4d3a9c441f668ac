// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): stored choice-list values of pre-chat fields.
package com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField
import java.util.UUID

data class DatabaseChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
    val choiceListId: String,
    val conversationId: UUID
)

data class DatabasePreChatFieldWithChoiceList(
    val databasePreChatField: DatabasePreChatField,
    val choiceList: List<DatabaseChoiceListValue>
)
