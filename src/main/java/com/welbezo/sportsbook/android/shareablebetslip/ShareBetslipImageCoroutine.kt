/*
 * Writes the captured betslip bitmap to a PNG in the app cache, then opens the system share
 * chooser with that image and the action's text. Nothing is shared if the action is not a Share,
 * the bitmap is null or the file write fails.
 */
package com.welbezo.sportsbook.android.shareablebetslip

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.EXTRA_STREAM
import android.content.Intent.EXTRA_TEXT
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat.PNG
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import com.welbezo.shared.shareablebetslip.ShareableBetslipConsumerActions
import com.welbezo.shared.shareablebetslip.ShareableBetslipConsumerActions.Share
import java.io.File

fun shareBetslipImage(action: ShareableBetslipConsumerActions, bitmap: State<Bitmap?>, context: Context) =
    with(context) {
        when (action) {
            is Share -> bitmap.value?.let {
                runCatching {
                    // A fixed file name is used, so each share overwrites the previous image.
                    File(cacheDir, "shareable_betslip.png").also { file ->
                        file.outputStream().use { out ->
                            it.compress(PNG, 100, out)
                            out.flush()
                        }
                    }
                }.getOrNull()
            }?.let { file ->
                action.run {
                    val imageUri =
                        FileProvider.getUriForFile(context, "${packageName}.fileprovider", file)
                    val shareIntent = Intent(ACTION_SEND).apply {
                        type = "image/*"
                        // With link L and message M the text is "L\nM"; a null message leaves only
                        // the link.
                        putExtra(EXTRA_TEXT, message?.let { st -> "$link\n$st" } ?: link)
                        putExtra(EXTRA_STREAM, imageUri)
                        // Lets the receiving app read the content URI.
                        addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(Intent.createChooser(shareIntent, shareSheetTitle))
                }
            }
        }
    }
