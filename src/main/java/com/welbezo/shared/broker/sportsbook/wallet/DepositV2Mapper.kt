/*
 * Converts a DepositResponseV2 into DepositSourceData by handing it to the data source's mappings,
 * so every conversion rule lives there rather than here.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.DepositResponseV2
import com.welbezo.shared.wallet.domain.model.DepositSourceData

internal class DepositV2Mapper(private val source: DefaultWalletDataSource) {
    suspend operator fun invoke(it: DepositResponseV2): DepositSourceData {
        return source.mappings.toDepositSourceDataV2(it)
    }
}
