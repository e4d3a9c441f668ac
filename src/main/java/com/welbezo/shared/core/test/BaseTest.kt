package com.welbezo.shared.core.test

import kotlinx.coroutines.CoroutineScope

open class BaseTest {
    /**
     * Returns Unit, so the result of block is discarded.
     */
    fun <T> runTest(block: suspend CoroutineScope.() -> T) {
        // Fully qualified so the call does not resolve to this member
        kotlinx.coroutines.test.runTest {
            // Runs with the TestScope as receiver, so delay uses virtual time.
            block()
        }
    }
}
