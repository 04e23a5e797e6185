/*
 * Three map progress states: idle, in progress carrying a Double value, or done.
 */
package com.brisazo.lucid.ui.screens.course.maps

sealed class MapProgressState {
    object Idle: MapProgressState()
    class InProgress(val progress: Double): MapProgressState()
    object Done: MapProgressState()
}
