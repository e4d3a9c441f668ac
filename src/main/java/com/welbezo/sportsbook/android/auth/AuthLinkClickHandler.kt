package com.welbezo.sportsbook.android.auth

import android.content.Context
import androidx.navigation.NavController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionScreen
import com.welbezo.sportsbook.android.support.openSupportChat
import com.welbezo.sportsbook.core.ui.components.modal.ModalController

/** Link and support-request handlers that may open the support modal; [kind] selects which one runs. */
class AuthLinkClickHandler(
    private val context: Context,
    private val navController: NavController,
    private val modalSink: ModalController,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * This constructor takes navController first and always builds a kind 1 handler.
     */
    constructor(
        navController: NavController,
        context: Context,
        modalSink: ModalController,
    ) : this(context, navController, modalSink, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The match ignores case, and a matching link counts as Consumed even when no
                // modal is returned.
                return if (
                    (p1 as LinkClick)
                        .url
                        .lowercase()
                        .contains("contact_support")
                ) {
                    val data = openSupportChat(
                        context = context,
                        source = SupportInitiationSource.UNKNOWN,
                        navController = navController,
                    )
                    if (data != null) {
                        modalSink.showModal(data)
                    }
                    LinkClickResolution.Consumed
                } else {
                    LinkClickResolution.Default
                }
            }

            1 -> {
                // The contact-support callback is a kind 2 handler that shares this handler's
                // context, controller and modal sink.
                return SelfExclusionScreen.resolveLinkClick(
                    navController = navController,
                    click = p1 as LinkClick,
                    onContactSupportClicked = AuthLinkClickHandler(
                        context = context,
                        navController = navController,
                        modalSink = modalSink,
                        kind = 2,
                    ),
                )
            }

            // Kind 2 and every other kind behave the same way: they open support with the source
            // they are given.
            2 -> {
                val data = openSupportChat(
                    context = context,
                    source = p1 as SupportInitiationSource,
                    navController = navController,
                )
                // A null result means no modal is shown, and Unit is still returned.
                if (data != null) {
                    modalSink.showModal(data)
                }
                return kotlin.Unit
            }

            else -> {
                val data = openSupportChat(
                    context = context,
                    source = p1 as SupportInitiationSource,
                    navController = navController,
                )
                if (data != null) {
                    modalSink.showModal(data)
                }
                return kotlin.Unit
            }
        }
    }
}
