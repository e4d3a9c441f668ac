/*
 * Forwards domain analytics calls to the Datadog Android SDK. Actions and errors go to the global
 * RUM monitor once their domain enums are converted. Spans come from a lazily built tracer and are
 * handed back wrapped in AndroidDataDogSpan. In the code shown, a returned span finishes only when
 * the caller stops it.
 */
package com.welbezo.shared.datadog

import com.welbezo.shared.analytics.domain.datadog.DataDogSpan
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.analytics.domain.datadog.DatadogPlatformDelegate
import com.welbezo.shared.datadog.ext.toRumActionType
import com.welbezo.shared.datadog.ext.toRumErrorSource
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.trace.AndroidTracer
import io.opentracing.util.GlobalTracer

class AndroidDatadogPlatformDelegate : DatadogPlatformDelegate {

    /**
     * The domain action type is mapped to a RUM action type before the name and attributes are
     * recorded.
     */
    override fun addAction(name: String, actionType: DatadogDomainActionType, attributes: Map<String, String>) {
        GlobalRumMonitor.get().addAction(
            actionType.toRumActionType(),
            name,
            attributes
        )
    }

    /**
     * The stack trace may be null and is passed through as it is, next to the converted error
     * source.
     */
    override fun logError(message: String, source: DatadogDomainErrorSource, stackTrace: String?, attributes: Map<String, String>) {
        GlobalRumMonitor.get().addErrorWithStacktrace(
            message,
            source.toRumErrorSource(),
            stackTrace,
            attributes
        )
    }

    // Tracer tagged with this module's service name and a global tag
    private val tracer by lazy {
        // Built on the first startSpan call, then reused for every later span.
        AndroidTracer.Builder()
            .setService("android-km")
            .addTag("android-km-tag", "global")
            .build()
    }

    override fun startSpan(key: String): DataDogSpan {
        // The returned span comes from the tagged tracer above
        val span = tracer.buildSpan(key).start()

        return AndroidDataDogSpan(span)
    }
}
