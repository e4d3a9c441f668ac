package com.welbezo.shared.commonui.components.promos

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.MultipleButtonsWithActions
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.models.domain.promotions.PromotionCardType

/**
 * Text color defaults to white "#FFFFFF", but the background color has no default.
 */
data class PromoItemViewData<T>(
  val promotionID: String,
  val promoHeader: String? = null,
  val termsAndConditions: String,
  val howTo: String,
  val mastheadUrl: String? = null,
  val icons: List<String>,
  val title: String,
  val rightText: String? = null,
  val metadata: String? = null,
  val textColorHex: String = "#FFFFFF",
  val backgroundHex: String,
  val cardType: PromotionCardType = PromotionCardType.TEXTONLY,
  val buttonWithAction: ButtonWithAction<T>,
  val buttonsWithActions: MultipleButtonsWithActions<T> = MultipleButtonsWithActions(emptyList()),
  val openDetailsAction: T,
) : StringifiedEquality {
  // Title, card type and actions are not part of the equality check.
  override fun provideEqualityChecks(): List<String> {
    // Icons are joined with joinToString's default ", " separator, so ["a, b"] and ["a", "b"] give
    // the same entry. Null optional fields become the text "null".
    return listOf(
      promotionID,
      promoHeader,
      termsAndConditions,
      howTo,
      mastheadUrl,
      icons.joinToString(),
      rightText,
      metadata,
      textColorHex,
      backgroundHex,
    ).map { it.toString() }
  }
}
