/*
 * Identifiers for error modal buttons; each constant's name becomes a button id.
 */
package com.welbezo.shared.casinogameruntime

enum class ErrorModalButtonId {
    DISMISS, EXIT, DEPOSIT;
}
