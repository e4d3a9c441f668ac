/*
 * Same fields as DefaultTab, but a separate type, so callers can branch on it.
 */
package com.welbezo.shared.ui.components.tabbar

data class MyBetsTab(
    override val position: Int,
    override val title: String,
    override val isSelected: Boolean,
    override val trailingText: String? = null,
    override val logoUrl: String? = null
) : Tab
