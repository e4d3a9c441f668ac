/*
 * Holds a rectangle as top and left offsets plus width and height, with no unit stated.
 */
package com.welbezo.shared.blitz

data class SpsLayout(
    val top: Int,
    val left: Int,
    val width: Int,
    val height: Int
)
