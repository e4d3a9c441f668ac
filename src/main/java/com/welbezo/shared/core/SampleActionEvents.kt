/*
 * Actions a sample screen can emit: navigate to a path, or dismiss.
 */
package com.welbezo.shared.core

sealed class SampleActionEvents {
    data class Navigate(val path: String) : SampleActionEvents()
    object Dismiss : SampleActionEvents()
}
