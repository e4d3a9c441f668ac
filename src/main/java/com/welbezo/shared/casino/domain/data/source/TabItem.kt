/*
 * Pairs a display label with a route string; data class equality compares both.
 */
package com.welbezo.shared.casino.domain.data.source

data class TabItem(
  val label: String,
  val route: String,
)
