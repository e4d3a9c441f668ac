/*
 * Holds the colors used for highlighting message search results and for the participant client
 * menu, and offers two independent ways to fill them. The secondary constructor derives every
 * color from semantic tokens in SMIColorTokens, so several slots share one token. The composable
 * factory in the companion instead reads one Android color resource per slot. Because this is a
 * data class, a caller can start from either source and override single colors with copy.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Seventeen colors: seven for message search, prefixed messageSearch, and ten for the participant
 * client menu. Equality and copy come from the data class, so two brandings with the same colors
 * compare equal.
 */
data class OptionsBranding(
    val messageSearchInputBar: Color,
    val messageSearchHighlightBorderAgent: Color,
    val messageSearchHighlightBorderUser: Color,
    val messageSearchHighlightTextUser: Color,
    val messageSearchHighlightTextAgent: Color,
    val messageSearchHighlightBackgroundUser: Color,
    val messageSearchHighlightBackgroundAgent: Color,
    val participantClientMenuBackground: Color,
    val participantClientMenuItemText: Color,
    val participantClientMenuItemBackground: Color,
    val participantClientMenuItemIcon: Color,
    val participantClientMenuSearchIcon: Color,
    val participantClientMenuItemFocusBackground: Color,
    val participantClientMenuButton: Color,
    val participantClientMenuButtonBorder: Color,
    val participantClientMenuButtonText: Color,
    val participantClientMenuButtonSelected: Color
) {
    /**
     * With no arguments this resolves here, since the primary constructor has no defaults, and
     * uses a fresh SMIColorTokens(). Mapping is many-to-one: both search borders take highlight
     * and both search texts take primary, but the search backgrounds differ, secondaryHighlight
     * for the user and surfaceHighlight for the agent. Changing one token therefore moves several
     * slots at once; for example, changing secondary recolors both the menu item icon and the
     * search icon.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) :
        this(
            messageSearchInputBar = colorTokens.onBackgroundSemiTransparent,
            messageSearchHighlightBorderAgent = colorTokens.highlight,
            messageSearchHighlightBorderUser = colorTokens.highlight,
            messageSearchHighlightTextUser = colorTokens.primary,
            messageSearchHighlightTextAgent = colorTokens.primary,
            messageSearchHighlightBackgroundUser = colorTokens.secondaryHighlight,
            messageSearchHighlightBackgroundAgent = colorTokens.surfaceHighlight,
            participantClientMenuBackground = colorTokens.background,
            participantClientMenuItemText = colorTokens.onSurface,
            participantClientMenuItemBackground = colorTokens.surface,
            participantClientMenuItemIcon = colorTokens.secondary,
            participantClientMenuSearchIcon = colorTokens.secondary,
            participantClientMenuItemFocusBackground = colorTokens.onSurfaceVariant,
            participantClientMenuButton = colorTokens.surface,
            participantClientMenuButtonBorder = colorTokens.surfaceVariant,
            participantClientMenuButtonText = colorTokens.onSurface,
            participantClientMenuButtonSelected = colorTokens.onSurfaceVariant
        )

    companion object {
        // Must run inside a composition because colorResource reads the current context's
        // resources, so each color follows whatever resource qualifiers apply to the active
        // configuration. Every slot has its own resource id, so unlike the token constructor, any
        // two slots can be given different values without touching code.
        @Composable
        fun defaultOptionsBranding() = OptionsBranding(
            messageSearchInputBar = colorResource(id = R.color.smi_message_search_input_bar),
            messageSearchHighlightBorderAgent = colorResource(id = R.color.smi_message_search_highlight_border_agent),
            messageSearchHighlightBorderUser = colorResource(id = R.color.smi_message_search_highlight_border_user),
            messageSearchHighlightTextUser = colorResource(id = R.color.smi_message_search_highlight_text_user),
            messageSearchHighlightTextAgent = colorResource(id = R.color.smi_message_search_highlight_text_agent),
            messageSearchHighlightBackgroundUser = colorResource(id = R.color.smi_message_search_highlight_background_user),
            messageSearchHighlightBackgroundAgent = colorResource(id = R.color.smi_message_search_highlight_background_agent),
            participantClientMenuBackground = colorResource(id = R.color.smi_participant_client_menu_background),
            participantClientMenuItemText = colorResource(id = R.color.smi_participant_client_menu_item_text),
            participantClientMenuItemBackground = colorResource(id = R.color.smi_participant_client_menu_item_background),
            participantClientMenuItemIcon = colorResource(id = R.color.smi_participant_client_menu_item_icon),
            participantClientMenuSearchIcon = colorResource(id = R.color.smi_participant_client_menu_search_icon),
            participantClientMenuItemFocusBackground = colorResource(id = R.color.smi_participant_client_menu_item_focus_background),
            participantClientMenuButton = colorResource(id = R.color.smi_participant_client_menu_button),
            participantClientMenuButtonBorder = colorResource(id = R.color.smi_participant_client_menu_button_border),
            participantClientMenuButtonText = colorResource(id = R.color.smi_participant_client_menu_button_text),
            participantClientMenuButtonSelected = colorResource(id = R.color.smi_participant_client_menu_button_selected)
        )
    }
}
