package com.welbezo.shared.commondiscoverui.discover.marqueeCard

data class DebugDifference(
    val name: String,
    val localVersion: String,
    val otherVersion: String,
) {
    /**
     * For name "text", localVersion "a" and otherVersion "b" this gives "text: a -> b".
     */
    override fun toString(): String = "$name: $localVersion -> $otherVersion"
}
