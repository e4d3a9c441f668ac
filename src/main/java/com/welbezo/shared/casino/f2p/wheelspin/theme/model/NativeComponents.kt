/*
 * Supplies the wheel-spin screens with fixed styling for each theme flavor: borders, gradient
 * backgrounds, text colors and shapes. A sealed class holds every styled component as a
 * constructor parameter with a default value. Later defaults reuse earlier ones, so shared pieces
 * such as the dialog heading, the settings divider and the primary button stay the same within one
 * flavor. Callers pass a WheelSpinThemeFlavor to the companion get, which returns the Default
 * object or a new NFL instance. NFL replaces most components with its own defaults and inherits
 * the rest. All properties are vals, computed once when an instance is built.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme.model

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.commonui.graphics.CoreShape
import com.welbezo.shared.commonui.style.CoreBackground
import com.welbezo.shared.commonui.style.CoreBorder
import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreTextStyle

/**
 * Kotlin evaluates default arguments left to right, and a default may read only parameters
 * declared before it. The order is therefore fixed: dialogButtonSecondary reads
 * dialogButtonPrimary, settings reads dialog.style, scoreboard reads dialog.heading and
 * settings.divider, wheelSpinGuideStep and prizeTable read dialog.heading, and prizePills reads
 * prizePill. Moving a parameter below one of its readers fails to compile. Inside a default, a
 * name such as dialog means the parameter, not the open property, so a subclass override never
 * changes what these base defaults read. The two private buttons only feed dialog.
 */
