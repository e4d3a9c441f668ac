/*
 * Maps an optional masked email to the duplicate-account screen view state; as a fun interface, it
 * can be written as a lambda.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.model.DuplicateAccountScreenData

fun interface DuplicateAccountScreenProvider {
    operator fun invoke(emailMasked: String?): ViewState<DuplicateAccountScreenData, Unit>
}
