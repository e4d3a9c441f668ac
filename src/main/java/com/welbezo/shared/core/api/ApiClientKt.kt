/*
 * Declares a top-level string constant, compiled into the ApiClientKt class.
 */
@file:JvmName("ApiClientKt")

package com.welbezo.shared.core.api

const val KLOAK_FALLBACK_BASE_URL = "Kloak-Fallback-Base-Url"
