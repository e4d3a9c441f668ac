// Stand-in for Apptentive kit (com.apptentive:apptentive-kit-android): makes the executors the kit runs its work on.
package apptentive.com.android.core

interface ExecutorFactory
