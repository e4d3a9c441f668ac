/*
 * Socket contract: open, send string ids, observe nullable updates as a Flow, and close.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import kotlinx.coroutines.flow.Flow

interface StreamingSocketOperator {
    suspend fun send(ids: List<String>)
    fun open()
    fun observe(): Flow<StreamingSocketUpdate?>
    fun close()
}
