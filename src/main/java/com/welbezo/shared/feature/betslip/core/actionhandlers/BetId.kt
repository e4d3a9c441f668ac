package com.welbezo.shared.feature.betslip.core.actionhandlers

/**
 * Id of a bet in the betslip, as the betslip core domain keeps it.
 */
typealias BetId = String
