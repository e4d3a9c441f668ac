package com.welbezo.shared.launchgate.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.background
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.launchgate.domain.data.source.LaunchGateDataSource
import com.welbezo.shared.launchgate.domain.mock.MockedLaunchGateHandler
import com.welbezo.shared.launchgate.domain.repository.LaunchGateRepository

internal class DefaultLaunchGateDomainActions(
    private val repo: LaunchGateRepository,
    private val featureConfigActions: FeatureConfigDomainActions,
    private val mockedLaunchGateHandler: MockedLaunchGateHandler,
    private val dataSource: LaunchGateDataSource
) : LaunchGateDomainActions {

    override fun bypassGate() {
        repo.passLaunchGate()
    }

    override fun isMockLaunchGateEnabled(): Boolean {
        return mockedLaunchGateHandler.isLaunchGateMockEnabled()
    }

    override fun isUserLaunchGated(): Boolean {
        // The user is gated only when the feature flag is on and the gate has not been passed.
        // With the flag off, nobody is ever gated.
        return featureConfigActions.configurations.launchGateEnabled && !repo.hasUserPassedGate()
    }

    override fun loginSuccessful() {
        // With the flag off, login neither passes the gate nor processes a staged code.
        if (featureConfigActions.configurations.launchGateEnabled) {
            //Once a user logs in, process their code/mark them as passed the gate:
            val stagedCode = repo.getStagedCode()
            // The staged code is read first. The gate is then passed right away, without waiting
            // for the code to be processed.
            repo.passLaunchGate()

            //If they had a staged code, process it in the background:
            if (!stagedCode.isNullOrEmpty()) {
                // Login does not wait for processing to finish, and its outcome is not checked
                // here.
                background {
                    dataSource.processCode(stagedCode)
                }
            }
        }
    }

    override fun mockLaunchGate(enabled: Boolean) {
        mockedLaunchGateHandler.setMockEnabled(enabled)
        if (!enabled) {  //clear the flag for them passing so they can be launch gated again
            repo.clearCodePassed()
        }
    }

    /**
     * This will stage the code that has been entered by the user. If they succeed and
     * log in, we can then process the code and pass them the gate
     *
     * @param code the code string that the user provided
     */
    override fun stageCodeEntered(code: String) {
        repo.stageCode(code)
    }

    override suspend fun submitWaitlist(
        email: String,
        firstName: String,
        lastName: String,
        homeState: String
    ) = dataSource.submitWaitlist(email, firstName, lastName, homeState)

    override fun userHasPassedGate() = repo.hasUserPassedGate()

    override suspend fun validateInviteCode(inviteCode: String) : Boolean {
        val valid = dataSource.validateCode(inviteCode)
        // Only codes the data source accepts are staged. An invalid code leaves any code staged
        // earlier unchanged.
        if (valid) {
            stageCodeEntered(inviteCode)
        }
        return valid
    }
}
