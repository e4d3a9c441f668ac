/*
 * Defines the serializable visual theme of the wheel-spin game as a tree of data classes that
 * kotlinx.serialization decodes. Its leaves are shared style types (CoreStyle, CoreTextStyle,
 * CoreButtonStyle) and assets (CoreAsset images and Lottie animations). The only behaviour is the
 * prize artwork lookup: toPrizeImage maps a WheelItemViewData.Image from the view data to a
 * PrizeImage key, and getPrizeAsset reads that key from the theme's prizes map. Most nested
 * classes carry a CoreStyle, CoreTextStyle or CoreButtonStyle for one screen element and implement
 * the matching Styleable interface.
 */
package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.commonui.graphics.CoreGradientSerializer
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreButtonStyleable
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

/**
 * Maps each view-data prize image to the PrizeImage key of the same name. The when has no else
 * branch, so it must name every Image value: adding a value to WheelItemViewData.Image breaks
 * compilation until a mapping is added here, and that mapping needs a matching PrizeImage
 * constant.
 */
internal fun WheelItemViewData.Image.toPrizeImage(): WheelSpinTheme.PrizeImage {
  return when (this) {
    WheelItemViewData.Image.LOSS -> WheelSpinTheme.PrizeImage.LOSS
    WheelItemViewData.Image.FAN_CASH_BRONZE -> WheelSpinTheme.PrizeImage.FAN_CASH_BRONZE
    WheelItemViewData.Image.FAN_CASH_SILVER -> WheelSpinTheme.PrizeImage.FAN_CASH_SILVER
    WheelItemViewData.Image.FAN_CASH_GOLD -> WheelSpinTheme.PrizeImage.FAN_CASH_GOLD
    WheelItemViewData.Image.FAN_CASH_DIAMOND -> WheelSpinTheme.PrizeImage.FAN_CASH_DIAMOND
    WheelItemViewData.Image.FREE_SPINS_BRONZE -> WheelSpinTheme.PrizeImage.FREE_SPINS_BRONZE
    WheelItemViewData.Image.FREE_SPINS_SILVER -> WheelSpinTheme.PrizeImage.FREE_SPINS_SILVER
    WheelItemViewData.Image.FREE_SPINS_GOLD -> WheelSpinTheme.PrizeImage.FREE_SPINS_GOLD
    WheelItemViewData.Image.FREE_SPINS_DIAMOND -> WheelSpinTheme.PrizeImage.FREE_SPINS_DIAMOND
    WheelItemViewData.Image.CASINO_CREDIT_BRONZE -> WheelSpinTheme.PrizeImage.CASINO_CREDIT_BRONZE
    WheelItemViewData.Image.CASINO_CREDIT_SILVER -> WheelSpinTheme.PrizeImage.CASINO_CREDIT_SILVER
    WheelItemViewData.Image.CASINO_CREDIT_GOLD -> WheelSpinTheme.PrizeImage.CASINO_CREDIT_GOLD
    WheelItemViewData.Image.CASINO_CREDIT_DIAMOND -> WheelSpinTheme.PrizeImage.CASINO_CREDIT_DIAMOND
    WheelItemViewData.Image.FREE_BET_BRONZE -> WheelSpinTheme.PrizeImage.FREE_BET_BRONZE
    WheelItemViewData.Image.FREE_BET_SILVER -> WheelSpinTheme.PrizeImage.FREE_BET_SILVER
    WheelItemViewData.Image.FREE_BET_GOLD -> WheelSpinTheme.PrizeImage.FREE_BET_GOLD
    WheelItemViewData.Image.FREE_BET_DIAMOND -> WheelSpinTheme.PrizeImage.FREE_BET_DIAMOND
    WheelItemViewData.Image.MERCH_HAT -> WheelSpinTheme.PrizeImage.MERCH_HAT
    WheelItemViewData.Image.MERCH_JERSEY -> WheelSpinTheme.PrizeImage.MERCH_JERSEY
    WheelItemViewData.Image.MERCH_SWEATSHIRT_1 ->
      WheelSpinTheme.PrizeImage.MERCH_SWEATSHIRT_1
    WheelItemViewData.Image.MERCH_SWEATSHIRT_2 ->
      WheelSpinTheme.PrizeImage.MERCH_SWEATSHIRT_2
    WheelItemViewData.Image.GAME_FIELD_GOAL_FRENZY ->
      WheelSpinTheme.PrizeImage.GAME_FIELD_GOAL_FRENZY
    WheelItemViewData.Image.EVENT_TICKET_SUPERBOWL ->
      WheelSpinTheme.PrizeImage.EVENT_TICKET_SUPERBOWL
  }
}

