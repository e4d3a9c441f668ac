package com.welbezo.ui_account.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The accessors of this module's Compose resources that the account screens read, as the
 * resources plugin generates them: the same files AccountResourceRegistry's numbered providers
 * build (12 the flag logo, 13 the text logo).
 */
object Res {
    object drawable
}

private const val DRAWABLE_DIR = "composeResources/com.welbezo.ui_account.generated.resources/drawable/"

/** A drawable of this module: the whole file, as the plugin describes it. */
@OptIn(InternalResourceApi::class)
private fun fileDrawable(name: String, file: String): DrawableResource =
    DrawableResource("drawable:$name", setOf(ResourceItem(emptySet(), DRAWABLE_DIR + file, -1L, -1L)))

private val drawable_fanatics_flag_logo: DrawableResource by lazy { fileDrawable("fanatics_flag_logo", "fanatics_flag_logo.xml") }
val Res.drawable.fanatics_flag_logo: DrawableResource get() = drawable_fanatics_flag_logo

private val drawable_fanatics_text: DrawableResource by lazy { fileDrawable("fanatics_text", "fanatics_text.xml") }
val Res.drawable.fanatics_text: DrawableResource get() = drawable_fanatics_text
