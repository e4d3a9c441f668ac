/*
 * Gives the wager drivers one way to wrap a status as their result: a DriverOutput holding that
 * status together with an empty list.
 */
@file:JvmName("WagerStatusUpdateDriverKt")

package com.welbezo.shared.betslip.core.domain.drivers.wager

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate

internal fun WagerStatus.asDriverOutput() = DriverOutput<WagerStatusUpdate, WagerStatus>(this, emptyList())
