/*
 * Names the bet part kinds, each paired with a lowercase string key.
 */
package com.welbezo.shared.betslip.analytics.betplaced.model

enum class BetPartType(val key: String) {
  STRAIGHT("straight"),
  PARLAY("parlay")
}
