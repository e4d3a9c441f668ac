/*
 * Room access to pre-chat fields, grouped by the conversation they belong to. Fields are saved
 * through the inherited insert-then-update path. They can be read or deleted per conversation, or
 * read across all conversations together with their choice lists.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import java.util.UUID

@Dao
internal abstract class PreChatFieldDao : UpsertBaseDao<DatabasePreChatField>() {

    /**
     * Returns an empty list when the conversation has no stored fields.
     */
    @Query("SELECT * FROM prechat_field WHERE parent_conversation_id = :conversationId")
    abstract suspend fun read(conversationId: UUID): List<DatabasePreChatField>

    /**
     * Narrows the lookup to one field of one conversation by its developer name, or returns null
     * if there is none.
     */
    @Query("SELECT * FROM prechat_field WHERE parent_conversation_id = :conversationId AND developer_name = :name")
    abstract suspend fun read(conversationId: UUID, name: String): DatabasePreChatField?

    @Query("DELETE FROM prechat_field WHERE parent_conversation_id = :conversationId")
    abstract suspend fun delete(conversationId: UUID): Int

    /**
     * This getter is not suspend and reads fields of every conversation, so it blocks the calling
     * thread.
     */
    @get:Query("SELECT * FROM prechat_field")
    abstract val databasePreChatFieldWithChoiceList: List<DatabasePreChatFieldWithChoiceList>
}
