/*
 * Line change outcome; success pairs the replaced selection id with its new id.
 */
package com.welbezo.shared.core.betslip

sealed class LineChangeResult {
    class Success(
        val oldSelectionId: String,
        val newSelectionId: String
    ) : LineChangeResult()
}
