/*
 * Holds two private file-level constants: a white color hex string and a "Play Now" label.
 */
package com.welbezo.shared.casino

private const val WHITE_COLOR_HEX = "#FFFFFF"
private const val PLAY_NOW = "Play Now"
