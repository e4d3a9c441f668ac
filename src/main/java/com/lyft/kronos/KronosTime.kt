/*
 * Holds a POSIX time in milliseconds and an optional time since the last NTP sync, and compares
 * and hashes by both values.
 */
package com.lyft.kronos

class KronosTime(val timeSinceLastNtpSyncMs: Long?, val posixTimeMs: Long) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KronosTime) return false
        return posixTimeMs == other.posixTimeMs && timeSinceLastNtpSyncMs == other.timeSinceLastNtpSyncMs
    }

    /**
     * A null sync time adds 0 to the hash, which matches equals, where two nulls count as equal.
     */
    override fun hashCode(): Int =
        posixTimeMs.hashCode() * 31 + (timeSinceLastNtpSyncMs?.hashCode() ?: 0)

    override fun toString(): String =
        "KronosTime(posixTimeMs=$posixTimeMs, timeSinceLastNtpSyncMs=$timeSinceLastNtpSyncMs)"
}
