/*
 * Tells whether a selection row has a title to show.
 */
@file:JvmName("TableBetDisplayViewDataKt")

package com.welbezo.shared.commonmarketui.model.display

/**
 * True when either title or titleViewData text is non-empty; a null titleViewData counts as empty.
 */
fun TableDisplaySelectionRow.hasTitle() = title.isNotEmpty() || (titleViewData?.text ?: "").isNotEmpty()
