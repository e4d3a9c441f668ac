/*
 * Reports webview errors to analytics when the feature config enables that category of error. The
 * config is read on every call, and the error type selects either the JS flag or the load flag. An
 * enabled error is tracked as one event sent only to Datadog.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.analytics.WebViewErrorLogType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

internal class DefaultWebViewAnalyticsUseCase(
    private val analyticsActions: AnalyticsActions,
    private val featureFlagDomainActions: FeatureConfigDomainActions,
) : WebViewAnalyticsUseCase {


    override fun invoke(type: WebViewErrorLogType, message: String, eventId: String?) {
        val webViewAnalyticsConfig = featureFlagDomainActions.configurations.webViewAnalyticsConfig

        // Streaming and dataviz errors share one flag per kind: JS errors follow jsErrorEnabled
        // and load errors follow loadErrorsEnabled.
        val enabled = when (type) {
            WebViewErrorLogType.STREAMING_JS, WebViewErrorLogType.DATAVIZ_JS -> webViewAnalyticsConfig.jsErrorEnabled
            WebViewErrorLogType.STREAMING_LOAD, WebViewErrorLogType.DATAVIZ_LOAD -> webViewAnalyticsConfig.loadErrorsEnabled
            WebViewErrorLogType.NONE -> false // Handle this case to make the `when` expression exhaustive.
        }

        if (enabled) {
            // The source property carries the enum name, and a null eventId is sent as an empty
            // string.
            analyticsActions.track(
                event = AnalyticEvent(
                    name = "client_webview_error",
                    properties = mapOf(
                        "web_view_error_source" to type.name.toCoreAnalyticProperty(),
                        "web_view_error_message" to message.toCoreAnalyticProperty(),
                        "event_id" to (eventId ?: "").toCoreAnalyticProperty(),
                    ),
                    destinations = listOf(
                        CoreAnalyticsDestination.DATADOG,
                    ),
                ),
            )
        }
    }
}
