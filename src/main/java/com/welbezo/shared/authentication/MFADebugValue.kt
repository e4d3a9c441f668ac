/*
 * Debug outcomes for passcode send and submit, session expiry, or none.
 */
package com.welbezo.shared.authentication

enum class MFADebugValue {
    PASSCODE_SEND_SUCCESS,
    PASSCODE_SEND_FAILED,
    PASSCODE_SUBMIT_SUCCESS,
    PASSCODE_SUBMIT_FAILED,
    FORCE_SESSION_EXPIRE,
    NONE
}
