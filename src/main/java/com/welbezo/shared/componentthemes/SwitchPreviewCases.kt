/*
 * Pairs a switch's checked and enabled flags as one preview case.
 */
package com.welbezo.shared.componentthemes

data class SwitchPreviewCases(val checked: Boolean, val enabled: Boolean)
