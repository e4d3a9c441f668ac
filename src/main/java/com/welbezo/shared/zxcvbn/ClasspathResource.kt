package com.welbezo.shared.zxcvbn

import java.io.FileNotFoundException
import java.io.InputStream

internal class ClasspathResource constructor(private val path: String) {
  val stream: InputStream
    get() {
      // Each read opens a new stream; throws FileNotFoundException when no loader finds path.
      return getResourceAsStreamWithFallback(path)
        ?: throw FileNotFoundException("Could not get resource as stream")
    }

  /**
   * A null loader or any thrown error yields null, so the caller tries the next loader.
   */
  private fun getResourceAsStream(cl: ClassLoader?, path: String): InputStream? {
    if (cl != null) {
      try {
        val `is` = cl.getResourceAsStream(path)

        if (`is` != null) {
          return `is`
        }
      } catch (e: Throwable) {
        // ignore
      }
    }
    return null
  }

  private fun getResourceAsStreamWithFallback(path: String): InputStream? {
    // Try to get the resource stream from the ClasspathResource class
    var `is` = ClasspathResource::class.java.getResourceAsStream(path)
    if (`is` != null) {
      return `is`
    }

    // Then try the current thread context classloader (if not null)
    try {
      `is` = getResourceAsStream(Thread.currentThread().contextClassLoader, path)
      if (`is` != null) {
        return `is`
      }
    } catch (e: Throwable) {
      // Ignore
    }

    // Then try the classloader that loaded ClasspathResource
    try {
      `is` = getResourceAsStream(ClasspathResource::class.java.classLoader, path)
      if (`is` != null) {
        return `is`
      }
    } catch (e: Throwable) {
      // Ignore
    }

    // Then try the system classloader
    try {
      `is` = getResourceAsStream(ClassLoader.getSystemClassLoader(), path)
      if (`is` != null) {
        return `is`
      }
    } catch (e: Throwable) {
      // Ignore
    }

    return null
  }
}
