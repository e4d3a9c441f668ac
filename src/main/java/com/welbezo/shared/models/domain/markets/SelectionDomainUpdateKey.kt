/*
 * Pairs a SelectionData with a displayed flag, so two keys are equal only when both the flag and
 * the whole data match.
 */
package com.welbezo.shared.models.domain.markets

data class SelectionDomainUpdateKey(val displayed: Boolean, val data: SelectionData) {

    override fun equals(other: Any?) = (other is SelectionDomainUpdateKey) && (displayed == other.displayed) && (data == other.data)

    override fun hashCode() = 31 * displayed.hashCode() + data.hashCode()

    /**
     * Shows only the id and the flag, so two unequal keys can print the same text.
     */
    override fun toString() = "${data.id}-${displayed}"

    companion object {

        /**
         * Takes the flag from the selection's own displayed field.
         */
        fun SelectionData.toDomainUpdateKey(): SelectionDomainUpdateKey =
            SelectionDomainUpdateKey(
                displayed = this.displayed,
                data = this
            )
    }
}
