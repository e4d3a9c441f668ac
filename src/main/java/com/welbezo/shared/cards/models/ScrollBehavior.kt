/*
 * Two scroll behaviour options; DEFAULT has ordinal 0 and SEP has ordinal 1.
 */
package com.welbezo.shared.cards.models

public enum class ScrollBehavior {
    DEFAULT,
    SEP,
}
