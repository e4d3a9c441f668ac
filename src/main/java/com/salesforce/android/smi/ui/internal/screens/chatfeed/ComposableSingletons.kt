/*
 * Holds one shared composable lambda that draws the chat feed's options-menu icon, with its
 * accessibility description taken from string resources and its tint taken from the branding
 * theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Holds the participant client menu icon of the chat feed screen as a reusable composable lambda.
 */
internal object ChatFeedScreenComposableSingletons {

    /**
     * Reads theme values and a string resource, so this lambda can only run inside composition;
     * the tint comes from the branding color passed through tintable together with the same
     * optionsMenu painter that is drawn.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.optionsMenu,
            contentDescription = stringResource(R.string.smi_participant_client_menu_title_accessibility),
            tint = MaterialTheme.branding.options.participantClientMenuItemIcon.tintable(MaterialTheme.icons.optionsMenu),
        )
    }
}
