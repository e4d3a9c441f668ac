/*
 * Declares an empty singleton object with no members or state.
 */
package com.welbezo.shared

object DebugGeniusStreamAccess
