/*
 * Shares the line cap for game titles across the package.
 */
package com.welbezo.shared.casino.usecase

internal const val TITLE_MAX_LINES = 2
