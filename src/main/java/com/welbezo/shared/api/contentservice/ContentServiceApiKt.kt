/*
 * Holds a module-internal client name constant whose value repeats its own identifier.
 */
@file:JvmName("ContentServiceApiKt")

package com.welbezo.shared.api.contentservice

internal const val CONTENT_SERVICE_API_CLIENT: String = "CONTENT_SERVICE_API_CLIENT"
