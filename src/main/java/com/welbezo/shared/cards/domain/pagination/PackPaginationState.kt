/*
 * A registered pack with a next cursor and status, or Unavailable.
 */
package com.welbezo.shared.cards.domain.pagination

sealed class PackPaginationState {
  data class AvailablePaginationState(
    val next: String,
    val cardPackId: String,
    val status: PackPaginationStatus
  ) : PackPaginationState()

  data object Unavailable : PackPaginationState()
}
