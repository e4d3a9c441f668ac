/*
 * Each sort option carries the field-and-direction pair passed as the history sort query.
 */
package com.welbezo.shared.myreferrals.domain.data.source

enum class MyReferralsHistoryApiSortType(val sortQuery: String) {
    ASCENDING("campaignEndDate,asc"),
    DESCENDING("campaignEndDate,desc"),
    ALPHABETICAL("refereeName,asc")
}
