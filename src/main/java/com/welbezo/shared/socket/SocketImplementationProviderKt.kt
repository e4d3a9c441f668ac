/*
 * Koin module that registers one socket implementation provider for the app, which builds
 * Ktor-backed implementations and passes the logbook and socket tag through to them.
 */
@file:JvmName("SocketImplementationProviderKt")

package com.welbezo.shared.socket

import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.socket.ktor.KtorSocketImplementation
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module used to provide socket implementation dependencies.
 */
val defaultSocketEngineModule: Module = module {
    single<SocketImplementationProvider> {
        object : SocketImplementationProvider {
            /**
             * The provider is a singleton, but every call here constructs a new
             * KtorSocketImplementation.
             */
            override fun getImplementation(logbook: Logbook, socketTag: String): SocketImplementation =
                KtorSocketImplementation(logbook, socketTag)
        }
    }
}
