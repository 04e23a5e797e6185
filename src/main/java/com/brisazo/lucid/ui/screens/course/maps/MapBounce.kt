package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Rubber-band overscroll for the map. Drags past the scroll bounds build up a
 * damped [offset], which springs back to 0 when the gesture ends.
 */
internal class MapBounce(
    private val scope: CoroutineScope,
) : NestedScrollConnection {

    /** Accumulated overscroll pull. */
    var offset by mutableFloatStateOf( 0f )

    private var springBackJob: Job? = null

    private fun springBack( initialVelocity: Float ) {
        // Only one spring-back may write offset, or two animations would fight over it.
        springBackJob?.cancel()
        springBackJob = scope.launch {
            val start = offset
            animate(
                initialValue = start,
                targetValue = 0f,
                initialVelocity = initialVelocity,
                animationSpec = spring( stiffness = 200f )
            ) { value, _ -> offset = value }
        }
    }

    override suspend fun onPreFling( available: Velocity ): Velocity {
        if ( offset == 0f ) return Velocity.Zero
        // The spring starts from rest; the fling velocity is not fed into it.
        springBack( initialVelocity = 0f )
        // A fling against the pull passes on; otherwise the spring-back consumes it.
        if ( offset * available.y < 0f ) return Velocity.Zero
        return available
    }

    override fun onPreScroll( available: Offset, source: NestedScrollSource ): Offset {
        if ( source != NestedScrollSource.Drag ) return Offset.Zero
        // A new drag takes over from wherever the spring-back left the pull.
        springBackJob?.cancel()
        // Dragging back toward rest first drains the accumulated pull, never past 0.
        if ( offset == 0f || offset * available.y >= 0f ) return Offset.Zero
        // Clamp so the pull lands exactly on 0. With offset 30 and a drag of -50, this consumes
        // -30, and the leftover -20 scrolls the content.
        val delta = if ( abs( available.y ) > abs( offset ) ) -offset else available.y
        offset += delta
        return Offset( 0f, delta )
    }

    override fun onPostScroll( consumed: Offset, available: Offset, source: NestedScrollSource ): Offset {
        if ( source != NestedScrollSource.Drag || available.y == 0f ) return Offset.Zero
        // Leftover drag pulls the band, with more resistance the further it is pulled.
        offset += available.y * 0.5f / ( 1f + abs( offset ) / 400f )
        return available
    }

    override suspend fun onPostFling( consumed: Velocity, available: Velocity ): Velocity {
        if ( available.y == 0f ) return Velocity.Zero
        springBack( initialVelocity = available.y )
        return available
    }
}
