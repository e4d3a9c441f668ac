// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the join rows its DAOs store.
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import java.util.UUID

data class DatabaseConversationEntryParticipantCrossRef(val entryId: String, val subject: String)

data class DatabaseConversationParticipantCrossRef(val identifier: UUID, val subject: String)

data class DatabaseEntriesParticipantCrossRef(val unitId: Long, val subject: String)

data class DatabaseItemWithInteractionsCrossRef(val itemId: Long, val parentId: String)

data class DatabaseFormOptionItemCrossRef(val parentSectionId: Long, val parentId: String)

data class DatabaseFormOptionItemSelectionCrossRef(val id: Long, val optionId: String)

data class DatabaseOptionItemCrossRef(val entryId: String, val optionId: String)

data class DatabaseChoiceListCrossRef(val name: String, val choiceListId: String, val conversationId: UUID)
