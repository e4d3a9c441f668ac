/*
 * The registration consent choices: opting out of marketing and opting in to data sharing.
 */
package com.welbezo.shared.core.auth

enum class RegistrationPreferences {
    OPT_OUT_MARKETING,
    OPT_IN_DATA_SHARING,
}
