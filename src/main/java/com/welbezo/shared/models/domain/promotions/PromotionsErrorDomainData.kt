/*
 * Promotions error details: a required code and an optional message.
 */
package com.welbezo.shared.models.domain.promotions

data class PromotionsErrorDomainData(
    val errorMessage: String? = null,
    val errorCode: Int,
)
