/*
 * Supplies a log message naming the request reason, which may print null.
 */
package com.welbezo.shared.location.domain

class RequestReasonMessage(
    private val reasonWithRefresh: GeoRequestReason?,
) : () -> String {
    override fun invoke(): String {
        return "VelveTec request reason: $reasonWithRefresh"
    }
}
