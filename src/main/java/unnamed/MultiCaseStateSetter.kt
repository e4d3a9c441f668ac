/*
 * Lets one callback class serve many call sites. Each instance pairs a MutableState with an
 * integer case, and invoke casts its argument to the type that case expects before it writes,
 * reads or hands over the state. Some cases write the value directly, and others pass the state to
 * shared helper functions. The argument must match the case, or the cast throws
 * ClassCastException. Any case number with no branch of its own falls to a last branch that
 * expects a String and sets the state to null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpSize
import com.welbezo.shared.appevents.AppBlockingScreenInteractor
import com.welbezo.shared.components.mybets.recordCurrentScoreWidth
import com.welbezo.shared.components.mybets.recordTrackWidth
import com.welbezo.shared.ui.components.inputfields.onFocusChange
import com.welbezo.shared.ui.components.inputfields.onFocusChanged
import com.welbezo.shared.ui.components.miscellaneous.setPreviewActive
import com.welbezo.shared.ui.components.text.drawContentIfVisible
import com.welbezo.shared.ui.eventchipheader.onDensityTitleTextLayout
import com.welbezo.shared.ui.eventchipheader.onSwitcherTitleTextLayout
import com.welbezo.shared.ui.eventchipheader.setFlagState
import com.welbezo.shared.ui.eventchipheader.storeHeight
import com.welbezo.shared.ui.eventchipheader.storeWidthIfUnset

/**
 * Shared one-argument callback; [caseId] selects which update is applied to [state].
 */
class MultiCaseStateSetter(
    @JvmField val state: MutableState<*>,
    @JvmField val caseId: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // The star-projected state is cast once so that each branch can write its own value type.
        // The compiler cannot check that this type matches what readers of the state expect.
        val target = state as MutableState<Any?>
        return when (caseId) {
            0 -> {
                val coordinates = o as LayoutCoordinates
                // Lower 32 bits of the packed size.
                target.value = coordinates.size.height
                Unit
            }
            1 -> {
                val value = o as Int
                // Keeps a running maximum. With 40 stored, an input of 55 writes 55 and an input
                // of 30 leaves 40. The stored value must already be a Number, or the cast throws.
                if (value > (target.value as Number).toInt()) {
                    target.value = value
                }
                Unit
            }
            2 -> {
                val coordinates = o as LayoutCoordinates
                // Upper 32 bits of the packed size.
                target.value = coordinates.size.width
                Unit
            }
            // Cases 3 to 13 hand the state itself to helpers, so how these cases change it is
            // decided inside those functions.
            3 -> recordCurrentScoreWidth(target, o as LayoutCoordinates)
            4 -> recordTrackWidth(target, o as LayoutCoordinates)
            5 -> onFocusChange(target, o as FocusState)
            6 -> onFocusChanged(target, o as FocusState)
            7 -> setPreviewActive(target, o as Boolean)
            8 -> drawContentIfVisible(target, o as ContentDrawScope)
            9 -> onDensityTitleTextLayout(target, o as TextLayoutResult)
            10 -> onSwitcherTitleTextLayout(target, o as TextLayoutResult)
            11 -> storeWidthIfUnset(target, o as LayoutCoordinates)
            12 -> storeHeight(target, o as LayoutCoordinates)
            13 -> setFlagState(target, o as Boolean)
            14 -> {
                val buttonId = o as String
                (target.value as AppBlockingScreenInteractor).itemSelected(buttonId)
                Unit
            }
            15 -> {
                // For example, "a\tb c\n" becomes "ab c": the tab and the newline go, and the
                // space stays.
                val text = o as String
                // Drops whitespace other than plain spaces.
                target.value = text.filter { it == ' ' || !it.isWhitespace() }
                Unit
            }
            16 -> {
                target.value = o as String
                Unit
            }
            17 -> {
                target.value = o as String
                Unit
            }
            18 -> {
                // The argument is neither cast nor read, so any value, null included, logs the
                // message and sets the state to true.
                timber.log.Timber.d("SmsRetriever started successfully")
                target.value = true
                Unit
            }
            19 -> {
                // Only the height of the DpSize is stored, and the width is dropped.
                val size = (o as DpSize).height
                target.value = size
                Unit
            }
            20 -> {
                target.value = o as Boolean
                Unit
            }
            21 -> {
                val size = (o as DpSize).height
                target.value = size
                Unit
            }
            22 -> {
                val size = (o as DpSize).height
                target.value = size
                Unit
            }
            23 -> {
                target.value = o as Boolean
                Unit
            }
            24 -> {
                val value = o as TextFieldValue
                // These values are read but not applied.
                value.selection
                TextRange.Zero
                (target.value as Number).toInt()
                Unit
            }
            25 -> {
                // The cast only checks that the argument is a String. The text is not used, and
                // the state becomes false.
                o as String
                target.value = false
                Unit
            }
            26 -> {
                target.value = o as Boolean
                Unit
            }
            27 -> {
                val focusState = o as FocusState
                target.value = focusState.isFocused
                Unit
            }
            28 -> {
                o as String
                target.value = false
                Unit
            }
            else -> {
                // Every case number not listed above lands here, negatives included.
                o as String
                target.value = null
                Unit
            }
        }
    }
}
