package com.welbezo.domain.datavisualization.analytics

abstract class FailureReason {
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

    override fun toString(): String = when (variant) {
        1 -> rawValue
        else -> super.toString()
    }
}
