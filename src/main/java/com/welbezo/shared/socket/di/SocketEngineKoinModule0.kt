package com.welbezo.shared.socket.di

import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.socket.DefaultSocketEngineProvider
import com.welbezo.shared.socket.SocketEngineProvider
import com.welbezo.shared.socket.SocketHeaderProvider
import com.welbezo.shared.socket.SocketImplementationProvider
import org.koin.core.module.Module

/**
 * Koin module for socket-related dependencies.
 *
 * This module provides a singleton instance of [SocketEngineProvider] using the [DefaultSocketEngineProvider]
 * implementation. It resolves [SocketImplementationProvider] and [SocketHeaderProvider] from Koin, so both must be
 * bound elsewhere.
 */
public val socketEngineKoinModule0: Module = logbookModule("socketEngine") {
    // A single instance, so every injection shares one provider. The logbook uses the same
    // "socketEngine" tag the module is registered under.
    single<SocketEngineProvider> {
        DefaultSocketEngineProvider(
            getLogbook("socketEngine"),
            get<SocketImplementationProvider>(),
            get<SocketHeaderProvider>()
        )
    }
}
