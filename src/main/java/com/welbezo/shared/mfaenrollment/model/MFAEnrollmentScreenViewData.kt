/*
 * Models the screens of an MFA enrollment flow as a closed set of view data: an enrollment step
 * with title, subtitle, content and an action button, and a success screen with an icon.
 */
package com.welbezo.shared.mfaenrollment.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.buildType
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions

/**
 * Each subclass passes its own class to buildType, so every screen gets a distinct type value that
 * is fixed at construction.
 */
sealed class MFAEnrollmentScreenViewData(
    val type: String,
){
    /**
     * Every screen must supply one, so callers can read the navigation button without checking
     * which subclass they hold.
     */
    abstract val navigationButton: MFANavigationButton


    data class MFAEnrollmentScreen(
        override val navigationButton: MFANavigationButton,
        val title : String,
        val subtitle : String,
        val content : MFAEnrollmentContentViewData,
        val button : ButtonWithAction<MfaEnrollmentScreenInputActions>
    ): MFAEnrollmentScreenViewData(
        type = buildType(MFAEnrollmentScreen::class)
    )

    data class MFASuccessScreen(
        override val navigationButton: MFANavigationButton,
        val title: String,
        val subtitle: String,
        val icon: MFASuccessScreenIcon,
    ): MFAEnrollmentScreenViewData(
        type = buildType(MFASuccessScreen::class)
    )
}
