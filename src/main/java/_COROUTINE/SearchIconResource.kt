package _COROUTINE

import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.magnifying_glass
import org.jetbrains.compose.resources.DrawableResource

/**
 * The magnifying glass drawable that search rows draw for their search icon.
 */
fun searchIconResource(): DrawableResource = Res.drawable.magnifying_glass
