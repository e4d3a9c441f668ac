/*
 * Returns a fixed message string each time it is called.
 */
package com.welbezo.shared.location.domain

object IntervalChecksStartedMessage : () -> String {
    override fun invoke(): String {
        return "Initiating VelveTec Interval Checks"
    }
}
