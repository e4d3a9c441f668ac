/*
 * Lifecycle states a socket reports; only OpenedSocket carries the actions for using the live
 * connection.
 */
package com.welbezo.shared.socket

public sealed class SocketStatus {
    public class OpenedSocket(public val actions: OpenedSocketActions) : SocketStatus()
    public object Error : SocketStatus()
    public object Opening : SocketStatus()
    public object Closed : SocketStatus()
}
