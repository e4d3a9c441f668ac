/*
 * Room access to stored web views, read by id or all at once, and saved through the inherited
 * insert-then-update path.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView

@Dao
internal abstract class WebViewDao : UpsertBaseDao<DatabaseWebView>() {

    /**
     * Returns null when no web view has this id.
     */
    @Query("SELECT * FROM web_view WHERE id = :id")
    abstract suspend fun read(id: String): DatabaseWebView?

    @Query("SELECT * FROM web_view")
    abstract suspend fun readAll(): List<DatabaseWebView>
}
