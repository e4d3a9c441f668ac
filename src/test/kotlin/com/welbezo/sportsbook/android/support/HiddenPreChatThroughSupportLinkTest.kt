package com.welbezo.sportsbook.android.support

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.Deployment
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.PreChatForm
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.kyc.KycHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The support chat's pre-chat job: the deployment's pre-chat form has only hidden fields (those the app's PreChatFieldFiller
 * fills), so no form is shown; starting the chat submits them, filled with the logged-in account's details (KycHost).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HiddenPreChatThroughSupportLinkTest {
    private val host = KycHost()
    private val fields = listOf("personEmail", "accountId", "LastKYCDecision", "initiatedFrom").map(::HiddenField)

    @After
    fun stop() {
        host.stop()
        Deployment.preChatForms = emptyList()
    }

    @Test
    fun aChatStartedByTheSupportLinkSendsTheAccountsDetailsAsHiddenPreChat() = with(host) {
        Deployment.preChatForms = listOf(PreChatForm(hiddenFormFields = fields))
        mainScreen()
        runBlocking { GlobalContext.get().get<DeeplinkManager>().postDeeplink("exampleapp://contact_support") }
        val app = RuntimeEnvironment.getApplication()
        var chat: android.content.Intent? = null
        assertTrue(step { chat = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MessagingInappActivity::class.java.name } ?: chat; chat != null })
        // The chat opens on no stored conversation: the feed submits the hidden pre-chat as it starts one.
        Robolectric.buildActivity(MessagingInappActivity::class.java, chat).setup()
        val values = { fields.associate { it.name to it.userInput } }
        step { values()["personEmail"]!!.isNotEmpty() }
        // The account's email, id and KYC status; a chat from a link has no known source (UNKNOWN's empty one).
        assertEquals(mapOf("personEmail" to "fan@example.com", "accountId" to "1", "LastKYCDecision" to "UNVERIFIED", "initiatedFrom" to ""), values())
    }

    /** A hidden field of the deployment's pre-chat form, which the app fills in. */
    private class HiddenField(override val name: String) : PreChatField {
        override val order = 0
        override val labels = PreChatLabels(name)
        override val type = PreChatFieldType.Text
        override val required = false
        override val maxLength = 255
        override var userInput = ""
        override var errorType = PreChatErrorType.None
        override var isEditable = false
        override var isHidden = true
        override val isValid get() = validate() == PreChatErrorType.None
        override fun validate() = PreChatErrorType.None
    }
}
