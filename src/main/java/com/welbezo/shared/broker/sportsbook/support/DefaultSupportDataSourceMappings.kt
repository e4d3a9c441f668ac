/*
 * Treats a conversation as ended exactly when the status response reports it inactive.
 */
package com.welbezo.shared.broker.sportsbook.support

import com.welbezo.shared.api.cloudfront.model.ConversationStatusResponse

internal class DefaultSupportDataSourceMappings internal constructor(
) {
    fun hasConversationEnded(response: ConversationStatusResponse): Boolean = !response.active
}
