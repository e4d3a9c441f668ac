/*
 * Keeps the odds, line, state and selected flag of a SelectionData, plus the full data. Two keys
 * compare only on those four values, so the carried data does not affect equality.
 */
package com.welbezo.shared.models.domain.markets

import com.welbezo.shared.models.domain.odds.OddsData

data class SelectionFeatureUpdateKey(
    val oddsData: OddsData,
    val line: Double?,
    val state: SelectionStateName,
    val selected: Boolean,
    val data: SelectionData
) {

    /**
     * Leaves data out, so selections that differ only in other fields, such as id, give equal
     * keys.
     */
    override fun equals(other: Any?) = (other is SelectionFeatureUpdateKey) &&
            (oddsData == other.oddsData) &&
            (line == other.line) &&
            (state == other.state) &&
            (selected == other.selected)

    override fun hashCode(): Int {
        var result = oddsData.hashCode()
        // A null line adds 0, and data stays out of the hash, which keeps hashCode consistent with
        // equals.
        result = 31 * result + (line?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString() = "$oddsData-$line-$state-${data.id}"

    companion object {

        fun SelectionData.toFeatureUpdateKey(): SelectionFeatureUpdateKey {

            return SelectionFeatureUpdateKey(
                oddsData = this.oddsData,
                line = this.line,
                state = this.state,
                selected = this.isSelected,
                data = this
            )
        }
    }
}
