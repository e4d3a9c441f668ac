/*
 * Enumerates five icon kinds for the referrals feature, with NONE as an explicit choice.
 */
package com.welbezo.shared.myreferrals.model

enum class MyReferralsIcon {
    CHECK,
    CROSSED,
    CIRCLE,
    NONE,
    EXCLAMATION
}
