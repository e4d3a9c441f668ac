package com.welbezo.shared.utils

/**
 * A helper function that makes it clearer that the result of something isn't
 * needed.
 */
fun doNothing(
    @Suppress("UNUSED_PARAMETER") because: String = ""
) {
    // no-op
}
