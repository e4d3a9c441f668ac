/*
 * Bundles the seven branding groups that screens read through the theme. The secondary constructor
 * builds every group from one SMIColorTokens, so a token change recolors all slots mapped to it.
 * The primary constructor takes the groups directly, so copy() can swap one group and keep the
 * rest.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import com.salesforce.android.smi.ui.internal.theme.colors.branding.ChatFeedBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.CommonBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.FormBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.LoadingBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.OptionsBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.PreChatBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.TranscriptBranding

/**
 * Every branding color of the messaging UI, grouped by the screens that read them.
 */
data class SMIBrandingTokens(
    val common: CommonBranding,
    val chatFeed: ChatFeedBranding,
    val form: FormBranding,
    val loading: LoadingBranding,
    val options: OptionsBranding,
    val preChat: PreChatBranding,
    val transcript: TranscriptBranding,
) {
    /**
     * All groups take their colors from the same [colorTokens].
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) :
        this(
            common = CommonBranding(colorTokens),
            chatFeed = ChatFeedBranding(colorTokens),
            form = FormBranding(colorTokens),
            loading = LoadingBranding(colorTokens),
            options = OptionsBranding(colorTokens),
            preChat = PreChatBranding(colorTokens),
            transcript = TranscriptBranding(colorTokens),
        )

    /**
     * Gives a value equal to SMIBrandingTokens() with no argument; SMIColorSchemes uses it as the
     * fallback of localBrandingTokens outside an SMITheme.
     */
    companion object {
        /**
         * The branding of the default light color tokens.
         */
        fun defaultBrandingTokens(): SMIBrandingTokens = SMIBrandingTokens(SMIColorTokens())
    }
}
