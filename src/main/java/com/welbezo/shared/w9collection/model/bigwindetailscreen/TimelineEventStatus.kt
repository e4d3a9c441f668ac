/*
 * Lists the three outcomes a timeline entry can show: success, failure or pending.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

enum class TimelineEventStatus {
    SUCCESS,
    FAIL,
    PENDING
}
