/*
 * Five acquisition offer kinds; declaration order fixes each constant's ordinal.
 */
package com.welbezo.shared.models.domain.offers

enum class AcquisitionOfferType {
    PURCHASE_MATCH,
    DEFAULT_REGISTRATION_BONUS,
    AFFILIATE_LINK,
    REFER_A_FRIEND,
    LINKED_BONUS,
}
