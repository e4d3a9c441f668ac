package com.welbezo.sportsbook.android

/**
 * Suspend block that does nothing with its argument.
 */
class DiscardResultLambdaTwo : suspend (Any?) -> Unit {
    /**
     * Returns at once without suspending and accepts any value, null included.
     */
    override suspend fun invoke(value: Any?) {
    }
}
