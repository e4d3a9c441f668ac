/*
 * Names the kinds of client-side failure, from serialization to cancellation.
 */
package com.welbezo.shared.core.api

@Suppress("MagicNumber")
enum class ClientErrorType {
    SERIALIZATION,
    NETWORK,
    CRASH,
    TIMEOUT,
    DEFAULT,
    CANCELLATION
}
