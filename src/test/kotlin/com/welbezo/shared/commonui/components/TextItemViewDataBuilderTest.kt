/*
 * Checks that a text item built without an id takes its text's hashCode, as a string, for its id,
 * and that an id set in the builder is kept.
 */
package com.welbezo.shared.commonui.components

import org.junit.Assert.assertEquals
import org.junit.Test

class TextItemViewDataBuilderTest {
    @Test
    fun anItemWithoutAnIdIsKeyedByItsText() {
        val items = listOf("Parlay", "Straight").map { textItemViewDataBuilder { text = it } }
        assertEquals(listOf("Parlay".hashCode().toString(), "Straight".hashCode().toString()), items.map { it.id })
        assertEquals("leg-1", textItemViewDataBuilder { text = "Parlay"; id = "leg-1" }.id)
    }
}
