package com.welbezo.shared.ui.components.icons

import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.DrawableResource

/**
 * Types of alert icons with their default inner colors.
 *
 * - [Success]: Success icon
 * - [Caution]: Warning icon
 * - [Error]: Error icon
 * - [Positive]: Generic positive icon
 * - [Neutral]: Generic neutral icon
 * - [Location]: Location marker icon
 * - [Custom]: Custom icon resource
 */
sealed interface AlertIconType {
  /**
   * Unlike AlertIconTint's colors, this is never null, Custom included.
   */
  val defaultInnerColor: Color

  data object Success : AlertIconType {
    override val defaultInnerColor: Color = Color.Black
  }

  data object Caution : AlertIconType {
    override val defaultInnerColor: Color = Color.Black
  }

  data object Error : AlertIconType {
    override val defaultInnerColor: Color = Color.White
  }

  data object Positive : AlertIconType {
    override val defaultInnerColor: Color = Color.White
  }

  data object Neutral : AlertIconType {
    override val defaultInnerColor: Color = Color.Transparent
  }

  data object Location : AlertIconType {
    override val defaultInnerColor: Color = Color.Black
  }

  data class Custom(
    val drawableRes: DrawableResource
  ) : AlertIconType {
    /**
     * Two Custom values are equal exactly when their drawableRes is equal.
     */
    override val defaultInnerColor: Color = Color.Transparent
  }

  companion object {
    /**
     * Lists only the argument-free types, in declaration order. Custom is excluded, and each call
     * returns a new array.
     */
    fun definedValues(): Array<AlertIconType> = arrayOf(
      Success,
      Caution,
      Error,
      Positive,
      Neutral,
      Location
    )
  }
}
