/*
 * Models the editable fields of a limit form as immutable values: a time field, a frequency picker
 * and a money field. Each item keeps its current value beside the value it started with.
 * hasLimitSet, the delta getters and reset() all measure against that starting value. Edits return
 * copies and never change the original.
 */
package com.welbezo.shared.responsiblegaming.model

import com.welbezo.shared.core.extensions.centsToDollarString
import com.welbezo.shared.core.extensions.centsValue

sealed class LimitDropDownItem {
    abstract val id: Int
    abstract val labelText: String
    abstract val hasLimitSet: Boolean

    abstract fun isPrePopulated(): Boolean

    abstract fun isEmpty(): Boolean

    abstract fun reset(): LimitDropDownItem

    data class Time(
        override val id: Int,
        override val labelText: String = "Time limit (hours)",
        val hours: Int = 0,
        val originalHours: Int = hours,
    ) : LimitDropDownItem() {

        /**
         * Computed once at construction, and copy() recomputes it, so it is true only when hours
         * differs from originalHours, for example 3 against 0.
         */
        override val hasLimitSet: Boolean = hours != originalHours

        override fun isPrePopulated(): Boolean = originalHours != 0

        override fun isEmpty(): Boolean = hours == 0

        fun stringValue(): String {
            // Pads single digits to two characters: 7 gives "07", 0 gives "00", 15 stays "15".
            return if (hours / 10 == 0) "0$hours" else hours.toString()
        }

        fun updatedWithValue(input: String): Time {
            // Blank or non-numeric input becomes 0, and numbers are clamped to 0..23, so "30"
            // gives 23 and "-4" gives 0.
            val newHours = input.toIntOrNull()?.coerceIn(0..23) ?: 0
            return copy(hours = newHours)
        }

        fun getCurrentHoursDelta(): Int = hours - originalHours

        override fun reset(): Time = copy(hours = originalHours)
    }

    data class Frequency(
        override val id: Int,
        override val labelText: String = "Frequency",
        val selectionOptions: List<TimeUnit> = TimeUnit.values().toList(),
        val selectedUnit: TimeUnit = TimeUnit.DAY,
        val initialUnit: TimeUnit = selectedUnit,
    ) : LimitDropDownItem() {

        override val hasLimitSet: Boolean = false

        override fun isPrePopulated(): Boolean = false

        override fun isEmpty(): Boolean = true

        fun updatedWithSelection(timeUnit: TimeUnit) = copy(selectedUnit = timeUnit)

        override fun reset(): Frequency = copy(selectedUnit = initialUnit)
    }

    data class Money(
        override val id: Int,
        override val labelText: String = "Amount",
        val amount: String = 0.centsToDollarString(),
        val originalAmount: String = amount,
    ) : LimitDropDownItem() {

        /**
         * Compares cent values rather than the strings, so two differently formatted strings with
         * equal cents count as unchanged.
         */
        override val hasLimitSet: Boolean = amount.centsValue() != originalAmount.centsValue()

        override fun isPrePopulated(): Boolean = originalAmount.centsValue() != 0L

        override fun isEmpty(): Boolean = amount.centsValue() == 0L

        fun stringValue(): String = amount

        fun updatedWithValue(input: String): Money {
            val newAmount = input.centsValue(false, false).centsToDollarString()
            return copy(amount = newAmount)
        }

        /**
         * Difference in cents, for example original 1000 and current 2500 gives 1500.
         */
        fun getCurrentAmountDelta(): Long = amount.centsValue() - originalAmount.centsValue()

        override fun reset(): Money = copy(amount = originalAmount)
    }
}
