/*
 * Turns link clicks and support requests into support-chat launches that share one context, nav
 * controller and modal controller. Kind 0 handles only links mentioning contact_support. Kind 1
 * hands a link to resolveLinkClick, with a kind 2 instance of this class as the tag handler. Kinds
 * 2 and above open support chat with the initiation source passed in. The support screen's modal
 * data is shown only when openSupportChat returns non-null.
 */
package com.welbezo.sportsbook.android.auth

import android.content.Context
import androidx.navigation.NavController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.selfexclusion.resolveLinkClick
import com.welbezo.sportsbook.android.support.SupportLauncher.openSupportChat
import com.welbezo.sportsbook.core.ui.components.modal.ModalController

/** Link and support-request handlers that may open the support modal; [kind] selects which one runs. */
class AuthLinkClickHandler(
    private val context: Context,
    private val navController: NavController,
    private val modalSink: ModalController,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Takes navController before context and always builds kind 1, the resolveLinkClick delegate.
     */
    constructor(
        navController: NavController,
        context: Context,
        modalSink: ModalController,
    ) : this(context, navController, modalSink, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Lowercasing makes the match case-insensitive, so a URL containing
                // Contact_Support also matches. Such a link reports Consumed whether or not a
                // modal is shown.
                return if (
                    (p1 as LinkClick)
                        .url
                        .lowercase()
                        .contains("contact_support")
                ) {
                    val data = openSupportChat(
                        context = context,
                        initiationSource = SupportInitiationSource.UNKNOWN,
                        navController = navController as NavHostController,
                    )
                    if (data != null) {
                        modalSink.showModal(data)
                    }
                    LinkClickResolution.Consumed
                } else {
                    // Any other link is left for default handling.
                    LinkClickResolution.Default
                }
            }

            1 -> {
                // The nested handler reuses this instance's context, nav controller and modal
                // controller; its kind 2 branch expects a SupportInitiationSource argument.
                return resolveLinkClick(
                    navController = navController,
                    action = p1 as LinkClick,
                    onTagAction = AuthLinkClickHandler(
                        context = context,
                        navController = navController,
                        modalSink = modalSink,
                        kind = 2,
                    ),
                )
            }

            2 -> {
                // Kind 2 and the else branch behave the same: they open support with the given
                // source and show its modal only when one is returned.
                val data = openSupportChat(
                    context = context,
                    initiationSource = p1 as SupportInitiationSource,
                    navController = navController as NavHostController,
                )
                if (data != null) {
                    modalSink.showModal(data)
                }
                return kotlin.Unit
            }

            else -> {
                val data = openSupportChat(
                    context = context,
                    initiationSource = p1 as SupportInitiationSource,
                    navController = navController as NavHostController,
                )
                if (data != null) {
                    modalSink.showModal(data)
                }
                return kotlin.Unit
            }
        }
    }
}
