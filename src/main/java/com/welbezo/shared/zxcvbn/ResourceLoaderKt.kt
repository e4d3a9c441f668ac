/*
 * Reads a named classpath resource as text and returns one entry per line.
 */
@file:JvmName("ResourceLoaderKt")

package com.welbezo.shared.zxcvbn

import java.io.BufferedReader
import java.nio.charset.Charset

internal fun loadZxcvbnResources(name: String): List<String> {
  // Throws FileNotFoundException when no class loader finds the resource.
  val inputStream = ClasspathResource(name).stream

  val output = mutableListOf<String>()

  inputStream.reader(Charset.defaultCharset()).use { reader ->
    BufferedReader(reader).use { bufferedReader ->
      // Keep only the first word of each line
      output.addAll(
        bufferedReader.readLines().map {
          // A line with no space is kept whole, and an empty line gives an empty string.
          it.substringBefore(' ')
        }
      )
    }
  }

  return output
}
