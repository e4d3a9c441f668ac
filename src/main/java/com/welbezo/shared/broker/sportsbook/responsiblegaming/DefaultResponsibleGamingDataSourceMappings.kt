package com.welbezo.shared.broker.sportsbook.responsiblegaming

import com.welbezo.shared.api.ats.model.limits.SelfExcludeRequest
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionData

public class DefaultResponsibleGamingDataSourceMappings {
    /**
     * selfExcludeTime sends the duration's enum constant name, so renaming a constant changes the
     * value sent.
     */
    public fun mapToApiRequest(data: SelfExclusionData): SelfExcludeRequest {
        return data.run {
            // Country is always "US" and phone always empty, whatever the form holds.
            SelfExcludeRequest(
                firstName = firstName,
                lastName = lastName,
                dateOfBirth = dateOfBirth,
                email = email,
                street1 = addressLine1,
                street2 = addressLine2,
                city = city,
                state = state,
                country = "US",
                postalCode = postCode,
                phone = "",
                last4Ssn = last4SSN,
                ssn = fullSSN,
                sportsbookAccountId = accountId,
                selfExcludeTime = selfExclusionDuration.name,
            )
        }
    }
}
