/*
 * Wraps a single URL string in an immutable data class.
 */
package com.welbezo.shared.casino.domain.data.source

data class GameLaunchData(
  val url: String,
)
