/*
 * Gives a factory lambda that queries the DAO's paged list with the captured sort flag on each
 * call.
 */
package com.salesforce.android.smi.core.internal.data.repository

internal fun ConversationRepository.sortedPagingSource(sortedByActivityDescending: Boolean) =
    {
        conversationRepositoryDao.readPagedList(sortedByActivityDescending)
    }
