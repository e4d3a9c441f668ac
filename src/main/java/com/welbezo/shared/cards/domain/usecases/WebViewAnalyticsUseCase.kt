/*
 * Contract taking a web-view error log type, a message and an optional event id.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.core.analytics.WebViewErrorLogType

interface WebViewAnalyticsUseCase {
    operator fun invoke(
        type: WebViewErrorLogType,
        message: String,
        eventId: String?
    )
}
