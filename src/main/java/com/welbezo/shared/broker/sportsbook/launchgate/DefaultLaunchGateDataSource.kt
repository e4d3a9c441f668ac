/*
 * Implements LaunchGateDataSource on top of CatApi, covering invite-code processing, invite-code
 * validation and waitlist submission. The two code methods reduce API results to booleans. The
 * waitlist call returns the API result unchanged.
 */
package com.welbezo.shared.broker.sportsbook.launchgate

import com.welbezo.shared.api.cat.CatApi
import com.welbezo.shared.api.cat.model.SubmitWaitlistRequest
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.launchgate.domain.data.source.LaunchGateDataSource

class DefaultLaunchGateDataSource(
    private val catApi: CatApi
) : LaunchGateDataSource {

    /**
     * Returns true only when getOrNull yields a value from the invite-code response.
     */
    override suspend fun processCode(code: String): Boolean {
        return catApi
            .processInviteCode(code)
            .getOrNull() != null
    }

    override suspend fun submitWaitlist(
        email: String,
        firstName: String,
        lastName: String,
        homeState: String
    ): DataResult<Unit, Unit> {
        // The arguments are passed to the request positionally, in email, first name, last name,
        // home state order.
        return catApi.waitListUser(SubmitWaitlistRequest(email, firstName, lastName, homeState))
    }

    // A code is only usable while its registration is not yet complete
    override suspend fun validateCode(code: String): Boolean {
        val result = catApi.validateInviteCode(code)
        val data = if (result is DataResult.Success) result.data else null
        // An error result, or a success with null data, counts as an invalid code.
        return if (data != null) !data.registrationComplete else false
    }
}
