package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.auth.NextAuthStepResponse

internal class DoesAccountExist2 {
    suspend operator fun invoke(response: NextAuthStepResponse): Boolean {
        // Exact, case-sensitive match; any other step value means false.
        return response.nextStep == "login-factor"
    }
}
