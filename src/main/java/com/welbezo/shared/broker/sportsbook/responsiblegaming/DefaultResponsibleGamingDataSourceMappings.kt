/*
 * Converts domain self-exclusion form data into the ATS request model, renaming fields where the
 * two differ, such as lastName to surname and postCode to postcode.
 */
package com.welbezo.shared.broker.sportsbook.responsiblegaming

import com.welbezo.shared.api.ats.model.limits.SelfExcludeRequest
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionData

public class DefaultResponsibleGamingDataSourceMappings {
    public fun mapToApiRequest(data: SelfExclusionData): SelfExcludeRequest {
        return data.run {
            // Country and phone are fixed values, not taken from the form. The duration is sent as
            // its enum constant name, so renaming a constant changes what the API receives.
            SelfExcludeRequest(
                firstName = firstName,
                surname = lastName,
                dateOfBirth = dateOfBirth,
                email = email,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                city = city,
                state = state,
                countryCode2 = "US",
                postcode = postCode,
                phone = "",
                ssnLast4Digits = last4SSN,
                fullSsn = fullSSN,
                accountId = accountId,
                selfExclusionDuration = selfExclusionDuration.name,
            )
        }
    }
}
