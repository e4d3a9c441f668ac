/*
 * Holds a private file-level attribute key in a JVM class named NetworkErrorActionsKt.
 */
@file:JvmName("NetworkErrorActionsKt")

package com.welbezo.shared.analytics.domain.datadog

private const val ATTRIBUTE_PATH = "path"
