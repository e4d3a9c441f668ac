/*
 * Pairs a primary text with optional secondary text; the companion extension wraps a plain string
 * without secondary text.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

internal data class SMIStringResource (
    val primaryText: String,
    val secondaryText: String? = null
    ) {

    companion object {
        val String.toStringResource: SMIStringResource
            get() {
                return SMIStringResource(this)
            }
    }

}
