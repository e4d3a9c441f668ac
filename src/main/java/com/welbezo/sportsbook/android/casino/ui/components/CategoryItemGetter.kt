/*
 * Acts as a function from index to value that reads the item at that index and returns null.
 */
package com.welbezo.sportsbook.android.casino.ui.components

import com.welbezo.shared.casino.model.CategoryItem

internal class CategoryItemGetter(private val items: List<CategoryItem>) : (Int) -> Any?  {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
