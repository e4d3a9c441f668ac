/*
 * Sealed root type for input actions sent to the limits history handler.
 */
package com.welbezo.shared.limitshistory.provider

sealed class LimitsHistoryScreenInputActions
