/*
 * Ties each bottom-sheet kind to a string key and looks kinds up by that key.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable enum class BottomNavSheetType(val key: String) {
  KYC(key = "bottom_nav_kyc"),
  UNKNOWN(key = "unknown"),
  LOYALTY_TIER_INTRO("loyalty_tier_intro"),
  LOYALTY_TIER_PROMOTION("loyalty_tier_promotion"),
  ;
  companion object {
    /**
     * Returns null, not UNKNOWN, when no key matches exactly.
     */
    fun parse(key: String) = entries.firstOrNull {
      it.key == key
    }
  }
}
