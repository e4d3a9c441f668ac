/*
 * Maps an AppPermissionScreen to PermissionPromptViewData for one permission type. The title and
 * subtitle become styled text items. Steps become URL-icon bullets. ctaContinue becomes a confirm
 * button sending RequestPermissionClicked, and a non-null ctaNoThanks becomes a skip button
 * sending DismissClicked. Both inputs carry the type, the variant and the step texts, so click
 * handlers see what was shown.
 */
@file:JvmName("PermissionPromptViewDataProviderKt")

package com.welbezo.shared.permissions

import com.welbezo.shared.commonui.components.BulletedListIcon
import com.welbezo.shared.commonui.components.BulletedListItemViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.featureconfig.domain.model.AppPermissionScreen

fun AppPermissionScreen.toViewData(type: PermissionType): PermissionPromptViewData {
    // One template id per permission type is shared by the confirm and skip buttons.
    val templates = ButtonTemplates(id = "button_$type")

    // Null steps give null bullets, not an empty list. Here each step falls back separately:
    // textHtml to text for HTML, and textMd to text for markdown. The button inputs instead take
    // one string per step: textHtml first, then textMd, then text.
    val activeBulletList = steps?.map { step ->
        BulletedListItemViewData(
            icon = BulletedListIcon.Url(url = step.imageUrl),
            iconSize = 24.0,
            text = LinkedTextViewData(
                htmlText = step.textHtml ?: step.text,
                mdText = step.textMd ?: step.text,
                typography = Typography.P2,
            ),
            textColor = "#BFFFFFFF",
        )
    }

    // The skip button exists only when ctaNoThanks is non-null, and showHeaderLogo is always false
    // here, overriding nothing since its default is also false.
    return PermissionPromptViewData(
        permissionType = type,
        imageUrl = this.imageUrl,
        title = TextItemViewData(
            text = this.title,
            typography = Typography.H3_SemiBold,
        ),
        subtitle = TextItemViewData(
            text = this.subtitle,
            typography = Typography.P2,
            textColor = "#BFFFFFFF",
        ),
        bullets = activeBulletList,
        confirmButton = ButtonWithAction(
            templates.active(this.ctaContinue),
            PermissionPromptClientInput.RequestPermissionClicked(
                type = type,
                variant = steps?.toVariant(),
                steps = steps?.map { step -> step.textHtml ?: step.textMd ?: step.text },
                buttonText = this.ctaContinue,
            ),
        ),
        skipButton = this.ctaNoThanks?.let { ctaNoThanks ->
            ButtonWithAction(
                templates.activeInverse(ctaNoThanks),
                PermissionPromptClientInput.DismissClicked(
                    type = type,
                    variant = steps?.toVariant(),
                    steps = steps?.map { step -> step.textHtml ?: step.textMd ?: step.text },
                    buttonText = ctaNoThanks,
                ),
            )
        },
        showHeaderLogo = false,
    )
}
