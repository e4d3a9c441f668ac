/*
 * Reports whether a support conversation is still active by fetching its chat session expiry from
 * the Cloudfront API and building a domain model, with the ended flag decided by the mappings
 * class and the account id copied across.
 */
package com.welbezo.shared.broker.sportsbook.support

import com.welbezo.shared.api.cloudfront.CloudfrontApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.support.domain.SupportConversationDomainModel
import com.welbezo.shared.support.domain.data.source.SupportDataSource

import kotlin.Unit

internal class DefaultSupportDataSource internal constructor(
    private val mappings: DefaultSupportDataSourceMappings,
    private val cloudfrontApi: CloudfrontApi
) : SupportDataSource {
    override suspend fun checkIfConversationIsActive(
        conversationID: String
    ): DataResult<SupportConversationDomainModel, Unit> =
        cloudfrontApi.fetchChatSessionExpiry(conversationID.lowercase())
            .mapSuccess { chatSessionExpiry ->
                SupportConversationDomainModel(
                    hasConversationEnded = mappings.hasConversationEnded(chatSessionExpiry),
                    accountId = chatSessionExpiry.accountId
                )
            }
}
