/*
 * Pairs a replaceable parent Job with a mutable list of child state jobs.
 */
package com.welbezo.shared.core

import kotlinx.coroutines.Job

data class ParentStateJob(var job: Job?, val childStateJobs: MutableList<ChildStateJob>)
