/*
 * Narrows the generic Driver to betslip updates, fixing its inventory type to
 * AvailableBetsInventory and binding UPDATE to a BetslipUpdate subtype.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.Driver
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory

interface BetslipUpdateDriver<UPDATE : BetslipUpdate> : Driver<UPDATE, AvailableBetsInventory, BetslipUpdate>
