/*
 * Mutable holder for the current state code, null until first assigned.
 */
package com.welbezo.shared.casinodebugmenu

class CasinoDebugMenuConfiguration {
    var stateCode: String? = null
}
