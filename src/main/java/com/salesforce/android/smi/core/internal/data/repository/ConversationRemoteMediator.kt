/*
 * Fetches pages of conversations from the REST service and stores them through the repository, so
 * that a locally backed paging source can show them. The public load turns the Paging request into
 * a timestamp cursor and a page size. The private load then calls getConversations and maps its
 * Result to a MediatorResult. A refresh starts with no cursor, and each append continues from the
 * createdAt of the last item shown.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.LoadType
import androidx.paging.MediatorResult
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.InitializeAction

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.internal.api.rest.RestService

import java.util.logging.Level
import java.util.logging.Logger

internal class ConversationRemoteMediator(
    private val conversationRepository: ConversationRepository,
    private val restService: RestService,
) : RemoteMediator<Int, DatabaseConversationWithRelated>() {

    private val logger = Logger.getLogger(TAG)

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")

        // If no loaded page has data, an APPEND also gets a null cursor and fetches from the
        // start, just like a REFRESH.
        val lastItem = when (loadType) {
            LoadType.REFRESH -> null
            // Only newer-to-older appends are fetched; reporting the end here stops Paging from
            // asking for prepends again.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND ->
                state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
        }

        return load(
            timestamp = lastItem?.conversation?.createdAt,
            pageSize = when (loadType) {
                // With PagingConfig's default of three times pageSize, a pageSize of 20 makes the
                // first fetch ask for 60.
                LoadType.REFRESH -> state.config.initialLoadSize
                else -> state.config.pageSize
            },
        )
    }

    private suspend fun load(timestamp: Long?, pageSize: Int): MediatorResult {
        return try {
            logger.log(Level.INFO, "Querying conversations - | timestamp: $timestamp")
            val result = restService.getConversations(
                pageSize = pageSize,
                timestamp = timestamp
            )

            when (result) {
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${result.exception.message}")
                    MediatorResult.Error(result.exception)
                }
                // An Empty response is the only way paging is marked as finished when appending.
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Success -> {
                    logger.log(
                        Level.INFO, "Query Success response: convos found - ${result.data.size}"
                            ?.plus(" | start: ${result.data.first().createdAt} | end: ${result.data.last().createdAt}")
                    )
                    // Results reach the UI only through this save, not through the returned
                    // MediatorResult.
                    conversationRepository.save(result.data)
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                else -> {
                    val exception = Exception("Query unknown response").also {
                        logger.log(Level.WARNING, it.message)
                    }
                    MediatorResult.Error(exception)
                }
            }
        } catch (ex: Exception) {
            // Errors from the network call or from the save become an Error state instead of
            // escaping from load.
            logger.log(Level.WARNING, "MediatorError: ${ex.message}")
            MediatorResult.Error(ex)
        }
    }

    override suspend fun initialize(): InitializeAction {
        // A refresh runs at every start, even when conversations are already stored.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    companion object {
        val TAG: String = ConversationRemoteMediator::class.java.name
    }
}
