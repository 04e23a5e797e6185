package com.brisazo.lucid

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Crashlytics passes an uncaught exception on to the default handler and, when there is none (as in a
 * plain JVM), ends the process; surefire registers this listener, which gives it one that prints, as the JVM would.
 */
class PrintUncaughtExceptions : RunListener() {
    override fun testRunStarted(description: Description?) =
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}"); e.printStackTrace() }
}
