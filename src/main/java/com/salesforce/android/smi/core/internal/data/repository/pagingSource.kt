/*
 * Gives a factory lambda that reads the DAO's paged list on each call.
 */
package com.salesforce.android.smi.core.internal.data.repository

internal fun ConversationRepository.pagingSource() =
    { conversationRepositoryDao.readPagedList() }
