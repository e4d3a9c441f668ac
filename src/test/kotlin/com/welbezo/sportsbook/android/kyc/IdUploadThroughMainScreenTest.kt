package com.welbezo.sportsbook.android.kyc

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import com.velvetec.idcomplysdk.model.IdpvDocumentConfiguration
import com.velvetec.idcomplysdk.takephoto.TakeDocumentPhotoActivity
import com.velvetec.idcomplysdk.takephoto.TakePhotoActivity
import com.velvetec.idcomplysdk.takephoto.TakeSelfieActivity
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.IDPVActivity
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.VerificationActivity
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
     * hands the capture to IDComply's IDPVActivity: the country, the document (a passport: its front), the capture screen
     * (the picture handed back as the SDK's screen does), its confirmation, the selfie, and the submission to the vendor
     * (VerificationActivity), whose result back on the start page reads the account's status again: now verified.
     */
    @Test
    fun anAccountAskedForDocumentsSendsThemFromTheBannerAndIsVerified() = with(host) {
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
        assertEquals(listOf("Driver's License", "Passport", "Id Card"), session.supportedCountries.single { it.code == "US" }.idTypesSides.map { it.label() })

        val capture = shadowOf(app).nextStartedActivity
        val idpv = start(capture)
        // The country from the input's dropdown, then the passport among its documents.
        assertTrue(step { idpv.findViewById<View>(R.id.edt_country_idpv)?.isShown == true })
        val input = idpv.findViewById<AutoCompleteTextView>(R.id.edt_country_idpv)!!
        val dropdown = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(input) as ListPopupWindow
        assertTrue(step { if (!dropdown.isShowing) input.showDropDown(); dropdown.listView?.getChildAt(0) != null })
        dropdown.listView!!.performItemClick(dropdown.listView!!.getChildAt(0), 0, 0)
        assertTrue(step { "United States" == input.text.toString() && "Passport" in texts(idpv) })
        tap(idpv, "Passport")
        assertTrue(step { "Take photo" in texts(idpv) })
        tap(idpv, "Take photo")
        assertTrue(step { "Take photo" in texts(idpv) && idpv.findViewById<View>(R.id.btn_launch_camera)!!.isShown })
        tap(idpv, "Take photo")
        // The SDK's capture screen, for the passport's one side, with the gallery picker the operator allows. It can't be created in
        // this build (ML Kit's object detection doesn't match its vision-common), so its picture goes to the SDK's callback as it would.
        val camera = shadowOf(idpv).nextStartedActivity
        assertEquals(TakeDocumentPhotoActivity::class.java.name, camera.component!!.className)
        val document = camera.getParcelableExtra<IdpvDocumentConfiguration>("idpv_extra_configuration")!!
        assertEquals("Passport" to true, document.verificationType.label to document.isEnablePhotoGalleryPicker)
        val picture = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF336699.toInt()) }
        TakePhotoActivity.callback!!.onSuccess(picture)
        assertTrue(texts(idpv).toString(), step { "Continue to Selfie" in texts(idpv) })
        tap(idpv, "Continue to Selfie")
        assertTrue(texts(idpv).toString(), step { "Take a selfie" in texts(idpv) })
        tap(idpv, "Take a selfie")
        assertEquals(TakeSelfieActivity::class.java.name, shadowOf(idpv).nextStartedActivity.component!!.className)
        TakePhotoActivity.callback!!.onSuccess(picture)
        assertTrue(texts(idpv).toString(), step { "Submit" in texts(idpv) })
        tap(idpv, "Submit")
        assertTrue(step { idpv.isFinishing })
        // The submission to the vendor: passed; its result goes back to the start page, which reads the account's status.
        val verification = start(shadowOf(idpv).nextStartedActivity.also { assertEquals(VerificationActivity::class.java.name, it.component!!.className) })
        assertTrue(step { verification.isFinishing })
        assertEquals(1000, shadowOf(verification).resultCode)
        shadowOf(mainActivity).receiveResult(capture, shadowOf(verification).resultCode, shadowOf(verification).resultIntent)
        assertTrue(texts(root).toString(), step { status() == KycRegStatus.COMPLETED && "Home" in texts(root) })
        assertTrue(texts(root).toString(), texts(root).none { it.startsWith("We need") })
    }

    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity) = views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Taps the view showing [text] that takes taps (a button), else the nearest parent of one showing it that does. */
    private fun tap(activity: Activity, text: String) {
        val showing = views(activity.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }
        var view = showing.firstOrNull { it.hasOnClickListeners() } ?: showing.first()
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
