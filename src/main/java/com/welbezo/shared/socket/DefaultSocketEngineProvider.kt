/*
 * Builds socket engines on demand, pairing each engine tag with a new underlying implementation
 * plus the shared logbook and socket headers.
 */
package com.welbezo.shared.socket

import com.welbezo.shared.core.logging.Logbook

/**
 * Internal implementation of [SocketEngineProvider].
 */
internal class DefaultSocketEngineProvider(
    private val logbook: Logbook,
    private val provider: SocketImplementationProvider,
    private val headerProvider: SocketHeaderProvider
) : SocketEngineProvider {
    /**
     * Each call creates a new engine and implementation, and the header list is read from the
     * header provider at that moment.
     */
    override fun getEngine(engineTag: String): SocketEngine {
        return DefaultSocketEngine(
            socket = provider.getImplementation(logbook, engineTag),
            logbook = logbook,
            engineTag = engineTag,
            headers = headerProvider.headers
        )
    }
}
