/*
 * Exposes password strength by passing each input straight to the injected contract's crack-time
 * value.
 */
package com.welbezo.shared.zxcvbn.domain.actions

import com.welbezo.shared.zxcvbn.domain.ZxcvbnContract

class DefaultZxcvbnDomainActions(private val contract: ZxcvbnContract) : ZxcvbnDomainActions {
    override fun getPasswordStrength(input: String): Int = contract.getCrackTimeDisplay(input)
}
