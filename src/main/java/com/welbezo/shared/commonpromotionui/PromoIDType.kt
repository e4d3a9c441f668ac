/*
 * Serializable kinds of promo identifier: a bonus code or a promotion ID.
 */
package com.welbezo.shared.commonpromotionui

import kotlinx.serialization.Serializable

@Serializable
enum class PromoIDType {
    BONUS_CODE, PROMOTION_ID
}
