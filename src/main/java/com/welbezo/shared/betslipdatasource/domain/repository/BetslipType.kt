/*
 * Lists the betslip kinds that can be active, with NONE meaning none.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

enum class BetslipType {
    QUICKBET,
    FULL_BETSLIP,
    BETSLIP_PREVIEW,
    NONE
}
