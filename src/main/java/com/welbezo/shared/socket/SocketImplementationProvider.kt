package com.welbezo.shared.socket

import com.welbezo.shared.core.logging.Logbook

/**
 * Provides [SocketImplementation] instances.
 */
interface SocketImplementationProvider {

    /**
     * Returns an initialized [SocketImplementation].
     *
     * @param logbook The logbook to use for logging.
     */
    fun getImplementation(logbook: Logbook, socketTag: String = ""): SocketImplementation
}
