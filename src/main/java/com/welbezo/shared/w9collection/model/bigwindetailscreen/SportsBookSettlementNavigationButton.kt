/*
 * Maps each settlement-screen navigation button to the input action it emits; CLOSE emits
 * ClosePressed.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions

enum class SportsBookSettlementNavigationButton(
    val action: SportsbookSettlementScreenInputActions,
) {
    CLOSE(SportsbookSettlementScreenInputActions.ClosePressed),
}
