/*
 * Supplies the application coroutine scope. SupervisorJob keeps one failing child coroutine from
 * cancelling the others, and Dispatchers.Default runs the scope's work on the shared background
 * thread pool.
 */
package com.brisazo.lucid.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppScopeModule {

    /**
     * One application-wide CoroutineScope, shared by every injection.
     */
    @Provides
    @Singleton
    fun providesCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

}
