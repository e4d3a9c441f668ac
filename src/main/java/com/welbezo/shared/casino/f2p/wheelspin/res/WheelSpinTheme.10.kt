package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * None of these properties has a default, so kotlinx.serialization rejects a theme that lacks any
 * key. As a plain class, two decoded themes with equal content are not equal.
 */
@Serializable
public class WheelSpinTheme(
    public val style: CoreStyle,
    public val buyInButton: BuyInButton,
    public val connectingTextColor: String,
    public val cooldownText: CoreTextStyle,
    public val errorConnectionButton: ErrorConnectionButton,
    public val errorSubtitle: CoreTextStyle,
    public val errorTitle: CoreTextStyle,
    public val footer: Footer,
    public val header: Header,
    public val header2: Header2,
    public val prizePills: PrizePills,
    public val prizeTable: PrizeTable,
    public val quickSettingsMenu: QuickSettingsMenu,
    public val spinSound: String,
    public val tryAgainButton: TryAgainButton,
    public val winTextAnimationProperties: WinTextAnimationProperties
) {
  /**
   * All four tiers are required, and no tier falls back to another.
   */
  @Serializable
  public data class PrizePills(
    public val diamond: PrizePill,
    public val gold: PrizePill,
    public val silver: PrizePill,
    public val bronze: PrizePill
  )

  @Serializable
  public data class PrizeTable(
    public override val textStyle: CoreTextStyle,
    public val heading: Heading
  ) : CoreTextStyleable {
    /**
     * Implements both interfaces, so one heading serves wherever a container style or a text style
     * is expected.
     */
    @Serializable
    public data class Heading(
      public override val style: CoreStyle,
      public override val textStyle: CoreTextStyle
    ) : CoreStyleable,
        CoreTextStyleable
  }

  /**
   * Each toggle's enabled and disabled looks are separate required entries.
   */
  @Serializable
  public class QuickSettingsMenu(
    public override val style: CoreStyle,
    public val quickSettingsButtonPressed: QuickSettingsButtonPressed,
    public val soundsButtonEnabled: SoundsButtonEnabled,
    public val soundsButtonDisabled: SoundsButtonDisabled,
    public val vibrationButtonEnabled: VibrationButtonEnabled,
    public val vibrationButtonDisabled: VibrationButtonDisabled,
    public val settingsButton: SettingsButton
  ) : CoreStyleable
}
