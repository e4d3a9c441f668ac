/*
 * Supplies fixed composable lambdas for the transcript viewer: download and share icons tinted by
 * the call-to-action branding, a save button whose click calls requestPermissions inside a
 * PermissionGateScope, and three full renderings of TranscriptViewerScreen. The save button uses
 * the download icon lambda as its content, so changing that icon also changes the button.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import java.io.File

/**
 * Composable lambdas used by the transcript viewer screen, plus sample
 * renderings of the screen in its success, loading and error states.
 */
internal object TranscriptViewerComposableSingletons {

    /**
     * Each val is built once, when this object is first accessed, so every caller gets the same
     * lambda instance instead of a new one per composition.
     */
    internal object TranscriptViewerScreenKt {

        // Save (download) button icon
        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                MaterialTheme.icons.download,
                stringResource(R.string.smi_transcript_save_button_accessibility),
                tint = MaterialTheme.branding.common.ctaButtons.tintable(
                    MaterialTheme.icons.download
                )
            )
        }

        // Save button shown while the storage permission still has to be requested
        internal val lambda_2: @Composable PermissionGateScope.() -> Unit = {
            IconButton(onClick = requestPermissions, content = lambda_1)
        }

        // Share button icon
        internal val lambda_3: @Composable () -> Unit = {
            Icon(
                MaterialTheme.icons.share,
                stringResource(R.string.smi_transcript_share_button_accessibility),
                tint = MaterialTheme.branding.common.ctaButtons.tintable(
                    MaterialTheme.icons.share
                )
            )
        }

        /**
         * Success case; all three callbacks do nothing, and the last one ignores both of its
         * arguments.
         */
        internal val lambda_4: @Composable () -> Unit = {
            TranscriptViewerScreen(Result.Success(File("")), "title", {  }, {  }, { _, _ ->  })
        }

        /**
         * Uses the same title and no-op callbacks as the success case; only the result changes, to
         * Loading.
         */
        internal val lambda_5: @Composable () -> Unit = {
            TranscriptViewerScreen(Result.Loading, "title", {  }, {  }, { _, _ ->  })
        }

        /**
         * Error case, where the result wraps a plain Exception instead of a file.
         */
        internal val lambda_6: @Composable () -> Unit = {
            TranscriptViewerScreen(Result.Error(Exception("Fake error")), "title", {  }, {  }, { _, _ ->  })
        }
    }
}
