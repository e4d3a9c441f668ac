/*
 * Private keys for close, retry and default error-screen configuration.
 */
@file:JvmName("CardDealerProviderKt")

package com.welbezo.shared.cards.interactor

private const val CLOSE_BUTTON_ACTION_KEY = "close"

private const val DEFAULT_ERROR_SCREEN_CONFIG_KEY = "default"

private const val RETRY_BUTTON_ACTION_KEY = "retry"
