/*
 * Holds three fixed AppPermissionScreen configs, one for location and two for notifications, and
 * turns each into PermissionPromptViewData once through toViewData. Location has no steps and no
 * ctaNoThanks. The plain notification config adds a skip label. The stepped one adds three
 * icon-led steps.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.featureconfig.domain.model.AppPermissionScreen
import com.welbezo.shared.featureconfig.domain.model.AppPermissionScreenStep

/**
 * Hardcoded mock configs for location and notification permission prompts.
 */
object PermissionPromptMocks {

    private const val VARIANT_ID_BASE = "hardcoded_data"
    private const val LOCATION_IMAGE_URL = "https://cdn.example/features/permissions/images/location.png"
    private const val NOTIFICATION_IMAGE_URL = "https://cdn.example/features/permissions/images/notification.png"
    /**
     * These icons are used only as step images, so toViewData turns each one into a bullet icon of
     * size 24.0.
     */
    private const val FOOTBALL_ICON_URL = "https://cdn.example/features/permissions/icons/football.png"
    private const val GIFT_ICON_URL = "https://cdn.example/features/permissions/icons/gift.png"
    private const val USER_ICON_URL = "https://cdn.example/features/permissions/icons/user.png"

    /**
     * Joins the base and subtype with an underscore, so variantId("mock_location") gives
     * "hardcoded_data_mock_location".
     */
    private fun variantId(subtype: String) = "${VARIANT_ID_BASE}_$subtype"

    /** Location permission — no bullets, no skip button */
    val locationConfig = AppPermissionScreen(
        variantId = variantId("mock_location"),
        imageUrl = LOCATION_IMAGE_URL,
        title = "Precise location required",
        subtitle = "We need to verify your location to confirm you are in a state where wagering is legal\n\nOnce you give the app permission to access your location, we can determine if you are in a state where sports wagering is permitted",
        steps = null,
        ctaContinue = "Continue",
        ctaNoThanks = null,
    )

    /** Notification permission — no bullets */
    val notificationNoStepsConfig = AppPermissionScreen(
        variantId = variantId("mock_notification_nosteps"),
        imageUrl = NOTIFICATION_IMAGE_URL,
        title = "Allow notifications",
        subtitle = "Opt in for real-time updates about your bets, teams you’re following, bonuses and promotions, account updates, and other important info.\n\nWe’ll never spam you. Promise.",
        steps = null,
        ctaContinue = "Turn on",
        ctaNoThanks = "No thanks",
    )

    /** Notification permission — with bullets */
    val notificationStepsConfig = AppPermissionScreen(
        variantId = variantId("mock_notification_steps"),
        imageUrl = NOTIFICATION_IMAGE_URL,
        title = "Allow notifications",
        subtitle = "Enable push notifications for real-time updates:",
        steps = listOf(
            AppPermissionScreenStep(
                text = "Daily promo alerts so you’ll know about offers when they drop",
                imageUrl = FOOTBALL_ICON_URL,
            ),
            AppPermissionScreenStep(
                text = "Reward surges so you can jump on ‘em before they’re gone",
                imageUrl = GIFT_ICON_URL,
            ),
            AppPermissionScreenStep(
                text = "Bet updates so you’ll never miss the chance to brag when you win",
                imageUrl = USER_ICON_URL,
            ),
        ),
        ctaContinue = "Turn on",
        ctaNoThanks = "No thanks",
    )

    /**
     * Object initializers run in declaration order, so these must stay below the configs they
     * read. With no steps and a null ctaNoThanks, bullets and skipButton are null, and the confirm
     * input gets null variant and steps.
     */
    val locationViewData: PermissionPromptViewData = locationConfig.toViewData(PermissionType.LOCATION)
    /**
     * There are no steps, but "No thanks" is non-null, so a skip button carrying DismissClicked is
     * built.
     */
    val notificationNoStepsViewData: PermissionPromptViewData = notificationNoStepsConfig.toViewData(PermissionType.NOTIFICATION)
    /**
     * The three steps yield three bullets and a three-entry steps list in both the confirm and
     * skip inputs.
     */
    val notificationStepsViewData: PermissionPromptViewData = notificationStepsConfig.toViewData(PermissionType.NOTIFICATION)
}
