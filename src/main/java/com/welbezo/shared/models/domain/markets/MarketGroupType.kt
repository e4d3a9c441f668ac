/*
 * Separates prop-style market groups from the default kind; MarketGroup uses DEFAULT unless told
 * otherwise.
 */
package com.welbezo.shared.models.domain.markets

enum class MarketGroupType {
    PROPS,
    DEFAULT,
}
