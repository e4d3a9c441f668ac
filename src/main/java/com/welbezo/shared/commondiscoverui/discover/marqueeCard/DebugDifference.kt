package com.welbezo.shared.commondiscoverui.discover.marqueeCard

data class DebugDifference(
    val key: String,
    val old: String,
    val new: String,
) {
    /**
     * For key "text", old "a" and new "b" this gives "text: a -> b".
     */
    override fun toString(): String = "$key: $old -> $new"
}
