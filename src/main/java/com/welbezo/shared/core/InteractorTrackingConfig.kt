/*
 * Groups an interactor's tracking settings: an on/off flag, a tag, a span type, callbacks to
 * start, stop and remove spans, and a test for a loaded view state. By default tracking is off,
 * the callbacks do nothing and the test returns false.
 */
package com.welbezo.shared.core

import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.shared.core.analytics.SpanType

data class InteractorTrackingConfig<VS_SUCCESS, VS_ERROR>(
    val enabled: Boolean = false,
    val tag: String = "",
    val spanType: SpanType = SpanType.NONE,
    val startTracking: (ProcessSpan) -> Unit = {},
    val stopTracking: (String) -> Unit = {},
    val removeSpan: (String) -> Unit = {},
    val loadedCheck: (ViewState<VS_SUCCESS, VS_ERROR>) -> Boolean = { false }
)
