/*
 * Fluent builder that collects groups, spacing and weight through chained setters, then creates a
 * TextGroupRowViewData from them.
 */
package com.welbezo.shared.commonui.components

class TextGroupRowViewDataBuilder {
    var groups: List<TextGroupViewData> = mutableListOf()
    /**
     * Starts at 0f rather than the data class's 4f default, so built rows have no spacing unless
     * itemSpacing is set.
     */
    var itemSpacing: Float = 0f
    var weight: Float? = null

    fun build(): TextGroupRowViewData {
        // toList passes a copy, so groups added after build don't change the returned row.
        return TextGroupRowViewData(groups.toList(), itemSpacing, weight)
    }

    fun group(groupBuilder: () -> TextGroupViewData): TextGroupRowViewDataBuilder {
        // Calls the lambda once and appends its result to a new list.
        groups = groups + groupBuilder()
        return this
    }

    fun groups(vararg groups: TextGroupViewData): TextGroupRowViewDataBuilder {
        // Appends all vararg items in their given order; duplicates are kept.
        this.groups = this.groups + groups
        return this
    }

    fun itemSpacing(itemSpacing: Float): TextGroupRowViewDataBuilder {
        this.itemSpacing = itemSpacing
        return this
    }

    fun weight(weight: Float?): TextGroupRowViewDataBuilder {
        this.weight = weight
        return this
    }
}
