/*
 * Declares one read-write flag, and each implementation decides where its value is kept.
 */
package com.welbezo.shared.debugmenu

/**
 * BetBox Enabled/Disabled
 */
interface BetBoxDebuggingConfig {
    var enabled: Boolean
}
