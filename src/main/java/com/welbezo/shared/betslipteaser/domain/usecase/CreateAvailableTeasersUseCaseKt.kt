/*
 * Holds two internal string constants for the teaser use-case package.
 */
@file:JvmName("CreateAvailableTeasersUseCaseKt")

package com.welbezo.shared.betslipteaser.domain.usecase

internal const val MAKER = "_"

internal const val TEASER = "TEASER"
