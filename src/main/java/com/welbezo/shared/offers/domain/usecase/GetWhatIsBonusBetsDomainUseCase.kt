/*
 * Declares one suspending call that gives a single DataResult over WhatBonusBetsDomainData and
 * Unit, not a flow.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.offers.domain.data.WhatBonusBetsDomainData

interface GetWhatIsBonusBetsDomainUseCase {

    suspend operator fun invoke(): DataResult<WhatBonusBetsDomainData, Unit>
}
