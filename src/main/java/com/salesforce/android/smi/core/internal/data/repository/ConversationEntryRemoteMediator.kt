/*
 * Feeds a Paging 3 pager with a conversation's entries by fetching them from the REST service and
 * saving them into the local repository, from which the pager's paging source then reads. For each
 * load, the public load picks an anchor timestamp and a size from the loaded pages and the paging
 * config. The private load turns the load type into a query direction, calls the service and maps
 * its result to a MediatorResult. Items reach the UI only through the repository, since the
 * mediator returns none itself.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InitializeAction
import androidx.paging.LoadType
import androidx.paging.MediatorResult
import androidx.paging.PagingSource.LoadResult.Page
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.internal.api.rest.RestService

import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
class ConversationEntryRemoteMediator(
        private val conversationId: UUID,
        private val conversationEntryRepository: ConversationEntryRepository,
        private val restService: RestService
) : RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {

    companion object {
        val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }

    private val logger = Logger.getLogger(TAG)

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationEntryWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")

        // Refresh sends no timestamp, so the service is queried without an anchor. Prepend anchors
        // on the earliest clean loaded entry and append on the latest; dirty entries are never
        // used as anchors. For example, pages [[a dirty t=5, b t=6],[c t=9, d dirty]] give 6 for
        // PREPEND and 9 for APPEND. If every loaded entry is dirty, the anchor is null, as on
        // refresh.
        val timestamp = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> firstCleanEntryAscending(state.pages)?.conversationEntry?.timestamp
            LoadType.APPEND -> firstCleanEntryDescending(state.pages)?.conversationEntry?.timestamp
        }

        // Refresh asks for initialLoadSize entries, while prepend and append ask for pageSize.
        val limit = when (loadType) {
            LoadType.REFRESH -> {
                state.config.initialLoadSize
            }
            else -> {
                state.config.pageSize
            }
        }

        return load(
            timestamp = timestamp,
            limit = limit,
            loadType = loadType
        )
    }

    private suspend fun load(timestamp: Long?, limit: Int, loadType: LoadType): MediatorResult {

        try {
            val direction = getToQueryDirection(loadType = loadType)
            logger.log(Level.INFO, "Querying entries - conversationId: $conversationId | timestamp: $timestamp | direction $direction")
            val result = restService.getConversationEntries(
                    conversationId = conversationId,
                    limit = limit,
                    timestamp = timestamp,
                    direction = direction
            )
            when (result) {
                is Result.Success -> {
                    logger.log(Level.INFO, "Query Success response: entries found - ${result.data.size} | start: ${result.data.first().timestamp} | end: ${result.data.last().timestamp}")
                    // Fetched entries are saved with isDirty false, so they can serve as anchors
                    // on later loads.
                    conversationEntryRepository.save(
                            entries = result.data,
                            isDirty = false
                    )

                    // A result with entries never ends pagination; only an Empty result does.
                    return MediatorResult.Success(endOfPaginationReached = false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${result.exception.message}")
                    return MediatorResult.Error(result.exception)
                }
                else -> {
                    // Any other Result variant is reported to Paging as an error rather than as a
                    // success.
                    val exception = Exception("Query unknown response")
                    logger.log(Level.WARNING, exception.message)
                    return MediatorResult.Error(exception)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the service call or by the save are reported to Paging as an
            // error instead of propagating.
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            return MediatorResult.Error(e)
        }
    }

    // First entry that is not dirty, scanning pages and their items from the start.
    private fun firstCleanEntryAscending(pages: List<Page<Int, DatabaseConversationEntryWithRelated>>) = pages
            .flatMap { it.data }
            .firstOrNull { !it.conversationEntry.isDirty }

    // First entry that is not dirty, scanning pages and their items from the end.
    private fun firstCleanEntryDescending(pages: List<Page<Int, DatabaseConversationEntryWithRelated>>) = pages
            .reversed()
            .flatMap { it.data.reversed() }
            .firstOrNull { !it.conversationEntry.isDirty }

    /**
     * Refresh and append both query descending from the anchor, while prepend queries ascending.
     */
    private fun getToQueryDirection(loadType: LoadType) = when (loadType) {
            LoadType.REFRESH -> QueryDirection.Descending
            LoadType.PREPEND -> QueryDirection.Ascending
            LoadType.APPEND -> QueryDirection.Descending
        }

    /**
     * Requests a remote refresh each time paging starts, even when the repository already holds
     * entries.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }
}
