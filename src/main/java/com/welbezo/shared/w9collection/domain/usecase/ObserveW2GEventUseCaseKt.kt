/*
 * Sets the JVM class name for this file and holds a file-private sportsbook type label.
 */
@file:JvmName("ObserveW2GEventUseCaseKt")

package com.welbezo.shared.w9collection.domain.usecase

private const val TYPE_SPORTSBOOK = "SPORTSBOOK"
