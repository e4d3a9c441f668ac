/*
 * Immutable general-purpose Tab; trailing text and logo URL default to null.
 */
package com.welbezo.shared.ui.components.tabbar

data class DefaultTab(
    override val position: Int,
    override val title: String,
    override val isSelected: Boolean,
    override val trailingText: String? = null,
    override val logoUrl: String? = null
) : Tab
