/*
 * Value pairing a remote URL with its RemotePathType; data class equality compares both fields.
 */
package app.core

data class RemotePath(val pathType: RemotePathType, val remoteUrl: String)
