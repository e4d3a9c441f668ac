/*
 * Closed set of the two tab navigation levels, primary and secondary.
 */
package com.welbezo.shared.cards.models

sealed class TabNavType {
  data object Primary : TabNavType()
  data object Secondary : TabNavType()
}
