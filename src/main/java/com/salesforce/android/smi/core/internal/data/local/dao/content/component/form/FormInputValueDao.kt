/*
 * Declares a Room DAO for DatabaseInputValue that adds nothing to what UpsertBaseDao declares for
 * it.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue

@Dao
internal abstract class FormInputValueDao : UpsertBaseDao<DatabaseInputValue>()
