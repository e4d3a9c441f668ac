/*
 * Declares a module-internal contract that summarises a list of offers as award metadata for one
 * reward type.
 */
package com.welbezo.shared.accountdetails.usecase

import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.offers.domain.data.OfferDomainData

internal interface CreateAwardItemMetadataUseCase {
    operator fun invoke(type: AccountRewardType, rewards: List<OfferDomainData>): AwardItemMetadata
}
