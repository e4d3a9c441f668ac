package com.welbezo.shared.deeplink.usecases

/**
 * Consumable URI links. Each deep link type has an enumeration item. The string in the enum
 * is the deep link value.
 */
enum class ConsumableUriLinks(val deepLinkValue: String) {
  /**
   * The string, not the enum name, is the deep link value.
   */
  CONSUME_BETSLIP("consume-betslip")
}