/**
 * Root of the theme, decoded as one object by kotlinx.serialization, so every property without a
 * default must appear in the input or decoding fails. prizes is keyed by PrizeImage, so its keys
 * in the input are constant names such as FAN_CASH_GOLD. A prize image missing from the map still
 * decodes and shows up only later, as a null from getPrizeAsset.
 */
@Serializable
data class WheelSpinTheme(
    val assets: List<CoreAsset>,
    val prizes: Map<PrizeImage, CoreAsset.Image>,
    val mainScreen: MainScreen,
    val scrollbar: Scrollbar,
    val countdown: Countdown,
    val container: Container,
    val dialog: Dialog,
    val result: Result,
    val wheelSpinGuide: WheelSpinGuide,
    val wheel: Wheel,
    val wheelArrow: WheelArrow,
    val prizePills: PrizePills,
    val prizeTable: PrizeTable,
    val quickSettingsMenu: QuickSettingsMenu,
    val settings: Settings,
    val scoreboard: Scoreboard,
    val gameLogo: GameLogo,
    val winningAnimation: WinningAnimation,
    val gameTile: GameTile,
) {
    // Null when the theme has no asset for the item's prize image.
    fun getPrizeAsset(image: WheelItemViewData.Image) = prizes[image.toPrizeImage()]

    /**
     * Lookup keys for prize artwork. kotlinx.serialization encodes each constant by its name, so
     * renaming one changes the key a theme must use. The BRONZE to DIAMOND tiers repeat for fan
     * cash, free spins, casino credit and free bet, while the merch, game and event entries are
     * single items.
     */
    enum class PrizeImage {
        LOSS,

        FAN_CASH_BRONZE,
        FAN_CASH_SILVER,
        FAN_CASH_GOLD,
        FAN_CASH_DIAMOND,

        FREE_SPINS_BRONZE,
        FREE_SPINS_SILVER,
        FREE_SPINS_GOLD,
        FREE_SPINS_DIAMOND,

        CASINO_CREDIT_BRONZE,
        CASINO_CREDIT_SILVER,
        CASINO_CREDIT_GOLD,
        CASINO_CREDIT_DIAMOND,

        FREE_BET_BRONZE,
        FREE_BET_SILVER,
        FREE_BET_GOLD,
        FREE_BET_DIAMOND,

        MERCH_HAT,
        MERCH_JERSEY,
        MERCH_SWEATSHIRT_1,
        MERCH_SWEATSHIRT_2,

        GAME_FIELD_GOAL_FRENZY,

        EVENT_TICKET_SUPERBOWL,
    }

    /**
     * Styles for the main screen's container and its four controls: the spin button, the legal
     * text, the quick-settings button and the scoreboard button.
     */
    @Serializable
    data class MainScreen(
        override val style: CoreStyle,
        val spinButton: SpinButton,
        val legalText: LegalText,
        val quickSettingsButton: QuickSettingsButton,
        val scoreboardButton: ScoreboardButton,
    ) : CoreStyleable {
        /**
         * Besides its button style, the spin button carries an overlay image that may be null.
         */
        @Serializable
        data class SpinButton(
            override val buttonStyle: CoreButtonStyle,
            val overlay: CoreAsset.Image?
        ) : CoreButtonStyleable

        @Serializable
        data class LegalText(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

        @Serializable
        data class QuickSettingsButton(
            override val buttonStyle: CoreButtonStyle,
        ) : CoreButtonStyleable

        @Serializable
        data class ScoreboardButton(
            override val buttonStyle: CoreButtonStyle,
        ) : CoreButtonStyleable
    }

    @Serializable
    data class Scrollbar(
        val color: String?,
    )

    // Countdown is the theme schema for the countdown.
    @Serializable
    data class Countdown(
        val header: Header,
        val timer: Timer,
        val unit: Unit,
        val animation: CoreAsset.Lottie,
    ) {

        /**
         * Header, Timer and Unit each supply one text style for their part of the countdown, and
         * the Lottie animation sits beside them.
         */
        @Serializable
        data class Header(override val textStyle: CoreTextStyle) : CoreTextStyleable

        @Serializable
        data class Timer(override val textStyle: CoreTextStyle) : CoreTextStyleable

        /**
         * Inside Countdown, an unqualified Unit names this class, not kotlin.Unit, so code in this
         * scope that means the Kotlin type must qualify it.
         */
        @Serializable
        data class Unit(override val textStyle: CoreTextStyle) : CoreTextStyleable

    }

    @Serializable
    data class Container(
        override val style: CoreStyle
    ) : CoreStyleable

    /**
     * Dialog styles: the container, title, heading, two action buttons that share the Button type,
     * and the back and close buttons.
     */
    @Serializable
    public data class Dialog(
        override val style: CoreStyle,
        val title: Title,
        val heading: Heading,
        val buttonPrimary: Button,
        val buttonSecondary: Button,
        val backButton: BackButton,
        val closeButton: CloseButton,
    ) : CoreStyleable {

        @Serializable
        public data class BackButton(
            override val style: CoreStyle,
            override val textStyle: CoreTextStyle,
        ) : CoreStyleable, CoreTextStyleable

        @Serializable
        data class Heading(
            override val style: CoreStyle,
            override val textStyle: CoreTextStyle
        ) : CoreStyleable, CoreTextStyleable

        /**
         * Both fields default to null, so the input may omit either or both; gradient is read
         * through CoreGradientSerializer instead of a generated serializer.
         */
        @Serializable
        data class CloseButton(
            val color: String? = null,
            @Serializable(with = CoreGradientSerializer::class)
            val gradient: CoreGradient? = null
        )

        /**
         * Shared by buttonPrimary and buttonSecondary; pairs a button style with a text style.
         */
        @Serializable
        data class Button(
            override val buttonStyle: CoreButtonStyle,
            override val textStyle: CoreTextStyle
        ) : CoreButtonStyleable, CoreTextStyleable

        @Serializable
        data class Title(
            override val textStyle: CoreTextStyle
        ) : CoreTextStyleable
    }

  /**
   * Styles of the result view: its container, a title box and the prize sub-text.
   */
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

    @Serializable
    public data class PrizeSubText(
      public override val textStyle: CoreTextStyle
    ): CoreTextStyleable

    public companion object
  }

    /**
     * Holds a single Step style rather than one per step, plus an optional wheel image; the three
     * guide steps in WheelSpinStrings are separate texts.
     */
    @Serializable
    data class WheelSpinGuide(
        val title: Title,
        val step: Step,
        val wheelAsset: CoreAsset.Image?,
    ) {
        /**
         * Within Step, an unqualified Title is Step.Title, which has a box style and a text style,
         * not the outer WheelSpinGuide.Title, which has only a text style.
         */
        @Serializable
        data class Step(
            val title: Title,
            val description: Description,
            val number: Number,
        ) {
            @Serializable
            data class Title(
                override val style: CoreStyle,
                override val textStyle: CoreTextStyle,
            ) : CoreStyleable, CoreTextStyleable

            @Serializable
            data class Description(
                override val textStyle: CoreTextStyle,
            ) : CoreTextStyleable

            /**
             * Number carries both a box style and a text style for the step's number.
             */
            @Serializable
            data class Number(
                override val style: CoreStyle,
                override val textStyle: CoreTextStyle,
            ) : CoreStyleable, CoreTextStyleable
        }

        @Serializable
        data class Title(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable
    }

    // Frame, Lights and Item are nested classes of WheelSpinTheme.
    @Serializable
    data class Wheel(
        override val style: CoreStyle,
        val frame: Frame,
        val lights: Lights,
        val item: Item,
    ) : CoreStyleable {

        /**
         * The shadow and the outer and inner style layers are required; only the frame's asset
         * image is optional.
         */
        @Serializable
        data class Frame(
            val shadow: CoreAsset.Image,
            val outer: Outer,
            val inner: Inner,
            val asset: CoreAsset.Image?,
        ) {
            @Serializable
            data class Outer(override val style: CoreStyle) : CoreStyleable

            @Serializable
            data class Inner(override val style: CoreStyle) : CoreStyleable
        }

        /**
         * Four light states: a static inactive image plus Lottie animations for idle, spinning and
         * win, all of them required.
         */
        @Serializable
        public data class Lights(
            public val inactive: CoreAsset.Image,
            public val idleAnimation: CoreAsset.Lottie,
            public val spinningAnimation: CoreAsset.Lottie,
            public val winAnimation: CoreAsset.Lottie,
        )

        @Serializable
        public data class Item(
            public override val style: CoreStyle,
        ) : CoreStyleable
    }

    @Serializable
    public data class WheelArrow(
        public override val style: CoreStyle,
    ) : CoreStyleable

  /**
   * One pill style per tier, named like the BRONZE, SILVER, GOLD and DIAMOND tiers in PrizeImage;
   * all four are required.
   */
  @Serializable
  public data class PrizePills(
    public val diamond: PrizePill,
    public val gold: PrizePill,
    public val silver: PrizePill,
    public val bronze: PrizePill
  )

    /**
     * Style of a prize pill: [CoreStyleable.style] for the pill itself,
     * [textStyle] for its text.
     */
    @Serializable
    data class PrizePill(
        override val style: CoreStyle,
        override val textStyle: CoreTextStyle
    ) : CoreStyleable, CoreTextStyleable

  /**
   * textStyle applies to the table itself, and Heading adds its own box and text style.
   */
  @Serializable
  public data class PrizeTable(
    public override val textStyle: CoreTextStyle,
    public val heading: Heading
  ) : CoreTextStyleable {
    @Serializable
    public data class Heading(
      public override val style: CoreStyle,
      public override val textStyle: CoreTextStyle
    ) : CoreStyleable,
        CoreTextStyleable
  }

    /**
     * Quick-settings menu styles: the pressed quick-settings button, separate enabled and disabled
     * styles for sounds and for vibration, and the settings entry. Each state is its own class
     * wrapping a CoreButtonStyle, so the type system keeps the two styles of a toggle from being
     * swapped.
     */
    @Serializable
    data class QuickSettingsMenu(
        override val style: CoreStyle,
        val quickSettingsButtonPressed: QuickSettingsButtonPressed,
        val soundsButtonEnabled: SoundsButtonEnabled,
        val soundsButtonDisabled: SoundsButtonDisabled,
        val vibrationButtonEnabled: VibrationButtonEnabled,
        val vibrationButtonDisabled: VibrationButtonDisabled,
        val settingsButton: SettingsButton,
    ) : CoreStyleable
    {
        @Serializable
        data class QuickSettingsButtonPressed(
            override val buttonStyle: CoreButtonStyle
        ) : CoreButtonStyleable

        @Serializable
        data class SettingsButton(override val buttonStyle: CoreButtonStyle) : CoreButtonStyleable

        @Serializable
        data class SoundsButtonDisabled(override val buttonStyle: CoreButtonStyle) : CoreButtonStyleable

        @Serializable
        data class SoundsButtonEnabled(override val buttonStyle: CoreButtonStyle) : CoreButtonStyleable

        @Serializable
        data class VibrationButtonDisabled(override val buttonStyle: CoreButtonStyle) : CoreButtonStyleable

    @Serializable
    public data class VibrationButtonEnabled(
      public override val buttonStyle: CoreButtonStyle
    ): CoreButtonStyleable

    public companion object
    }

    /**
     * Settings screen styles; switches holds one complete Switch, with track and thumb, for the
     * enabled state and another for the disabled state.
     */
    @Serializable
    data class Settings(
        override val style: CoreStyle,
        val title: Title,
        val content: Content,
        val arrow: Arrow,
        val divider: Divider,
        val switches: Switches,
    ) : CoreStyleable {

        @Serializable
        data class Title(
            override val textStyle: CoreTextStyle
        ) : CoreTextStyleable

        @Serializable
        data class Content(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

        @Serializable
        data class Arrow(
            val color: String?,
        )

        @Serializable
        data class Divider(
            override val style: CoreStyle,
        ) : CoreStyleable

        @Serializable
        data class Switches(
            val enabled: Switch,
            val disabled: Switch,
        ) {

            @Serializable
            data class Switch(
                val track: Track,
                val thumb: Thumb,
            )

            @Serializable
            data class Thumb(
                override val style: CoreStyle,
            ) : CoreStyleable

            @Serializable
            data class Track(
                override val style: CoreStyle,
            ) : CoreStyleable

        }
    }

    /**
     * Scoreboard styles: the heading, date, win and loss texts, prize type, arrow colours,
     * divider, and the expanded item with its label, value and prize card.
     */
    @Serializable
    data class Scoreboard(
        val heading: Heading,
        val date: Date,
        val win: Win,
        val loss: Loss,
        val prizeType: PrizeType,
        val arrow: Arrow,
        val divider: Divider,
        val expandedItem: ExpandedItem,
    ) {
        /**
         * Separate nullable colours for the up arrow and the down arrow.
         */
        @Serializable
        data class Arrow(
            val upColor: String?,
            val downColor: String?,
        )

        @Serializable
        data class Date(override val textStyle: CoreTextStyle) : CoreTextStyleable

        @Serializable
        data class Divider(override val style: CoreStyle) : CoreStyleable

        @Serializable
        data class ExpandedItem(
            override val style: CoreStyle,
            val label: Label,
            val value: Value,
            val prizeCard: PrizeCard
        ) : CoreStyleable {
            @Serializable
            data class Label(
                override val textStyle: CoreTextStyle,
            ) : CoreTextStyleable

            @Serializable
            data class Value(
                override val textStyle: CoreTextStyle,
            ) : CoreTextStyleable

            @Serializable
            data class PrizeCard(
                override val style: CoreStyle,
            ) : CoreStyleable
        }

        @Serializable
        data class Heading(
            override val style: CoreStyle,
            override val textStyle: CoreTextStyle,
        ) : CoreStyleable, CoreTextStyleable

        @Serializable
        data class Win(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

        @Serializable
        data class Loss(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

        @Serializable
        data class PrizeType(
            override val textStyle: CoreTextStyle,
        ) : CoreTextStyleable

    public companion object
    }

    /**
     * style defaults to CoreStyle(), so the input may omit it; both Lottie animations are
     * required.
     */
    @Serializable
    data class GameLogo(

        override val style: CoreStyle = CoreStyle(),

        val defaultAnimation: CoreAsset.Lottie,

        val winAnimation: CoreAsset.Lottie,

        ) : CoreStyleable

    /**
     * Holds a CoreAsset.ResourceImage rather than the CoreAsset.Image used elsewhere in the theme.
     */
    @Serializable
    data class GameTile(
        val asset: CoreAsset.ResourceImage,
    )

    /**
     * The confetti and win-shine Lottie animations, both required.
     */
    @Serializable
    data class WinningAnimation(
        val confetti: CoreAsset.Lottie,
        val winShine: CoreAsset.Lottie,
    )

    @Serializable
    data class Prize(
        override val style: CoreStyle
    ) : CoreStyleable

    @Serializable
    data class CoinsDeltaNotification(
        override val textStyle: CoreTextStyle
    ) : CoreTextStyleable

  public companion object
}
