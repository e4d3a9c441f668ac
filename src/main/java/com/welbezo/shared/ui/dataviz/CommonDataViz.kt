/*
 * Lets shared UI call CommonDataViz while the host app supplies the real data-visualisation
 * renderer through a composition local. The host installs its renderer with providesDataViz inside
 * a CompositionLocalProvider, and CommonDataViz forwards its arguments to it unchanged.
 */
package com.welbezo.shared.ui.dataviz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.sendLocalLog

private val LocalDataViz =
    compositionLocalOf<@Composable (Modifier, String?, String?, Int?, (DataVizLogType) -> Unit) -> Unit> {
        sendLocalLog("LocalDataViz not set")
        // With no provider, the default logs a message and returns a renderer that draws nothing.
        return@compositionLocalOf { _, _, _, _, _ ->

        }
    }

@Composable
fun CommonDataViz(
    modifier: Modifier = Modifier,
    url: String?,
    html: String?,
    timeout : Int?,
    logCallback: (DataVizLogType) -> Unit,
) {
    LocalDataViz.current(modifier,url, html, timeout, logCallback)
}

fun providesDataViz(
    dataViz: @Composable (Modifier, String?, String?, Int?, (DataVizLogType) -> Unit) -> Unit
): ProvidedValue<@Composable (Modifier, String?, String?, Int?, (DataVizLogType) -> Unit) -> Unit> =
    LocalDataViz provides dataViz
