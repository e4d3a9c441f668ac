package com.welbezo.shared.darkly

/**
 * The extras that resolve feature flags for a Launch Darkly context, keyed by name.
 */
typealias StringMap = Map<String, String>
