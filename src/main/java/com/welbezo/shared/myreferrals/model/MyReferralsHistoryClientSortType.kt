/*
 * Lists the client-side sort orders, each paired with the label shown for it.
 */
package com.welbezo.shared.myreferrals.model

enum class MyReferralsHistoryClientSortType(val sortName: String) {
    ASCENDING("Oldest to newest"),
    DESCENDING("Newest to oldest"),
    ALPHABETICAL("By Name, A-Z"),
}
