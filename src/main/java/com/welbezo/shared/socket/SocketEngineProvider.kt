package com.welbezo.shared.socket

/**
 * Represents a provider to get a socket engine.
 */
interface SocketEngineProvider {

    /**
     * Returns the [SocketEngine] for a specific [engineTag].
     */
    fun getEngine(engineTag: String = ""): SocketEngine
}
