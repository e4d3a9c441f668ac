package com.welbezo.shared.ui.components.icons

import androidx.compose.ui.graphics.Color
import com.welbezo.shared.accentDarkThemeBlue
import com.welbezo.shared.accentDarkThemeGreen
import com.welbezo.shared.accentDarkThemeRed
import com.welbezo.shared.darkThemeYellow
import com.welbezo.shared.ui.extensions.colorOf

/**
 * Tint colors for alert icons.
 *
 * - [Default]: No tint applied
 * - [Green]: accentDarkThemeGreen icon color
 * - [Amber]: darkThemeYellow icon color
 * - [Red]: accentDarkThemeRed icon color
 * - [Blue]: accentDarkThemeBlue icon color
 * - [White]: fixed icon and inner colors
 * - [Custom]: Custom colors defined by hex color codes
 */
sealed interface AlertIconTint {
  val iconColor: Color?
  val innerColor: Color?

  data object Default : AlertIconTint {
    // Both colors are typed Nothing?, so Default can only ever report null for them, which stands
    // for no tint.
    override val iconColor: Nothing? = null
    override val innerColor: Nothing? = null
  }

  data object Green : AlertIconTint {
    override val iconColor: Color = accentDarkThemeGreen
    override val innerColor: Color = Color.Black
  }

  data object Amber : AlertIconTint {
    override val iconColor: Color = darkThemeYellow
    override val innerColor: Color = Color.Black
  }

  data object Red : AlertIconTint {
    override val iconColor: Color = accentDarkThemeRed
    override val innerColor: Color = Color.White
  }

  data object Blue : AlertIconTint {
    override val iconColor: Color = accentDarkThemeBlue
    override val innerColor: Color = Color.White
  }

  data object White : AlertIconTint {
    override val iconColor: Color = Color.White
    override val innerColor: Color = Color.Black
  }

  data class Custom(
    val iconColorHex: String,
    val innerColorHex: String? = null
  ) : AlertIconTint {
    /**
     * Both colors are resolved once, when the instance is built. Equality and hashing compare only
     * the two hex strings, because these body properties are outside the data class constructor.
     */
    override val iconColor: Color? = colorOf(iconColorHex)
    /**
     * A null innerColorHex gives a null innerColor, the same as Default.
     */
    override val innerColor: Color? = innerColorHex?.let { colorOf(it) }
  }

  companion object {
    /**
     * Custom is left out because it needs arguments, so any new data object must be added here by
     * hand. Each call builds a new array.
     */
    fun definedValues(): Array<AlertIconTint> = arrayOf(
      Default,
      Green,
      Amber,
      Red,
      Blue,
      White
    )
  }
}
