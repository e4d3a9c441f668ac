/*
 * Lists the two verification steps, shown in order: DOB, then SSN.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

public enum class ForgotPasswordScreenType {
    DOB,
    SSN
}
