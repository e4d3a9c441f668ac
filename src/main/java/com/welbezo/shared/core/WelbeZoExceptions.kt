package com.welbezo.shared.core

/**
 * The exception type that shared results carry; on this platform it is Java's Exception.
 */
typealias WelbeZoExceptions = Exception
