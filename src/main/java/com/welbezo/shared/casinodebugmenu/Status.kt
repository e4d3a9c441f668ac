package com.welbezo.shared.casinodebugmenu

/**
 * Only its string form, TESTING, is used, as the status value the debug menu matches.
 */
private enum class Status {
    TESTING
}
