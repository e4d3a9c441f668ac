/*
 * Exposes one shared AndroidHttpClientFactory instance as a top-level property.
 */
@file:JvmName("AndroidHttpClientFactoryKt")

package com.welbezo.shared.core.api

val httpClientFactory: HttpClientFactory = AndroidHttpClientFactory()
