/*
 * Adapts the limits prompt interactor to a plain function, so each selected limit input is
 * forwarded to itemSelected.
 */
package com.welbezo.sportsbook.android.kyc.limits

import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitInput
import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitPromptInteractor

class ItemSelectedAdapter(
    private val receiver: PostRegistrationLimitPromptInteractor
) : (PostRegistrationLimitInput) -> Unit {

    override fun invoke(input: PostRegistrationLimitInput) {
        receiver.itemSelected(input)
    }
}
