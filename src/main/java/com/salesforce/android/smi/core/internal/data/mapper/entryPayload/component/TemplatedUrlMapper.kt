/*
 * Converts web view content between the network format and the database row. On save, the base URL
 * is parsed and the survey parameters are flattened into a name-to-text map. On read, that map is
 * expanded again into text parameters. Parameter value types other than the text value do not
 * survive the round trip.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.common.internal.util.URLUtils
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * A null list gives an empty map. Only textValue is kept, and if two parameters share a name, the
 * later one wins in associate.
 */
private fun List<SurveyParameter>?.mapToDatabaseParameters(): Map<String, String> =
    this?.associate { it.name to it.value.textValue }
        ?: emptyMap()

/**
 * The templated query params are stored empty, and the entry id is reused as the survey id.
 */
fun mapToDatabaseWebView(entryId: String, input: StaticContentFormat.WebViewFormat) =
    DatabaseWebView(
        entryId = entryId,
        title = input.title.title,
        url = URLUtils.parseUrl(input.baseUrl),
        queryParams = input.parameters.mapToDatabaseParameters(),
        templatedQueryParams = emptyMap(),
        surveyId = entryId,
        formattedUrl = input.templatedWebView.formattedUrl
    )

/**
 * Every restored parameter is marked as a text value, whatever its type was before saving.
 */
private fun Map<String, String>.mapToSurveyParameters(): List<SurveyParameter> =
    map { entry ->
        SurveyParameter(
            name = entry.key,
            value = SurveyParameterValue(
                valueType = ValueType.TextValue,
                textValue = entry.value
            )
        )
    }

/**
 * The stored templatedQueryParams are not read, and the URL is turned back into a string.
 */
fun mapToWebView(input: DatabaseWebView) =
    StaticContentFormat.WebViewFormat(
        input.url.toString(),
        TitleItem.DefaultTitleItem(input.title),
        input.queryParams.mapToSurveyParameters(),
        input.formattedUrl
    )
