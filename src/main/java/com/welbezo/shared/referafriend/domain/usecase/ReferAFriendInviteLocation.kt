/*
 * Fixed set of invite locations; the use case itself takes the location as a plain string.
 */
package com.welbezo.shared.referafriend.domain.usecase

enum class ReferAFriendInviteLocation {
    DISCOVER,
    PROMOTION_FEED,
    PROMO_DETAIL,
    MY_REFERRALS,
    SEARCH
}
