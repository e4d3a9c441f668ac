/*
 * Carries three independent flags, one for each point at which a responsible-gaming notice may be
 * shown.
 */
package com.welbezo.shared.responsiblegaming.domain.model

data class ResponsibleGamingNotice(
    val showAfterLogin: Boolean,
    val showBeforeFirstWager: Boolean,
    val showBeforeFirstDeposit: Boolean
)
