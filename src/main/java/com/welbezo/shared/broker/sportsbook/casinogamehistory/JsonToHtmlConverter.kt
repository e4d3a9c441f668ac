/*
 * Turns a JSON document whose root is an object into a complete HTML page in which each object
 * becomes a table of key and value rows. convert writes the fixed page head and styling, parses
 * the text, and hands the root object to processJsonObject. processJsonObject calls
 * processJsonElement for each value, which recurses: nested objects open their own table, array
 * items are joined with line breaks, and primitives become escaped text. The two key sets are
 * fixed at construction and apply at every nesting level. Ignored keys are dropped, and value-only
 * keys get one cell spanning both columns with no key shown.
 */
package com.welbezo.shared.broker.sportsbook.casinogamehistory

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonToHtmlConverter(private val ignoredKeys: Set<String> = setOf(),
                          private val valueOnlyKeys: Set<String> = setOf()
) {
    // Function to process any JSON element recursively
    private fun processJsonElement(element: JsonElement): String {
        return when (element) {
            is JsonObject -> {
                // convert opens the root table itself and processJsonObject emits only rows, so
                // only nested objects are wrapped here.
                val html = StringBuilder().append("<table>")
                html.append(processJsonObject(element)).append("</table>").toString()
            }
            is JsonArray -> {
                // Each item is rendered on its own, so an empty array gives an empty string and
                // [1,"a"] gives 1<br>&quot;a&quot;.
                element.joinToString("<br>") { processJsonElement(it) }
            }
            is JsonPrimitive -> {
                // For a string primitive, toString() keeps the surrounding JSON quotes, so they
                // show up escaped as &quot;. JSON null is shown as the text null.
                escapeHtml(element.toString())
            }
            else -> "Unsupported item"
        }
    }

    // Function to filter out unwanted keys and build the HTML from JSON tree
    private fun processJsonObject(jsonObject: JsonObject): String {
        val html = StringBuilder()
        // Rows follow the object's key order, and ignoredKeys is checked first, so a key in both
        // sets is dropped.
        jsonObject.forEach { (k, v) ->
            if(k !in ignoredKeys) {
                if(k in valueOnlyKeys) {
                    html.append("<tr><td colspan='2'>"+processJsonElement(v) + "</td></tr>")
                } else {
                    // The key is escaped as well as the value, since both come from the parsed
                    // input.
                    html.append("<tr><td>" + escapeHtml(k) + "</td><td>" + processJsonElement(v) + "</td></tr>")
                }
            }
        }
        return html.toString()
    }

    // Encodes text so that it is shown as plain text inside the HTML page
    private fun escapeHtml(text: String): String {
        // Capacity starts at the input length and grows for each special character; for example,
        // a<b becomes a&lt;b.
        val escaped = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> escaped.append("&amp;")
                '<' -> escaped.append("&lt;")
                '>' -> escaped.append("&gt;")
                '"' -> escaped.append("&quot;")
                '\'' -> escaped.append("&#39;")
                else -> escaped.append(c)
            }
        }
        return escaped.toString()
    }

    // Main function to entry the html page and convert JSON to HTML
    fun convert(jsonString: String): String {
        val finalHTML = StringBuilder()
        finalHTML.append("<html>\n<head>\n")
        finalHTML.append("    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\" />\n")
        finalHTML.append("    <style>\n")
        finalHTML.append("        body {\n")
        finalHTML.append("            background-color: black;\n")
        finalHTML.append("            color: white;\n")
        finalHTML.append("            font-family: Arial, sans-serif; /* Making text more readable */\n")
        finalHTML.append("        }\n")
        finalHTML.append("        table {\n")
        finalHTML.append("            border-color: white;\n")
        finalHTML.append("            width: 100%; /* Make table use full width */\n")
        finalHTML.append("            border-spacing: 0; /* Remove gaps between borders */\n")
        finalHTML.append("        }\n")
        finalHTML.append("        td, th {\n")
        finalHTML.append("            padding: 8px; /* Padding for table cells */\n")
        finalHTML.append("            border-bottom: 1px solid white; /* Border between rows */\n")
        finalHTML.append("        }\n")
        finalHTML.append("    </style>\n")
        finalHTML.append("</head>\n")
        finalHTML.append("<body>\n")

        finalHTML.append("<table>")
        // Malformed JSON makes the parser throw here, after the page head has been written; the
        // partly built page is simply discarded.
        val rootElement = Json.decodeFromString<JsonElement>(jsonString)

        // An array or primitive root is rejected because the outer table is filled from an
        // object's keys.
        if (rootElement !is JsonObject) {
            throw IllegalArgumentException("Root of the JSON must be an object.")
        }

        val result = processJsonObject(rootElement)
        finalHTML.append(result)
        finalHTML.append("</table>")
        finalHTML.append("</body></html>")
        return finalHTML.toString()
    }
}
