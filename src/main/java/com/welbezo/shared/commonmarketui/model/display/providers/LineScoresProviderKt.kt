/*
 * Declares one top-level string constant, a single middle-dot character.
 */
@file:JvmName("LineScoresProviderKt")

package com.welbezo.shared.commonmarketui.model.display.providers

const val FUTURE_SCORE_CHAR_PERIOD = "\u00b7"
