/*
 * Statuses a registered pack's pagination moves between through movePaginationState.
 */
package com.welbezo.shared.cards.domain.pagination

enum class PackPaginationStatus {
  AVAILABLE,
  REQUESTED,
  PROCESSING,
  ERROR,
  COMPLETED
}
