/*
 * Room data-access object for choice-list cross-reference rows: it takes its writes from
 * UpsertBaseDao and reads one row by choice-list id or conversation id, or every row.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import java.util.UUID

/**
 * Links pre-chat fields to their choice lists, per conversation.
 */
@Dao
internal abstract class ChoiceListCrossRefDao : UpsertBaseDao<DatabaseChoiceListCrossRef>() {

    /**
     * The two single-row overloads differ only by parameter type (String or UUID), so the
     * argument's type picks the query; each returns null when no row matches.
     */
    abstract suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef?

    abstract suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef?

    abstract suspend fun read(): List<DatabaseChoiceListCrossRef>
}
