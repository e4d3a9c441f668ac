/*
 * Maps the app's own Datadog action types and error sources one-to-one onto the Datadog Android
 * RUM SDK's RumActionType and RumErrorSource, so domain values can be passed to the RUM SDK.
 */
package com.welbezo.shared.datadog.ext

import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource

/**
 * The when has no else branch, so adding a domain value stops compilation until it is mapped here,
 * in either function.
 */
fun DatadogDomainActionType.toRumActionType() =
    when (this) {
        DatadogDomainActionType.TAP -> RumActionType.TAP
        DatadogDomainActionType.BACK -> RumActionType.BACK
        DatadogDomainActionType.SCROLL -> RumActionType.SCROLL
        DatadogDomainActionType.CUSTOM -> RumActionType.CUSTOM
        DatadogDomainActionType.SWIPE -> RumActionType.SWIPE
    }

fun DatadogDomainErrorSource.toRumErrorSource() =
    when (this) {
        DatadogDomainErrorSource.NETWORK -> RumErrorSource.NETWORK
        DatadogDomainErrorSource.SOURCE -> RumErrorSource.SOURCE
        DatadogDomainErrorSource.CONSOLE -> RumErrorSource.CONSOLE
        DatadogDomainErrorSource.LOGGER -> RumErrorSource.LOGGER
        DatadogDomainErrorSource.AGENT -> RumErrorSource.AGENT
        DatadogDomainErrorSource.WEBVIEW -> RumErrorSource.WEBVIEW
    }
