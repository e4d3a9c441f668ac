/*
 * Binds the generic Driver to wager status handling, limiting UPDATE_TYPE to WagerStatusUpdate
 * subtypes and using WagerStatus as a type argument.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wager

import com.welbezo.shared.betslip.core.domain.drivers.Driver
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate

public interface WagerStatusUpdateDriver<UPDATE_TYPE : WagerStatusUpdate> : Driver<UPDATE_TYPE, WagerStatus, WagerStatusUpdate>
