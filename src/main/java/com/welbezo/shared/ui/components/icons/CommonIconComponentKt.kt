/*
 * Shows a CommonIcon by wrapping it as local IconViewData and rendering it.
 */
@file:JvmName("CommonIconComponentKt")

package com.welbezo.shared.ui.components.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Passes the layout arguments through unchanged; content becomes the fallback and defaults to an
 * empty composable, so nothing extra is drawn unless a caller supplies one.
 */
@Composable
fun CommonIconComponent(
    icon: CommonIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    content: @Composable () -> Unit = {}
) = IconViewData.Local(icon).render(
    modifier,
    contentDescription = contentDescription,
    alignment = alignment,
    contentScale = contentScale,
    fallback = content
)
