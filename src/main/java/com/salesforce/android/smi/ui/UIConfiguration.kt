/*
 * Holds the settings a UI client needs: the core connection fields required by Configuration, plus
 * a conversation id and UI-only options. There are three ways to build one, and each ends in the
 * primary constructor: pass every field directly, pass a string URL that goes through
 * CoreConfiguration, or copy the core fields from any Configuration. As a parcelable data class,
 * its equality, copy and parceling cover only the primary-constructor fields.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import kotlinx.parcelize.Parcelize
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

/**
 * createConversationOnSubmit and isUserVerificationRequired default to true, urlDisplayMode
 * defaults to InlineBrowser, and remoteLocaleMap defaults to empty. conversationId has no default,
 * so every caller must supply one.
 */
@Parcelize
public data class UIConfiguration(
  override val serviceAPI: URL,
  override val organizationId: String,
  override val developerName: String,
  val conversationId: UUID,
  val createConversationOnSubmit: Boolean = true,
  override val isUserVerificationRequired: Boolean = true,
  val urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
  override val remoteLocaleMap: Map<String, String> = emptyMap(),
  val attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
  val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
) : Configuration {

  // Builds the core configuration from a string URL, which may be malformed.
  @Throws(MalformedURLException::class)
  public constructor(
    serviceAPI: String,
    organizationId: String,
    developerName: String,
    conversationId: UUID,
    createConversationOnSubmit: Boolean = true,
    isAuthenticated: Boolean = true,
    urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
    remoteLocaleMap: Map<String, String> = emptyMap(),
    attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
  ) : this(
    CoreConfiguration(serviceAPI, organizationId, developerName, isAuthenticated, remoteLocaleMap),
    conversationId,
    createConversationOnSubmit,
    urlDisplayMode,
    attachmentConfiguration,
    transcriptConfiguration
  )

  /**
   * Copies serviceAPI, organizationId, developerName, isUserVerificationRequired and
   * remoteLocaleMap from the given Configuration, while the UI-only options come from this
   * constructor's own arguments. The string-URL constructor also reaches the primary one through
   * here, with its CoreConfiguration as the source, so its isAuthenticated value only arrives as
   * that object's isUserVerificationRequired.
   */
  public constructor(
    configuration: Configuration,
    conversationId: UUID,
    createConversationOnSubmit: Boolean = true,
    urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
    attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
  ) : this(
    serviceAPI = configuration.serviceAPI,
    organizationId = configuration.organizationId,
    developerName = configuration.developerName,
    conversationId = conversationId,
    createConversationOnSubmit = createConversationOnSubmit,
    isUserVerificationRequired = configuration.isUserVerificationRequired,
    urlDisplayMode = urlDisplayMode,
    remoteLocaleMap = configuration.remoteLocaleMap,
    attachmentConfiguration = attachmentConfiguration,
    transcriptConfiguration = transcriptConfiguration,
  )

  /**
   * Prints one field per line once trimIndent strips the shared indentation. The attachment and
   * transcript settings each show a single flag (endUserToAgent and allowTranscriptDownload)
   * rather than the whole object.
   */
  override fun toString(): String =
    """
            UIConfiguration:
            serviceAPI: $serviceAPI
            organizationId: $organizationId
            developerName: $developerName
            conversationId: $conversationId
            createConversationOnSubmit: $createConversationOnSubmit
            urlDisplayMode: ${urlDisplayMode.name}
            isUserVerificationRequired: $isUserVerificationRequired
            remoteLocaleMap: $remoteLocaleMap
            attachmentConfiguration: ${attachmentConfiguration.endUserToAgent},
            transcriptConfiguration: ${transcriptConfiguration.allowTranscriptDownload}
    """.trimIndent()
}
