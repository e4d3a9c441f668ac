/*
 * Drives DefaultKeyboardInputProcessor with the default validator through sequences of key actions
 * and checks the resulting stake text. The type extension applies the actions in order and reads
 * currentInput afterwards. Direct processInput calls check that refused keys return NoUpdate. The
 * cases cover replacing a lone zero, the two-decimal cap, backspace, an increment added to a typed
 * decimal stake, over-long input, and dropping zero cents from the initial stake.
 */
package com.welbezo.shared.keyboard.domain

import org.junit.Assert.assertEquals
import org.junit.Test

/** The stake keyboard of the betslip, as the draft operator builds it: a processor over the default validator. */
class DefaultKeyboardInputProcessorTest {
    private fun processor(initial: String) = DefaultKeyboardInputProcessor(KeyboardInputValidator.default, initial)

    /**
     * Returns only the text after the last action; intermediate values and per-action results are
     * dropped. Refused keys must therefore be checked through processInput directly.
     */
    private fun DefaultKeyboardInputProcessor.type(vararg actions: KeyboardInputAction): String {
        actions.forEach { processInput(it) }
        return currentInput.value.stringValue
    }

    @Test
    fun typingAStakeReplacesTheLoneZeroAndStopsAtTwoDecimals() {
        val keyboard = processor("0")
        val n = KeyboardInputAction::Number
        assertEquals("5.25", keyboard.type(n(5), KeyboardInputAction.Decimal, n(2), n(5)))
        // After 5.25, both a third decimal digit and a second decimal point are refused.
        assertEquals(KeyboardInputUpdate.NoUpdate, keyboard.processInput(n(1)))
        assertEquals(KeyboardInputUpdate.NoUpdate, keyboard.processInput(KeyboardInputAction.Decimal))
        assertEquals("5.2", keyboard.type(KeyboardInputAction.Backspace))
    }

    @Test
    fun anIncrementAddsToTheWholeTypedStake() {
        val n = KeyboardInputAction::Number
        val keyboard = processor("0")
        keyboard.type(n(1), n(2), KeyboardInputAction.Decimal, n(5), n(5))
        // 12.55 plus an increment of 1.0 gives 13.55, so the typed cents are kept.
        assertEquals("13.55", keyboard.type(KeyboardInputAction.Increment(1.0)))
    }

    @Test
    fun refusedInputLeavesTheStakeAsItWas() {
        assertEquals(KeyboardInputUpdate.NoUpdate, processor("0").processInput(KeyboardInputAction.Number(0)))
        val long = processor("12345678901")
        // The eleven-digit stake takes no further digit, so typing 2 leaves it unchanged.
        assertEquals("12345678901", long.type(KeyboardInputAction.Number(2)))
    }

    @Test
    fun aWholeInitialStakeDropsItsZeroCents() {
        // "5.00" becomes "5", but "5.50" keeps both decimals rather than becoming "5.5".
        assertEquals("5", processor("5.00").initial)
        assertEquals("5.50", processor("5.50").initial)
    }
}
