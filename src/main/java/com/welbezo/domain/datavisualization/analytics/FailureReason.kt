package com.welbezo.domain.datavisualization.analytics

import com.datadog.android.okhttp.k

abstract class FailureReason : com.launchdarkly.logging.a {
    // 1 makes toString() return rawValue, any other value keeps the default toString()
    val variant: Int
    val rawValue: String

    constructor(rawValue: String, variant: Int) {
        this.variant = variant
        this.rawValue = rawValue
    }

    /**
     * The single-argument form sets variant 1, so toString() returns rawValue.
     */
    constructor(rawValue: String) {
        variant = 1
        this.rawValue = rawValue
    }

    override fun b(level: com.launchdarkly.logging.c, format: String, first: Any?, second: Any?) {
        // When a(level) is false, no message is built and emit is never called.
        if (a(level)) {
            val builder = StringBuilder()
            emit(level, builder.append(format.substring(k.E(builder, k.E(builder, 0, format, first), format, second))).toString())
        }
    }

    override fun c(level: com.launchdarkly.logging.c, format: String, vararg args: Any?) {
        if (a(level)) {
            val builder = StringBuilder()
            var index = 0
            for (arg in args) {
                index = k.E(builder, index, format, arg)
            }
            // The part of format from the final index onward is appended before emitting.
            emit(level, builder.append(format.substring(index)).toString())
        }
    }

    override fun d(level: com.launchdarkly.logging.c, format: String, value: Any?) {
        if (a(level)) {
            val builder = StringBuilder()
            emit(level, builder.append(format.substring(k.E(builder, 0, format, value))).toString())
        }
    }

    override fun e(level: com.launchdarkly.logging.c, value: Any?) {
        if (a(level)) {
            // A null value reaches emit as null, not as the text "null".
            emit(level, value?.toString())
        }
    }

    abstract val label: String
    abstract val detail: String

    abstract fun emit(level: com.launchdarkly.logging.c, message: String?)

    override fun toString(): String = when (variant) {
        1 -> rawValue
        else -> super.toString()
    }
}
