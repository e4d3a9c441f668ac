/*
 * Holds one named string value that BaseAnalyticsData looks up by name.
 */
package com.welbezo.shared.cards.creator

public data class BaseAnalyticProperty(
    public val name: String,
    public val value: String,
)
