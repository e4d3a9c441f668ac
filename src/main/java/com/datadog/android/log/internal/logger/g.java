/*
 * Declares one method that receives a log entry's priority, message, throwable, insertion-ordered
 * attribute map, tag set and boxed timestamp.
 */
package com.datadog.android.log.internal.logger;

import java.util.HashSet;
import java.util.LinkedHashMap;

public interface g {

  void l(
      int priority,
      String message,
      Throwable throwable,
      LinkedHashMap<String, Object> attributes,
      HashSet<String> tags,
      Long timestamp
  );
}
