/*
 * Keeps three fixed composable lambdas for lazy list items, each drawing only an empty vertical
 * gap of a set height.
 */
package com.brisazo.lucid.ui.screens.about_the_course

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Spacer content for lazy list items.
 */
internal object AboutTheCourseSingletons {
    val lambda1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
    /**
     * Only this gap is 8 dp; the other two give 24 dp.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val lambda3: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
