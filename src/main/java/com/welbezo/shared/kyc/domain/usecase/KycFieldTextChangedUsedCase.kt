/*
 * A fun interface, so a lambda returning updated KycDomainData can implement it.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.kyc.domain.model.KycDomainData

fun interface KycFieldTextChangedUsedCase {
    operator fun invoke(currentData: KycDomainData, id: String, text: String): KycDomainData
}
