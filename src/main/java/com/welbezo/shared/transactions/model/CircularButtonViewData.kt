/*
 * Holds the title text of a circular button as a plain string.
 */
package com.welbezo.shared.transactions.model

import kotlinx.serialization.Serializable

@Serializable
data class CircularButtonViewData(
  val title: String
)
