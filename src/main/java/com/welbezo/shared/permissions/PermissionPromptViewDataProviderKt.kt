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
    val templates = ButtonTemplates(templateName = "button_$type")

    val activeBulletList = steps?.map { step ->
        BulletedListItemViewData(
            icon = BulletedListIcon.Url(url = step.imageUrl),
            iconHeightDp = 24.0,
            textItemViewData = LinkedTextViewData(
                textHtml = step.textHtml ?: step.text,
                textMd = step.textMd ?: step.text,
                typography = Typography.P2,
            ),
            textHexColor = "#BFFFFFFF",
        )
    }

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
            textHexColor = "#BFFFFFFF",
        ),
        bullets = activeBulletList,
        confirmButton = ButtonWithAction(
            templates.active(this.ctaContinue),
            PermissionPromptClientInput.RequestPermissionClicked(
                permissionType = type,
                clickReferenceId = steps?.toVariant(),
                clickReferenceContext = steps?.map { step -> step.textHtml ?: step.textMd ?: step.text },
                buttonCtaText = this.ctaContinue,
            ),
        ),
        skipButton = this.ctaNoThanks?.let { ctaNoThanks ->
            ButtonWithAction(
                templates.activeInverse(ctaNoThanks),
                PermissionPromptClientInput.DismissClicked(
                    permissionType = type,
                    clickReferenceId = steps?.toVariant(),
                    clickReferenceContext = steps?.map { step -> step.textHtml ?: step.textMd ?: step.text },
                    buttonCtaText = ctaNoThanks,
                ),
            )
        },
        showHeaderLogo = false,
    )
}
