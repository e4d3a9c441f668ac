package com.welbezo.sportsbook.android.kyc

import android.Manifest
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.IDPVActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The ID document job of an account the back office asks for documents (a KYC step-up), from the main screen's banner (KycHost). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdUploadThroughMainScreenTest {
    private val host = KycHost()

    @After
    fun stop() = host.stop()

    /**
     * The step-up makes the account's status CONTINUE_EXTERNALLY; its banner opens the ID upload start page, whose Next asks
     * the operator's vendor (IDComply), takes the camera (granted) and a capture session with the operator's documents, and
     * hands the capture to IDComply's IDPVActivity.
     */
    @Test
    fun anAccountAskedForDocumentsIsSentFromTheBannerToTheDocumentCapture() = with(host) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val root = mainScreen { server.requireIdDocuments("fan@example.com") }
        assertEquals(KycRegStatus.CONTINUE_EXTERNALLY, status())
        assertTrue(texts(root).toString(), step { "We need more information to verify your identity." in texts(root) })
        click(root, "We need more information to verify your identity.")
        assertTrue(texts(root).toString(), step { "We need a little more information to verify your identity" in texts(root) })
        click(root, "Next")
        assertTrue(texts(root).toString(), step { shadowOf(app).peekNextStartedActivity()?.component?.className == IDPVActivity::class.java.name })
        val session = GlobalContext.get().get<IdComplyState>()
        assertTrue(session.tokenModel.token.isNotBlank())
        assertEquals(listOf("Driver's License", "Passport", "Id Card"), session.supportedCountries.single { it.code == "US" }.idTypesSides.map { it.label() })
    }
}
