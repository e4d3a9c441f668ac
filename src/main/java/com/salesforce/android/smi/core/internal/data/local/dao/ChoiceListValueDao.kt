/*
 * Room DAO for pre-chat choice list values, saved through UpsertBaseDao and looked up by list id,
 * either a whole list or one value within it.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue

@Dao
internal abstract class ChoiceListValueDao : UpsertBaseDao<DatabaseChoiceListValue>() {

    abstract suspend fun delete(choiceListId: String, choiceListValueId: String): Int

    abstract suspend fun read(choiceListId: String): List<DatabaseChoiceListValue>

    /**
     * Null when that list has no value with this id.
     */
    abstract suspend fun read(choiceListId: String, choiceListValueId: String): DatabaseChoiceListValue?
}
