/*
 * Passes its constructor arguments unchanged to ChecksumEvent and overrides key with the fixed
 * value "id".
 */
package app.core

class ChecksumSyncEvent(eventType: Int, timestamp: Long, messageIdentifierToChecksumMap: Map<*, *>) :
    ChecksumEvent(eventType, timestamp, messageIdentifierToChecksumMap) {
    override val key: String = ID_KEY

    companion object {
        const val ID_KEY = "id"
    }
}
