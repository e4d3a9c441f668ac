/*
 * Builds a VerificationRecord from an attempt count. getAttemptCount gets the orchestrator view
 * model's config, the websdk part of the session SDK config and the literal 3. Reading
 * `orchestratorViewModel.config` requires that view model to be reachable from the fragment when
 * this runs.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import com.dalratix.docv.capturesdk.common.session.Session
import com.dalratix.docv.capturesdk.common.utils.getAttemptCount
import com.dalratix.docv.capturesdk.feature.orchestrator.data.Config
import com.dalratix.docv.capturesdk.feature.preview.data.VerificationRecord

internal class VerificationRecordFactory(private val fragment: ScannerFragment) : () -> VerificationRecord {

    override fun invoke(): VerificationRecord {
        val config: Config =
            fragment.orchestratorViewModel.config
        return VerificationRecord(
            getAttemptCount(
                config,
                Session.getSdkConfig().websdk,
                3
            )
        )
    }
}
