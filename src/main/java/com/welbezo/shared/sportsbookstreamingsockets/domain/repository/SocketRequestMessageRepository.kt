/*
 * Contract for holding betslip selection ids and exposing socket request JSON built from them,
 * with a manual resend.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.repository

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipIdItemData
import kotlinx.coroutines.flow.Flow

interface SocketRequestMessageRepository {
    fun addItems(ids: List<BetslipIdItemData>)

    fun getMessages(): List<BetslipIdItemData>

    fun observeMessages(): Flow<String?>

    fun resendMessages()
}
