/*
 * Lists the log events for loading a data visualisation: start with its URL, retry status, loaded
 * with its duration in milliseconds, a JavaScript message, a web view or HTTP error, and timeout.
 */
package com.welbezo.shared.ui.models

import com.welbezo.shared.core.analytics.DataVizRetryAnalyticEventType
import com.welbezo.shared.core.analytics.WebViewErrorLogType

sealed class DataVizLogType {
    class StartLoading(val urlString: String) : DataVizLogType()

    class RetryStatus(val type: DataVizRetryAnalyticEventType) : DataVizLogType()

    class Loaded(val durationMs: Int) : DataVizLogType()

    class JavaScriptMessage(val message: String) : DataVizLogType()

    class WebViewError(val type: WebViewErrorLogType, val message: String) : DataVizLogType()

    class HttpFailure(val httpErrorCode: Int) : DataVizLogType()

    class Timeout : DataVizLogType()
}
