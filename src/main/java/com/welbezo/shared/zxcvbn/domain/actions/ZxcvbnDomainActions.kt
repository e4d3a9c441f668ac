/*
 * Domain entry point that returns an integer password strength for an input string.
 */
package com.welbezo.shared.zxcvbn.domain.actions

interface ZxcvbnDomainActions {
    fun getPasswordStrength(input: String): Int
}
