/*
 * Enumerates the two multi-factor option kinds: text and email.
 */
package com.welbezo.shared.authentication.model.mfa

public enum class MFAOptionType {
    TEXT,
    EMAIL,
}
