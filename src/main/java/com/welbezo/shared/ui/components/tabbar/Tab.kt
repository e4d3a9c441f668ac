/*
 * Fields every tab-bar entry exposes; trailing text and logo may be null.
 */
package com.welbezo.shared.ui.components.tabbar

interface Tab {
    val position: Int
    val title: String
    val trailingText: String?
    val logoUrl: String?
    val isSelected: Boolean
}
