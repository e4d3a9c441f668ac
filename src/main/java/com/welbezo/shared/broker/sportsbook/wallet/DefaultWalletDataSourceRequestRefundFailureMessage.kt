/*
 * Formats the refund failure text; a null status prints as null.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import kotlin.Unit

internal fun requestRefundFailureMessage(result: Unit, status: Int?) = "Failed to request refund: $status"
