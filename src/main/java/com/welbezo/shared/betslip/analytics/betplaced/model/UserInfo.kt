/*
 * Groups product, channel, value, stake, bet id and user id fields, all nullable and null by
 * default, with toString written by hand in the usual data-class format.
 */
package com.welbezo.shared.betslip.analytics.betplaced.model

data class UserInfo(
    val fbgProduct: String? = null,
    val fbgAppChannel: String? = null,
    val value: Double? = null,
    val betStake: Double? = null,
    val betPlacedId: Long? = null,
    val userId: Int? = null
) {
    /**
     * Each new constructor field must also be appended here or it will be missing from the output;
     * null fields print as null, e.g. only userId = 5 gives "fbgProduct=null, ..., userId=5".
     */
    override fun toString(): String {
        return buildString {
            append("UserInfo(")
            append("fbgProduct=$fbgProduct, ")
            append("fbgAppChannel=$fbgAppChannel, ")
            append("value=$value, ")
            append("betStake=$betStake, ")
            append("betPlacedId=$betPlacedId, ")
            append("userId=$userId")
            append(")")
        }
    }
}
