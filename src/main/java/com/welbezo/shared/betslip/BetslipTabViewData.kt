/*
 * Describes one betslip tab by its label, optional trailing text, selection flag and content type.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs every property type here to be serializable.
 */
@Serializable
data class BetslipTabViewData(
  val id: Int,
  val text: TextItemViewData,
  val trailingText: TextItemViewData? = null,
  val isSelected: Boolean = false,
  val contentType: BetslipContentType,
)
