/*
 * Wraps a DuplicateAccountScreenInteractor as a plain function value, so it can be passed wherever
 * a (DuplicateAccountInput) -> Unit callback is expected.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import com.welbezo.shared.kyc.DuplicateAccountInput
import com.welbezo.shared.kyc.DuplicateAccountScreenInteractor

/**
 * Forwards each [DuplicateAccountInput] to [DuplicateAccountScreenInteractor.itemSelected].
 */
class DuplicateAccountItemSelectedRef(
    private val receiver: DuplicateAccountScreenInteractor,
) : (DuplicateAccountInput) -> Unit {
    override fun invoke(p1: DuplicateAccountInput) = receiver.itemSelected(p1)
}
