package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.salesforce.android.smi.ui.R

/**
 * An abstract class to provide pre-defined [Painter] resources group for theming.
 */
abstract class SMIIcons {

    /**
     * A [Painter] resources for "add button"
     */
    open val add: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_add)
        }

    /**
     * A [Painter] resources for "arrow back button"
     */
    open val arrowBack: Painter
        @Composable get() {
            // This is the only icon built from a Material vector. Because it is AutoMirrored, it
            // flips in right-to-left layouts without a separate drawable.
            return rememberVectorPainter(image = Icons.AutoMirrored.Outlined.ArrowBack)
        }

    /**
     * A [Painter] resources for "business hours conversation banner"
     */
    open val bannerBusinessHours: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_clock)
        }

    /**
     * A [Painter] resources for "connection conversation banner"
     */
    open val bannerConnection: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_offline)
        }

    /**
     * A [Painter] resources for "bot profile icon"
     */
    open val botAvatar: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_avatar_bot)
        }

    /**
     * A [Painter] resources for "photo capture button"
     */
    open val camera: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_take_photo)
        }

    /**
     * A [Painter] resources for "cancel button"
     */
    open val cancel: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_cancel)
        }

    /**
     * A [Painter] resources for "check mark"
     */
    open val check: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_check)
        }

    /**
     * A [Painter] resources for "chevron down button"
     */
    open val chevronDown: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_chevron_down)
        }

    /**
     * A [Painter] resources for "chevron button" pointing to the end
     */
    open val chevronEnd: Painter
        @Composable get() {
            // The name says "end", but this loads a drawable resource rather than an AutoMirrored
            // vector. Any mirroring in right-to-left layouts therefore has to come from the
            // drawable itself.
            return painterResource(id = R.drawable.smi_chevron_right)
        }

    /**
     * A [Painter] resources for "delete button"
     */
    open val delete: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_delete)
        }

    /**
     * A [Painter] resources for "download button"
     */
    open val download: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_download)
        }

    /**
     * A [Painter] resources for "error"
     */
    open val error: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_error)
        }

    /**
     * A [Painter] resources for "file attachment button"
     */
    open val file: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_attach_file)
        }

    /**
     * A [Painter] resources for "form"
     */
    open val form: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_form)
        }

    /**
     * A [Painter] resources for "jump button"
     */
    open val jumpTo: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_jump_to)
        }

    /**
     * A [Painter] resources for "no search results"
     */
    open val noSearch: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_no_search_results)
        }

    /**
     * A [Painter] resources for "options menu button"
     */
    open val optionsMenu: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_options_menu_icon)
        }

    /**
     * A [Painter] resources for "photo attachment button"
     */
    open val photo: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_attach_photo)
        }

    /**
     * A [Painter] resources for "photo placeholder"
     */
    open val placeholderImage: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_image_icon)
        }

    /**
     * A [Painter] resources for "pre chat receipt" icon
     */
    open val preChatCard: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_pre_chat_receipt)
        }

    /**
     * A [Painter] resources for "search button"
     */
    open val search: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_search)
        }

    /**
     * A [Painter] resources for "send button"
     */
    open val send: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_send)
        }

    /**
     * A [Painter] resources for "share button"
     */
    open val share: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_action_share)
        }

    /**
     * A [Painter] resources for "message status" failed
     */
    open val statusFailed: Painter
        /**
         * statusFailed, statusRead, statusSending and statusSent together cover the message
         * delivery states. Overriding one leaves the other three on their defaults.
         */
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_failed)
        }

    /**
     * A [Painter] resources for "message status" read
     */
    open val statusRead: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_read)
        }

    /**
     * A [Painter] resources for "message status" sending
     */
    open val statusSending: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_sending)
        }

    /**
     * A [Painter] resources for "message status" sent
     */
    open val statusSent: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_icon_sent)
        }

    /**
     * A [Painter] resources for "user profile icon"
     */
    open val userAvatar: Painter
        @Composable get() {
            return painterResource(id = R.drawable.smi_avatar_user)
        }
}
