package app.core

/**
 * [javaClass] is the class of the underlying activity
 */
data class ActivitySessionWrapper(val javaClass: Class<*>)