internal sealed class NativeComponents(
    private val dialogButtonPrimary: WheelSpinTheme.Dialog.Button = WheelSpinTheme.Dialog.Button(
        CoreButtonStyle(
            CoreStyle(
                CoreBorder(
                    3f,
                    CoreGradient.vertical(
                        0.0673f to "#89D5FF",
                        0.1926f to "#331010",
                        0.432f to "#831E1E",
                        0.7025f to "#2F413D",
                        0.9794f to "#FF1F00",
                    ),
                    CoreShape.Capsule,
                ),
                CoreBackground(
                    CoreGradient.linear(
                        0.1466f to "#230638",
                        0.5125f to "#2B0002",
                        0.8444f to "#330419",
                        0.9279f to "#330404",
                    ),
                ),
            ),
        ),
        CoreTextStyle("#FFAE61"),
    ),
    // Same as the primary button, without background and with a transparent border
    private val dialogButtonSecondary: WheelSpinTheme.Dialog.Button = dialogButtonPrimary.buttonStyle.let { buttonStyle ->
        dialogButtonPrimary.copy(
            buttonStyle = buttonStyle.copy(
                active = CoreStyle(
                    border = buttonStyle.active.border?.copy(
                        color = "#00000000",
                        gradient = null,
                    ),
                ),
            ),
        )
    },
    open val mainScreenLegalText: WheelSpinTheme.MainScreen.LegalText = WheelSpinTheme.MainScreen.LegalText(
        textStyle = CoreTextStyle("#C8A48A"),
    ),
    // Dialog and Components
    open val dialog: WheelSpinTheme.Dialog = WheelSpinTheme.Dialog(
        CoreStyle(
            CoreBorder(
                2f,
                CoreGradient.vertical(
                    0.0043f to "#0C1FAA",
                    0.021f to "#0C0991",
                    0.1438f to "#2B2A6B",
                    0.418f to "#755669",
                    0.6498f to "#7E0013",
                    0.7696f to "#CF1212",
                ),
                CoreShape.RoundedCorner(20f),
            ),
            CoreBackground(
                CoreGradient.linear(
                    -0.1299f to "#280A6C",
                    0.1077f to "#1E021A",
                    0.8092f to "#12060E",
                    0.9184f to "#2A041D",
                    1f to "#550306",
                ),
            ),
        ),
        WheelSpinTheme.Dialog.Title(
            CoreTextStyle(
                CoreGradient.linear(
                    0f to "#CE652A",
                    0.15f to "#DB8351",
                    0.5f to "#FEE8BE",
                    1f to "#D27337",
                ),
            ),
        ),
        WheelSpinTheme.Dialog.Heading(
            CoreStyle(
                CoreBorder(
                    1f,
                    CoreGradient.horizontal(
                        0f to "#00D85D20",
                        0.5f to "#FFD85D20",
                        1f to "#00D85D20",
                    ),
                    CoreShape.Rectangle,
                ),
                CoreBackground(
                    CoreGradient.horizontal(
                        0f to "#00330418",
                        0.5f to "#FF640E22",
                        1f to "#00330418",
                    ),
                ),
            ),
            CoreTextStyle("#FFAE61"),
        ),
        dialogButtonPrimary,
        dialogButtonSecondary,
        WheelSpinTheme.Dialog.BackButton(
            CoreStyle(CoreBackground("#FFB56F")),
            CoreTextStyle("#FBE2D0"),
        ),
        WheelSpinTheme.Dialog.CloseButton(
            gradient = CoreGradient.vertical("#9C3DFB", "#FF4141"),
        ),
    ),
    open val settings: WheelSpinTheme.Settings = WheelSpinTheme.Settings(
        style = dialog.style,
        title = WheelSpinTheme.Settings.Title(
            textStyle = CoreTextStyle(
                CoreGradient.linear(
                    -0.1299f to "#C04500",
                    0.1077f to "#DB8351",
                    0.8092f to "#FEE8BE",
                    0.9184f to "#D27337",
                    1f to "#BE0000",
                ),
            ),
        ),
        content = WheelSpinTheme.Settings.Content(
            textStyle = CoreTextStyle("#FBE2D0"),
        ),
        arrow = WheelSpinTheme.Settings.Arrow(
            color = "#FFB56F",
        ),
        divider = WheelSpinTheme.Settings.Divider(
            style = CoreStyle(
                CoreBackground(
                    CoreGradient.linear("#00D85D20", "#D85D20", "#00D85D20"),
                ),
            ),
        ),
        switches = WheelSpinTheme.Settings.Switches(
            enabled = WheelSpinTheme.Settings.Switches.Switch(
                track = WheelSpinTheme.Settings.Switches.Track(
                    style = CoreStyle(
                        CoreBackground(
                            CoreGradient.vertical("#F54A24", "#FFAE35"),
                        ),
                    ),
                ),
                thumb = WheelSpinTheme.Settings.Switches.Thumb(
                    style = CoreStyle(
                        CoreBackground("#FFFFFF"),
                    ),
                ),
            ),
            disabled = WheelSpinTheme.Settings.Switches.Switch(
                track = WheelSpinTheme.Settings.Switches.Track(
                    style = CoreStyle(
                        CoreBackground("#432546"),
                    ),
                ),
                thumb = WheelSpinTheme.Settings.Switches.Thumb(
                    style = CoreStyle(
                        CoreBackground("#FFFFFF"),
                    ),
                ),
            ),
        ),
    ),
    open val quickSettingsMenuStyle: CoreStyle = CoreStyle(
        CoreBorder(
            2f,
            CoreGradient.linear(
                -0.0132f to "#2B2A6B",
                0.5245f to "#755669",
                0.8289f to "#7E0013",
                0.9862f to "#CF1212",
            ),
            CoreShape.RoundedCorner(16f),
        ),
        CoreBackground(
            CoreGradient.linear(
                0.358f to "#210431",
                0.2277f to "#1E021A",
                0.773f to "#12060E",
                0.9762f to "#30041A",
            ),
        ),
    ),
    open val scoreboard: WheelSpinTheme.Scoreboard = WheelSpinTheme.Scoreboard(
        WheelSpinTheme.Scoreboard.Heading(dialog.heading.style, dialog.heading.textStyle),
        WheelSpinTheme.Scoreboard.Date(CoreTextStyle("#C6772C")),
        WheelSpinTheme.Scoreboard.Win(CoreTextStyle("#7DEA26")),
        WheelSpinTheme.Scoreboard.Loss(CoreTextStyle("#66FFFFFF")),
        WheelSpinTheme.Scoreboard.PrizeType(CoreTextStyle("#FFFFFF")),
        WheelSpinTheme.Scoreboard.Arrow(
            upColor = "#FFAE61",
            downColor = "#66FFAE61",
        ),
        WheelSpinTheme.Scoreboard.Divider(settings.divider.style),
        WheelSpinTheme.Scoreboard.ExpandedItem(
            style = CoreStyle(
                CoreBorder(1f, "#D85D20", CoreShape.RoundedCorner(6f)),
                CoreBackground(
                    CoreGradient.horizontal("#99330418", "#640E22", "#99330418"),
                ),
            ),
            label = WheelSpinTheme.Scoreboard.ExpandedItem.Label(
                textStyle = CoreTextStyle("#FFAE61"),
            ),
            value = WheelSpinTheme.Scoreboard.ExpandedItem.Value(
                textStyle = CoreTextStyle("#FFFFFF"),
            ),
            prizeCard = WheelSpinTheme.Scoreboard.ExpandedItem.PrizeCard(
                CoreStyle(
                    CoreBackground("#661C0317", CoreShape.RoundedCorner(6f)),
                ),
            ),
        ),
    ),
    open val prizePill: WheelSpinTheme.PrizePill = WheelSpinTheme.PrizePill(
        style = CoreStyle(
            CoreBorder(
                borderWidth = 2f,
                shape = CoreShape.Capsule,
            ),
            CoreBackground("#FFFFFF"),
        ),
        textStyle = CoreTextStyle("#B8000F"),
    ),
    open val countdownTimer: WheelSpinTheme.Countdown.Timer = WheelSpinTheme.Countdown.Timer(
        CoreTextStyle("#FFAE61"),
    ),
    open val countdownHeader: WheelSpinTheme.Countdown.Header = WheelSpinTheme.Countdown.Header(
        CoreTextStyle("#DDB4B1"),
    ),
    open val countdownUnit: WheelSpinTheme.Countdown.Unit = WheelSpinTheme.Countdown.Unit(
        CoreTextStyle("#DDB4B1"),
    ),
    open val container: WheelSpinTheme.Container? = WheelSpinTheme.Container(
        style = CoreStyle(
            CoreBorder(
                2f,
                CoreGradient.linear(
                    0f to "#0C1FAA",
                    0.02f to "#0C0991",
                    0.14f to "#2B2A6B",
                    0.42f to "#755669",
                    0.72f to "#7E0013",
                    0.77f to "#CF1212",
                ),
                CoreShape.RoundedCorner(20f, 20f, 0f, 0f),
            ),
            CoreBackground(
                CoreGradient.linear(
                    0f to "#280A6C",
                    0.2f to "#1E0203",
                    0.79f to "#1E0203",
                    0.88f to "#2A041D",
                    1f to "#550306",
                ),
                CoreShape.Rectangle,
            ),
        ),
    ),
    open val scrollbar: WheelSpinTheme.Scrollbar = WheelSpinTheme.Scrollbar(
        color = "#66CF409C",
    ),
    open val wheelSpinGuideTitle: WheelSpinTheme.WheelSpinGuide.Title = WheelSpinTheme.WheelSpinGuide.Title(
        CoreTextStyle(
            CoreGradient.horizontal(
                0f to "#E9AC7D",
                0.5f to "#FEE8BE",
                1f to "#E6A975",
            ),
        ),
    ),
    open val wheelSpinGuideStep: WheelSpinTheme.WheelSpinGuide.Step = WheelSpinTheme.WheelSpinGuide.Step(
        title = WheelSpinTheme.WheelSpinGuide.Step.Title(
            dialog.heading.style,
            dialog.heading.textStyle,
        ),
        description = WheelSpinTheme.WheelSpinGuide.Step.Description(
            CoreTextStyle("#FBE2D0"),
        ),
        number = WheelSpinTheme.WheelSpinGuide.Step.Number(
            CoreStyle(
                CoreBorder(
                    2f,
                    CoreGradient.linear(
                        0f to "#0C1FAA",
                        0.02f to "#0C0991",
                        0.18f to "#DCD4C2",
                        0.54f to "#755669",
                        0.93f to "#7E0013",
                        1f to "#CF1212",
                    ),
                    CoreShape.Capsule,
                ),
                CoreBackground(
                    CoreGradient.linear(
                        0f to "#280A6C",
                        0.2f to "#1E0203",
                        0.81f to "#1E0203",
                        0.9f to "#2A041D",
                        1f to "#550306",
                    ),
                ),
            ),
            CoreTextStyle("#FFAE61"),
        ),
    ),
    // Wheel
    open val wheelBackground: CoreStyle? = CoreStyle(
        CoreBackground(
            CoreGradient.vertical(
                0.15f to "#332354",
                0.3435f to "#36245C",
                0.4567f to "#382560",
                0.6465f to "#2C1B3B",
                0.8559f to "#2A1832",
            ),
        ),
    ),
    open val wheelFrameOuter: WheelSpinTheme.Wheel.Frame.Outer = WheelSpinTheme.Wheel.Frame.Outer(
        CoreStyle(
            CoreBorder(
                9f,
                CoreGradient.vertical(
                    0f to "#270967",
                    0.08f to "#281144",
                    0.5f to "#281530",
                    0.95f to "#4A0003",
                    1f to "#E10002",
                ),
                CoreShape.RoundedCorner(29f),
            ),
        ),
    ),
    open val wheelFrameInner: WheelSpinTheme.Wheel.Frame.Inner = WheelSpinTheme.Wheel.Frame.Inner(
        CoreStyle(
            CoreBorder(
                11f,
                CoreGradient.vertical(
                    0f to "#AD948C",
                    0.32f to "#FFFEF5",
                    0.91f to "#D89F5C",
                    1f to "#ADD1BF",
                ),
                CoreShape.RoundedCorner(29f),
            ),
        ),
    ),
    // Result
    open val resultPrizeBorder: CoreBorder = CoreBorder(
        3f,
        CoreGradient.vertical(
            -0.0997f to "#B00000",
            0.0001f to "#915107",
            0.3553f to "#542E00",
            0.5548f to "#A66E00",
            0.9341f to "#B87A00",
            1f to "#FFD177",
            startY = 1f,
            endY = 0f,
        ),
        CoreShape.RoundedCorner(12f),
    ),
    open val resultPrizeBackground: CoreBackground? = CoreBackground(
        CoreGradient.linear(
            0.0767f to "#210531",
            0.2301f to "#1A0416",
            0.61f to "#0F050B",
            0.9128f to "#3F0412",
        ),
    ),
    open val resultPrizeSubText: WheelSpinTheme.Result.PrizeSubText = WheelSpinTheme.Result.PrizeSubText(
        CoreTextStyle("#FBE2D0"),
    ),
    open val prizePills: WheelSpinTheme.PrizePills = WheelSpinTheme.PrizePills(
        prizePill.copy(
            style = prizePill.style.copy(
                border = prizePill.style.border?.copy(
                    gradient = CoreGradient.vertical(
                        0.0829078f to "#B00000",
                        0.195694f to "#915107",
                        0.455386f to "#542E00",
                        0.618709f to "#A66E00",
                        0.798568f to "#B87A00",
                        0.993225f to "#FFD177",
                        startY = 1f,
                        endY = 0f,
                    ),
                ),
            ),
        ),
        prizePill.copy(
            style = prizePill.style.copy(
                border = prizePill.style.border?.copy(
                    gradient = CoreGradient.vertical(
                        0.0125167f to "#B09CFF",
                        0.206975f to "#A853DD",
                        0.492675f to "#CD4F82",
                        0.9f to "#771D24",
                        0.97833f to "#DB0101",
                    ),
                ),
            ),
        ),
        prizePill.copy(
            style = prizePill.style.copy(
                border = prizePill.style.border?.copy(
                    gradient = CoreGradient.vertical(
                        0.0125167f to "#9DFFF9",
                        0.230267f to "#538ADC",
                        0.492675f to "#496DBC",
                        0.815266f to "#253E7E",
                        0.97833f to "#022CC1",
                    ),
                ),
            ),
        ),
        prizePill.copy(
            style = prizePill.style.copy(
                border = prizePill.style.border?.copy(
                    gradient = CoreGradient.vertical(
                        0.0125167f to "#DEFDFF",
                        0.238233f to "#88B7A6",
                        0.492675f to "#7C91AF",
                        0.9f to "#3E5A63",
                        0.97833f to "#593C49",
                    ),
                ),
            ),
        ),
    ),
    open val prizeTable: WheelSpinTheme.PrizeTable = WheelSpinTheme.PrizeTable(
        CoreTextStyle("#FBE2D0"),
        WheelSpinTheme.PrizeTable.Heading(
            style = dialog.heading.style,
            textStyle = dialog.heading.textStyle,
        ),
    ),
) {
    // The when has no else branch, so it stays exhaustive only while every WheelSpinThemeFlavor
    // case has a branch. Adding a case to that type makes this function fail to compile until a
    // matching branch is written.
    companion object {
        /**
         * Returns the component set for a flavor. DEFAULT returns the same shared object on every
         * call. NFL builds a new instance on every call. That evaluates every NFL default and,
         * through the NativeComponents() super call, every base default as well, so one NFL call
         * constructs two full sets of styles.
         */
        fun get(flavor: WheelSpinThemeFlavor): NativeComponents = when (flavor) {
            // Default is a data object, so this branch hands back one instance. Any two results of
            // get(DEFAULT) are the same object.
            WheelSpinThemeFlavor.DEFAULT -> Default
            // Calls the constructor with no arguments, so every component comes from the NFL
            // defaults or, for the three members NFL does not override, from the base defaults.
            WheelSpinThemeFlavor.NFL -> NFL()
        }
    }

    // Takes every base default unchanged, including both private buttons. As a data object it has
    // exactly one instance, its toString is its own name, and all references to it compare equal.
    internal data object Default : NativeComponents()

    // Overrides 18 of the 21 open components. prizePill, resultPrizeSubText and prizePills still
    // come from base defaults, so NFL's prize pills keep the base capsule border and base
    // gradients. Its defaults read NFL's own earlier parameters. For example, NFL(dialog = d)
    // makes settings.style equal d.style and builds scoreboard's heading from d.heading, while
    // settings.title reuses d.title.textStyle. prizeTable uses dialog.heading.textStyle for both
    // its body text and its heading. wheelBackground and resultPrizeBackground are null here. The
    // base values for overridden members are still built by the super call but are hidden by the
    // overrides.
    internal data class NFL(
        private val dialogButtonPrimary: WheelSpinTheme.Dialog.Button = WheelSpinTheme.Dialog.Button(
            CoreButtonStyle(
                CoreStyle(
                    CoreBorder(
                        3f,
                        CoreGradient.vertical(
                            0.0538f to "#EFFE4C",
                            0.1782f to "#84C92C",
                            0.369f to "#58A61A",
                            0.8405f to "#4D8F1A",
                            1f to "#A5E341",
                        ),
                        CoreShape.Capsule,
                    ),
                    CoreBackground(
                        CoreGradient.horizontal(
                            0.0647f to "#1F5100",
                            0.5079f to "#668900",
                            0.9548f to "#054200",
                        ),
                    ),
                ),
            ),
            CoreTextStyle("#FFFFFF"),
        ),
        private val dialogButtonSecondary: WheelSpinTheme.Dialog.Button = dialogButtonPrimary.buttonStyle.let { buttonStyle ->
            dialogButtonPrimary.copy(
                buttonStyle = buttonStyle.copy(
                    active = CoreStyle(
                        border = buttonStyle.active.border?.copy(
                            color = "#00000000",
                            gradient = null,
                        ),
                    ),
                ),
                textStyle = CoreTextStyle("#FFFFFF"),
            )
        },
        override val mainScreenLegalText: WheelSpinTheme.MainScreen.LegalText = WheelSpinTheme.MainScreen.LegalText(
            textStyle = CoreTextStyle("#6BB1B5"),
        ),
        override val dialog: WheelSpinTheme.Dialog = WheelSpinTheme.Dialog(
            CoreStyle(
                CoreBorder(
                    2f,
                    CoreGradient.vertical(
                        0.0238f to "#316082",
                        0.3689f to "#275577",
                        0.7811f to "#4DDFFF",
                        0.8664f to "#FFFFFF",
                        0.9406f to "#53BDF9",
                        0.9714f to "#00418D",
                        0.9953f to "#277ADB",
                    ),
                    CoreShape.RoundedCorner(20f),
                ),
                CoreBackground(
                    CoreGradient.linear(
                        0.0147f to "#0D3257",
                        0.14f to "#021C36",
                        0.2804f to "#001C38",
                        0.2807f to "#052A4D",
                        0.9471f to "#000A14",
                    ),
                ),
            ),
            WheelSpinTheme.Dialog.Title(
                CoreTextStyle(
                    CoreGradient.linear(
                        0f to "#92B9D7",
                        0.4288f to "#FFFFFF",
                        1f to "#92B9D7",
                    ),
                ),
            ),
            WheelSpinTheme.Dialog.Heading(
                CoreStyle(
                    CoreBorder(
                        1f,
                        CoreGradient.horizontal(
                            0f to "#00205FD8",
                            0.5169f to "#20ACD8",
                            1f to "#00205FD8",
                        ),
                        CoreShape.Rectangle,
                    ),
                    CoreBackground(
                        CoreGradient.horizontal(
                            0f to "#00330418",
                            0.5037f to "#1564AD",
                            1f to "#00330418",
                        ),
                    ),
                ),
                CoreTextStyle("#CCE7FC"),
            ),
            dialogButtonPrimary,
            dialogButtonSecondary,
            WheelSpinTheme.Dialog.BackButton(
                CoreStyle(CoreBackground("#ADFFE6")),
                CoreTextStyle("#ADFFE6"),
            ),
            WheelSpinTheme.Dialog.CloseButton(
                gradient = CoreGradient.vertical(
                    0f to "#95FFC6",
                    1f to "#B5FFF2",
                ),
            ),
        ),
        override val settings: WheelSpinTheme.Settings = WheelSpinTheme.Settings(
            style = dialog.style,
            title = WheelSpinTheme.Settings.Title(
                textStyle = dialog.title.textStyle,
            ),
            content = WheelSpinTheme.Settings.Content(
                textStyle = CoreTextStyle("#CCE7FC"),
            ),
            arrow = WheelSpinTheme.Settings.Arrow(
                color = "#50AD12",
            ),
            divider = WheelSpinTheme.Settings.Divider(
                style = CoreStyle(
                    CoreBackground(
                        CoreGradient.linear(
                            0f to "#00205FD8",
                            0.5169f to "#20ACD8",
                            1f to "#00205FD8",
                        ),
                    ),
                ),
            ),
            switches = WheelSpinTheme.Settings.Switches(
                enabled = WheelSpinTheme.Settings.Switches.Switch(
                    track = WheelSpinTheme.Settings.Switches.Track(
                        style = CoreStyle(
                            CoreBackground(
                                CoreGradient.vertical(
                                    0.1276f to "#45A10F",
                                    1f to "#58B514",
                                ),
                            ),
                        ),
                    ),
                    thumb = WheelSpinTheme.Settings.Switches.Thumb(
                        style = CoreStyle(
                            CoreBackground("#FFFFFF"),
                        ),
                    ),
                ),
                disabled = WheelSpinTheme.Settings.Switches.Switch(
                    track = WheelSpinTheme.Settings.Switches.Track(
                        style = CoreStyle(
                            CoreBackground("#415870"),
                        ),
                    ),
                    thumb = WheelSpinTheme.Settings.Switches.Thumb(
                        style = CoreStyle(
                            CoreBackground("#FFFFFF"),
                        ),
                    ),
                ),
            ),
        ),
        override val container: WheelSpinTheme.Container? = WheelSpinTheme.Container(
            style = CoreStyle(
                CoreBorder(
                    2f,
                    CoreGradient.linear(
                        0f to "#9CD5FF",
                        0.0221f to "#316082",
                        0.3428f to "#275577",
                        0.5473f to "#4DDFFF",
                        0.613f to "#FFFFFF",
                        0.6756f to "#53BDF9",
                        0.9292f to "#00418D",
                    ),
                    CoreShape.RoundedCorner(20f, 20f, 0f, 0f),
                ),
                CoreBackground(
                    CoreGradient.linear(
                        0.0147f to "#426A92",
                        0.1187f to "#102A44",
                        0.2804f to "#14385B",
                        0.2807f to "#41607E",
                        0.3903f to "#04396E",
                        0.9471f to "#000A14",
                    ),
                    CoreShape.Rectangle,
                ),
            ),
        ),
        override val wheelBackground: CoreStyle? = null,
        override val resultPrizeBorder: CoreBorder = CoreBorder(
            3f,
            CoreGradient.vertical(
                0f to "#95BFFF",
                0.0379f to "#2260A9",
                0.4875f to "#5ACDF1",
                0.8173f to "#4CDBFB",
                0.9841f to "#E6FBFF",
                startY = 1f,
                endY = 0f,
            ),
            CoreShape.RoundedCorner(12f),
        ),
        override val resultPrizeBackground: CoreBackground? = null,
        override val wheelFrameOuter: WheelSpinTheme.Wheel.Frame.Outer = WheelSpinTheme.Wheel.Frame.Outer(
            CoreStyle(
                CoreBorder(
                    9f,
                    CoreGradient.vertical(
                        0.0072f to "#FFFFFF",
                        0.0199f to "#394860",
                        0.3388f to "#BACDDF",
                        0.8093f to "#C9DCF8",
                        0.9695f to "#36414A",
                        1.034f to "#8DFAFA",
                    ),
                    CoreShape.RoundedCorner(29f),
                ),
            ),
        ),
        override val prizeTable: WheelSpinTheme.PrizeTable = WheelSpinTheme.PrizeTable(
            dialog.heading.textStyle,
            WheelSpinTheme.PrizeTable.Heading(
                style = dialog.heading.style,
                textStyle = dialog.heading.textStyle,
            ),
        ),
        override val wheelFrameInner: WheelSpinTheme.Wheel.Frame.Inner = WheelSpinTheme.Wheel.Frame.Inner(
            CoreStyle(
                CoreBorder(
                    11f,
                    CoreGradient.vertical(
                        0f to "#4A5770",
                        0.3221f to "#ADCEFF",
                        0.913f to "#92E5FF",
                        1f to "#B9F2FF",
                    ),
                    CoreShape.RoundedCorner(29f),
                ),
            ),
        ),
        override val scoreboard: WheelSpinTheme.Scoreboard = WheelSpinTheme.Scoreboard(
            WheelSpinTheme.Scoreboard.Heading(dialog.heading.style, dialog.heading.textStyle),
            WheelSpinTheme.Scoreboard.Date(CoreTextStyle("#2C7CC6")),
            WheelSpinTheme.Scoreboard.Win(CoreTextStyle("#7DEA26")),
            WheelSpinTheme.Scoreboard.Loss(CoreTextStyle("#66FFFFFF")),
            WheelSpinTheme.Scoreboard.PrizeType(CoreTextStyle("#E6F0FF")),
            WheelSpinTheme.Scoreboard.Arrow(
                upColor = "#CCE7FC",
                downColor = "#66CCE7FC",
            ),
            WheelSpinTheme.Scoreboard.Divider(settings.divider.style),
            WheelSpinTheme.Scoreboard.ExpandedItem(
                style = CoreStyle(
                    CoreBorder(1f, "#20AAD7", CoreShape.RoundedCorner(6f)),
                    CoreBackground(
                        CoreGradient.horizontal(
                            0f to "#00152473",
                            0.5037f to "#1564AD",
                            1f to "#00152473",
                        ),
                    ),
                ),
                label = WheelSpinTheme.Scoreboard.ExpandedItem.Label(
                    textStyle = CoreTextStyle("#FFAE61"),
                ),
                value = WheelSpinTheme.Scoreboard.ExpandedItem.Value(
                    textStyle = CoreTextStyle("#FFFFFF"),
                ),
                prizeCard = WheelSpinTheme.Scoreboard.ExpandedItem.PrizeCard(
                    CoreStyle(
                        CoreBackground("#6605031C", CoreShape.RoundedCorner(6f)),
                    ),
                ),
            ),
        ),
        override val countdownTimer: WheelSpinTheme.Countdown.Timer = WheelSpinTheme.Countdown.Timer(
            CoreTextStyle("#CCE7FC"),
        ),
        override val countdownHeader: WheelSpinTheme.Countdown.Header = WheelSpinTheme.Countdown.Header(
            CoreTextStyle("#CCE7FC"),
        ),
        override val countdownUnit: WheelSpinTheme.Countdown.Unit = WheelSpinTheme.Countdown.Unit(
            CoreTextStyle("#CCE7FC"),
        ),
        override val quickSettingsMenuStyle: CoreStyle = CoreStyle(
            CoreBorder(
                2f,
                CoreGradient.linear(
                    0f to "#9CD5FF",
                    0.0238f to "#316082",
                    0.3689f to "#275577",
                    0.7811f to "#4DDFFF",
                    0.9714f to "#00418D",
                    0.9953f to "#277ADB",
                ),
                CoreShape.RoundedCorner(16f),
            ),
            CoreBackground(
                CoreGradient.linear(
                    0.0147f to "#0D3257",
                    0.14f to "#021C36",
                    0.2804f to "#001C38",
                    0.2807f to "#052A4D",
                    0.9471f to "#000A14",
                ),
            ),
        ),
        override val wheelSpinGuideTitle: WheelSpinTheme.WheelSpinGuide.Title = WheelSpinTheme.WheelSpinGuide.Title(
            CoreTextStyle(
                CoreGradient.horizontal(
                    0f to "#E9AC7D",
                    0.5f to "#FEE8BE",
                    1f to "#E6A975",
                ),
            ),
        ),
        override val wheelSpinGuideStep: WheelSpinTheme.WheelSpinGuide.Step = WheelSpinTheme.WheelSpinGuide.Step(
            title = WheelSpinTheme.WheelSpinGuide.Step.Title(
                dialog.heading.style,
                dialog.heading.textStyle,
            ),
            description = WheelSpinTheme.WheelSpinGuide.Step.Description(
                CoreTextStyle("#D0F4FB"),
            ),
            number = WheelSpinTheme.WheelSpinGuide.Step.Number(
                CoreStyle(
                    CoreBorder(
                        2f,
                        CoreGradient.linear(
                            0.1795f to "#9AD3FD",
                            0.2999f to "#1F71AA",
                            0.5306f to "#0B6FB7",
                            0.7036f to "#4DDFFF",
                            0.8722f to "#E8F6FE",
                        ),
                        CoreShape.Capsule,
                    ),
                    CoreBackground(
                        CoreGradient.linear(
                            0.0778f to "#0A146C",
                            0.2524f to "#020D1D",
                            0.7319f to "#07032E",
                            0.9332f to "#020211",
                        ),
                    ),
                ),
                CoreTextStyle("#CCE7FC"),
            ),
        ),
        override val scrollbar: WheelSpinTheme.Scrollbar = WheelSpinTheme.Scrollbar(
            color = "#409DCF",
        ),
    ) : NativeComponents()
}
