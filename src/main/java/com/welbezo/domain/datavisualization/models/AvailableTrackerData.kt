/*
 * Holds an optional url and optional html, both defaulting to null.
 */
package com.welbezo.domain.datavisualization.models

data class AvailableTrackerData(val url: String? = null, val html: String? = null)
