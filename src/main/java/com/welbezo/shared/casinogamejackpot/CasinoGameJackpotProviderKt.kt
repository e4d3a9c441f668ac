/*
 * Formats raw jackpot amounts as currency text by display type and defines the fixed sandbox
 * amount.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToUnroundedCurrencyNoDecimals

internal fun convertToJackpotDisplayValue(rawValue: Double, jackpotType: JackpotType): String {
  return when (jackpotType) {
    JackpotType.ThemedTray -> rawValue.formatToUnroundedCurrencyNoDecimals()
    JackpotType.Badge -> rawValue.formatToCurrency()
  }
}

/**
 * Evaluates to 123000.0 and is shown for the sandbox jackpot id.
 */
public const val SandboxJackpotValue: Double =  123.0 * 1000.0
