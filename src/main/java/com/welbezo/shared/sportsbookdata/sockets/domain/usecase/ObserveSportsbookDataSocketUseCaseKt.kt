/*
 * Holds private application and locale constants that are visible only within this file.
 */
@file:JvmName("ObserveSportsbookDataSocketUseCaseKt")

package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

private const val APPLICATION = "sportsbook"

private const val LOCALE = "en-gb-x-fbg"
