package com.welbezo.sportsbook.shared.models

import io.ktor.client.statement.b

data class OptInBonusSummary(
        val data: b
)
