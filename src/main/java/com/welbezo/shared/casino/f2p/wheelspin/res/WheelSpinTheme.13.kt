package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreButtonStyleable
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * The serialization plugin still encodes and decodes result even though it is private, so its
 * field name stays part of the serialized form.
 */
@Serializable
public data class WheelSpinTheme(
  private val result: Result
) {

  @Serializable
  public data class Result(
    public override val style: CoreStyle,
    public val title: Title,
    public val prizeSubText: PrizeSubText
  ): CoreStyleable {
    @Serializable
    public data class Title(
      public override val style: CoreStyle
    ): CoreStyleable

    /**
     * Implements CoreTextStyleable, so only a textStyle is carried here.
     */
    @Serializable
    public data class PrizeSubText(
      public override val textStyle: CoreTextStyle
    ): CoreTextStyleable

    /**
     * This empty companion gives a receiver for companion extensions declared elsewhere, such as
     * factory or preset values.
     */
    public companion object
  }

  @Serializable
  public data class Scoreboard(
    public val heading: Heading,
    public val date: Date
  ) {
    public companion object
  }

  @Serializable
  public data class QuickSettingsMenu(
    public override val style: CoreStyle
  ): CoreStyleable {
    @Serializable
    public data class VibrationButtonEnabled(
      public override val buttonStyle: CoreButtonStyle
    ): CoreButtonStyleable

    public companion object
  }

  public companion object
}
