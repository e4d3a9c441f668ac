/*
 * Contract for turning a raw socket text message into a typed value.
 */
package com.welbezo.shared.socket

public interface SocketResponseParser<T> {
    public fun parse(text: String): T
}
