package com.brisazo.lucid.di

import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import ll.z0_2

object AppScopeModule {

    /**
     * Unscoped provider, so each injection gets a new CoroutineScope.
     */
    @Provides
    fun providesCoroutineScope(): CoroutineScope = CoroutineScope(g5.b_2.a() + z0_2.a)

}
