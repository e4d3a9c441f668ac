/*
 * Enumerates three bet statuses, declared in the order active, suspended, closed.
 */
package com.welbezo.shared.betslip.core.domain.models

enum class BetStatus { ACTIVE, SUSPENDED, CLOSED }
