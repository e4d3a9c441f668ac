/*
 * The two inputs a limits-prompt button can send to the handler.
 */
package com.welbezo.shared.kyc.limitsprompt

sealed class PostRegistrationLimitInput {
    object OpenLimits : PostRegistrationLimitInput()
    object OpenSportsbook  : PostRegistrationLimitInput()
}
