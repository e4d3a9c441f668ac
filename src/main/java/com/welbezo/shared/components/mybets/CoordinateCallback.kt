/*
 * Writes a number taken from coord into state, picked by kind: kinds 0 and 1 hand off to
 * updateLegWidth and storeSwitcherHeight, and the others store one 32-bit half of a Long.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.runtime.i1
import androidx.compose.runtime.n0
import androidx.compose.ui.layout.w

import com.welbezo.shared.ui.eventchipheader.storeSwitcherHeight

// Layout callbacks that store a measured size component into an int state
class CoordinateCallback(val state: n0, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(coord: Any?): Any? {
    return when (kind) {
      0 -> updateLegWidth(state, coord as w)
      1 -> storeSwitcherHeight(state, coord as w)
      2 -> {
        (state as i1).j(((coord as w).r() shr 32).toInt())
        Unit
      }
      3 -> {
        (state as i1).j(((coord as w).r() shr 32).toInt())
        Unit
      }
      else -> {
        (state as i1).j(((coord as androidx.compose.ui.unit.j).a and 0xffffffffL).toInt())
        Unit
      }
    }
  }
}
