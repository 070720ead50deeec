/*
 * Builds the Koin graph private to this library: an application of its own (not the global one
 * startKoin sets up) whose root scope holds the single BraroVanCore. The module is made anew for
 * each graph, so two graphs never share one core.
 */
package brarovan.core.core.data.di

import brarovan.core.BraroVanCore
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module

fun createIsolatedKoin(): KoinApplication = koinApplication {
    modules(module { single { BraroVanCore() } })
}
