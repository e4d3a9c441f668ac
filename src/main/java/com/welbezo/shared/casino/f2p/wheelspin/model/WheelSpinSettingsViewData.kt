/*
 * Holds immutable view data for the wheel spin settings screen: optional quick settings, optional
 * close and back buttons, and a body wrapped in a ViewState. The body is one of the
 * ContentViewData subclasses (settings list, prize table, scoreboard or guide). Tappable elements
 * carry a WheelSpinActionInput that the UI sends back when the element is clicked. A null button
 * or quick settings value means that part is absent.
 */
package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.core.ViewState

data class WheelSpinSettingsViewData(
    val quickSettingsViewData: QuickSettingsViewData?,
    val closeButton: CloseButton?,
    val backButton: BackButton?,
    val contentViewState: ViewState<ContentViewData, Unit>
) {
    /**
     * Sealed, so a `when` over it must cover every subclass, either by listing them or through an
     * else branch.
     */
    sealed class ContentViewData

    data class SettingsContent(
        val title: String,
        val items: List<Item>
    ) : ContentViewData() {
        sealed class Item

        data class CheckBoxItem(
            val name: String,
            val checked: Boolean,
            val clickAction: WheelSpinActionInput
        ) : Item()

        data class ActionItem(
            val name: String,
            val clickAction: WheelSpinActionInput
        ) : Item()
    }

    data class PrizeTableContent(
        val title: String,
        val rows: List<Row>
    ) : ContentViewData() {
        /**
         * Lets callers pass rows inline, e.g. PrizeTableContent("Prizes", rowA, rowB) gives a rows
         * list of size 2. asList wraps the vararg array without copying it.
         */
        constructor(
            title: String,
            vararg rows: Row
        ) : this(title, rows.asList())

        data class Row(
            val title: String,
            val items: List<Item>
        ) {
            // Mirrors the table's vararg constructor, so Row("Tier", a, b, c) holds three items.
            constructor(
                title: String,
                vararg items: Item
            ) : this(title, items.asList())
        }

        data class Item(
            val image: WheelItemViewData.Image,
            val prizePillViewData: PrizePillViewData
        )
    }

    data class ScoreboardContent(
        val title: String = "SCOREBOARD",
        val rows: List<Row>
    ) : ContentViewData() {
        data class Row(
            val date: String,
            val image: WheelItemViewData.Image,
            val result: Result,
            val prizeType: String,
            val payout: String,
            val prizePillViewData: PrizePillViewData,
            val gameImage: String? = null
        ) {
            /**
             * text is the label to display, so a loss shows "-" instead of a word.
             */
            enum class Result(val text: String) {
                WIN("WIN"),
                LOSS("-")
            }
        }
    }

    data class WheelSpinGuideContent(
        val steps: List<Step>,
        val playGameButton: Button
    ) : ContentViewData() {

        data class Button(
            val text: String,
            val clickAction: WheelSpinActionInput
        )

        data class Checkbox(
            val text: String,
            val checked: Boolean,
            val clickAction: WheelSpinActionInput
        )

        data class Step(
            val number: Int,
            val title: String,
            val description: String,
            val asset: CoreAsset.Image? = null
        )
    }

    data class QuickSettingsViewData(
        val items: List<Item>,
        val onDismissAction: WheelSpinActionInput = WheelSpinActionInput.QuickSettingsClick
    ) {
        data class Item(
            val buttonStyle: CoreButtonStyle,
            val clickAction: WheelSpinActionInput
        )
    }

    /**
     * Singletons, each tied to its own fixed Settings click input through WheelSpinButton.
     */
    data object CloseButton : WheelSpinButton(WheelSpinActionInput.Settings.CloseClick)
    data object BackButton : WheelSpinButton(WheelSpinActionInput.Settings.BackClick)
}
