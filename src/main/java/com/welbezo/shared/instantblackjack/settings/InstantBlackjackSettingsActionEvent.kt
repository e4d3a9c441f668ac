/*
 * Base type of events that the settings handler's consumer receives.
 */
package com.welbezo.shared.instantblackjack.settings

sealed class InstantBlackjackSettingsActionEvent
