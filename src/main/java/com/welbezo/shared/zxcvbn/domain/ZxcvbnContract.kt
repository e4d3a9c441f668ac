package com.welbezo.shared.zxcvbn.domain

/**
 * Contract for Zxcvbn password strength calculation in the Domain module.
 */
interface ZxcvbnContract {
    /**
     * Implementations set the integer scale; callers receive the value unchanged.
     */
    fun getCrackTimeDisplay(input: String): Int
}
