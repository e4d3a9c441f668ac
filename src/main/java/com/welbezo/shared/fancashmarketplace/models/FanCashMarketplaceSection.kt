/*
 * Groups offer cards under one section title; nothing here forbids an empty offers list.
 */
package com.welbezo.shared.fancashmarketplace.models

data class FanCashMarketplaceSection(
    val title: String,
    val offers: List<FanCashMarketplaceOfferCard>,
)
