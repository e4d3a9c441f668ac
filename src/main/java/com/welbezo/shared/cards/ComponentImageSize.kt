/*
 * Holds a paired width and height in Dp for sizing tile images.
 */
package com.welbezo.shared.cards

import androidx.compose.ui.unit.Dp

data class ComponentImageSize(val width: Dp, val height: Dp)
