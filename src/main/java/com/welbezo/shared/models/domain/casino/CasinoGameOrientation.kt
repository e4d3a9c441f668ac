/*
 * Lists the screen orientations a casino game can support.
 */
package com.welbezo.shared.models.domain.casino

enum class CasinoGameOrientation {
  PORTRAIT,
  LANDSCAPE,
  BOTH;

  companion object {
    fun valueOfOrDefault(value: String?, default: CasinoGameOrientation = BOTH): CasinoGameOrientation {
      // Names must match exactly, with case; null or "portrait" returns the default, which is BOTH
      // unless given.
      return values().find { it.name == value } ?: default
    }
  }
}
