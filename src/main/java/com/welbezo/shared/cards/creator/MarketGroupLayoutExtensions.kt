package com.welbezo.shared.cards.creator

import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

/**
 * True when the layout's group lists [code] among its market codes. The match uses equals, so a
 * code that differs only in case does not match.
 */
fun MarketGroupLayoutSourceData.DefaultMarketGroupLayout.containsMarketCode(code: String): Boolean =
    marketGroupLayout.codes.contains(code)
