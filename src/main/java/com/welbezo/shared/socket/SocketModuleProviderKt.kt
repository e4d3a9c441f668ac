@file:JvmName("SocketModuleProviderKt")

package com.welbezo.shared.socket

import org.koin.core.module.Module

/**
 * Module used to provide socket implementation instances.
 */
val socketEngineModule: Module = defaultSocketEngineModule
