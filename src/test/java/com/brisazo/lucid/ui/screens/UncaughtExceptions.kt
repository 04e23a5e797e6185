package com.brisazo.lucid.ui.screens


/**
 * Crashlytics passes an uncaught exception on to the default handler and, when there is none (as in a
 * plain JVM), ends the process; this gives it one that prints, as the JVM would.
 */
fun printUncaughtExceptions() =
    Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}"); e.printStackTrace() }
