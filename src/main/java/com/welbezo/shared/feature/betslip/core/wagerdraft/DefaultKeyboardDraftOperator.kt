/*
 * Keeps one focused wager input at a time for an on-screen keyboard. Focusing looks up the bet in
 * the betslip store, seeds a keyboard input processor with that bet's stake or to-win value, and
 * emits an Available draft. Each key goes through the processor, and accepted text shorter than 12
 * characters is sent to the betslip operator as a wager or to-win update, then re-emitted as a
 * draft. Unfocusing drops the processor and emits Unavailable. Every draft event goes through one
 * shared flow, read whole or filtered to one input id.
 */
package com.welbezo.shared.feature.betslip.core.wagerdraft

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateData
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.keyboard.domain.DefaultKeyboardInputProcessor
import com.welbezo.shared.keyboard.domain.KeyboardInputAction
import com.welbezo.shared.keyboard.domain.KeyboardInputUpdate
import com.welbezo.shared.keyboard.domain.KeyboardInputValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart

class DefaultKeyboardDraftOperator(
    private val betslipSdk: BetslipCoreSdk
) : KeyboardDraftOperator {
    private val updates =
        sharedFlow<DraftUpdate>()

    var currentInputType: FocusedInputType? = null
    var _currentInputId: String? = null
    /**
     * Non-null only while an input is focused; keyboardInput ignores keys while it is null.
     */
    private var keyboardInputProcessor: DefaultKeyboardInputProcessor? = null
    override val currentInputId: String?
        get() = _currentInputId

    private fun setup(
        inputType: FocusedInputType,
        initialInput: Double,
    ) {
        // Moving straight from one input to another first emits Unavailable, so listeners of the
        // old input see it lose focus before the new Available arrives.
        if (_currentInputId != null) unFocus()
        _currentInputId = inputType.id
        currentInputType = inputType
        // The keyboard input processor is responsible for taking inputs and processing them according to defaults.
        keyboardInputProcessor = DefaultKeyboardInputProcessor(
            validator = KeyboardInputValidator.default,
            initialInput = initialInput.toCurrencyString()
        ).also {
            // The first draft carries the processor's formatted starting text rather than the raw
            // Double.
            updates.tryEmit(
                DraftUpdate.Available(
                    value = it.initial,
                    inputId = _currentInputId ?: "",
                    inputType = inputType
                )
            )
        }
    }

    override fun isFocusedFor(betId: String): Boolean {
        // True for both Stake and ToWin on this bet, since both are BetWager subtypes; false when
        // nothing is focused.
        return (currentInputType as? FocusedInputType.BetWager)?.betId == betId
    }

    override fun unFocus() {
        currentInputType = null
        _currentInputId = null
        keyboardInputProcessor = null
        updates.tryEmit(DraftUpdate.Unavailable)
    }

    override fun focus(inputType: FocusedInputType) {
        // The same id with the same subtype is a no-op, so the text typed so far is kept; only a
        // different id or subtype rebuilds the processor.
        if (_currentInputId == inputType.id && currentInputType?.let { it::class } == inputType::class) return
        // If the bet is no longer in the inventory, nothing happens and any previous focus stays
        // in place.
        getBetForInputType(inputType)?.also { bet ->
            val currentInput = getValueForType(bet, inputType)
            setup(inputType, initialInput = currentInput)
        }
    }

    private fun getBetForInputType(
        inputType: FocusedInputType
    ): AvailableBet? = when (inputType) {
        is FocusedInputType.BetWager -> betslipSdk.betStore.inventory.bets.firstOrNull {
            it.id == inputType.betId
        }
    }

    private fun getValueForType(
        bet: AvailableBet,
        inputType: FocusedInputType
    ): Double = when(inputType) {
        is FocusedInputType.BetWager.ToWin -> bet.betStake.toWin
        is FocusedInputType.BetWager.Stake -> bet.betStake.wager
    }

    override fun clear() {
        // Nothing to clear without a focus. Clearing rebuilds the processor from the bet's stored
        // value, dropping typed text, and emits Available without an Unavailable first.
        val currentInputType = this.currentInputType ?: return
        getBetForInputType(currentInputType)?.also { bet ->
            val currentInput = getValueForType(bet, currentInputType)
            keyboardInputProcessor = DefaultKeyboardInputProcessor(
                validator = KeyboardInputValidator.default,
                initialInput = currentInput.toCurrencyString(),
            ).also {
                updates.tryEmit(
                    DraftUpdate.Available(
                        value = it.initial,
                        inputId = _currentInputId ?: "",
                        inputType = currentInputType
                    )
                )
            }
        }
    }

    override fun keyboardInput(
        input: KeyboardInputAction
    ) {
        // Call the input processor,
        val processor = keyboardInputProcessor ?: return
        val update = processor.processInput(input)
        val inputType = currentInputType ?: return
        when(update) {
            is KeyboardInputUpdate.Update -> {
                val inputId = _currentInputId ?: ""
                val available = DraftUpdate.Available(
                    inputId = inputId,
                    value = update.input.stringValue,
                    inputType = inputType
                )
                // Text of 12 or more characters is dropped: no stake update is sent and no draft
                // is emitted. For example, "12345678.901" has 12 characters and is ignored.
                update.input.takeIf { it.stringValue.length < 12 }?.also { keyboardValue ->
                    val value = keyboardValue.doubleValue
                    when(inputType) {
                        is FocusedInputType.BetWager.Stake -> {
                            betslipSdk.betslipOperator.sendUpdate(
                                BetslipUpdate.StakeUpdate.WagerUpdate(
                                    StakeUpdateData(
                                        amount = value,
                                    ),
                                    betId = inputType.betId
                                )
                            )
                        }
                        is FocusedInputType.BetWager.ToWin -> {
                            betslipSdk.betslipOperator.sendUpdate(
                                BetslipUpdate.StakeUpdate.ToWinUpdate(
                                    StakeUpdateData(
                                        amount = value,
                                    ),
                                    betId = inputType.betId
                                )
                            )
                        }
                    }
                    // The draft is emitted only after the stake update has been sent.
                    updates.tryEmit(available)
                }
            }
            else -> Unit
        }
    }

    override fun receiveAllUpdates(): Flow<DraftUpdate> {
        // Each new subscriber first sees Unavailable, even while an input is focused, until the
        // next event arrives.
        return updates.onStart { emit(DraftUpdate.Unavailable) }
    }

    override fun receiveUpdatesFor(inputId: String): Flow<DraftUpdate> {
        // Unavailable carries no id, so it passes for every subscriber; losing focus to another
        // input therefore reaches this one too.
        return updates.filter { it is DraftUpdate.Unavailable || ((it as? DraftUpdate.Available)?.inputId == inputId) }.onStart {
            emit(DraftUpdate.Unavailable)
        }
    }

    override fun updateCursorPosition(position: Int) {
        // Cursor position is not tracked.
    }

    override fun reset() {
        // unFocus clears the id, so the early return in focus cannot fire and the draft is rebuilt
        // from the bet's stored value.
        currentInputType?.also { lastInputType ->
            unFocus()
            focus(lastInputType)
        }
    }
}
