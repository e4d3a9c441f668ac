/*
 * Maps a deposit notification response into acknowledgement data, turning a null display flag into
 * false and a null state code into an empty string.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.DepositNotificationResponse
import com.welbezo.shared.wallet.domain.model.DepositThresholdAcknowledgementData

internal class DepositThresholdMapper {
    suspend operator fun invoke(response: DepositNotificationResponse): DepositThresholdAcknowledgementData {
        return DepositThresholdAcknowledgementData(
            response.displayNotification ?: false,
            response.stateCode.orEmpty()
        )
    }
}
