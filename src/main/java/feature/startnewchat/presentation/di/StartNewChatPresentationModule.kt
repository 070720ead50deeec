/*
 * Registers with Koin one shared ChatUserUiMapper and a new StartNewChatViewModel each time one is
 * requested.
 */
package feature.startnewchat.presentation.di

import core.util.CustomDispatchers

import feature.startnewchat.presentation.StartNewChatViewModel
import feature.startnewchat.presentation.model.mapper.ChatUserUiMapper

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.qualifier.named
import org.koin.dsl.module

val startNewChatPresentationModule = module {
    single { ChatUserUiMapper() }

    factory {
        // The dispatcher is picked by the CustomDispatchers.IO qualifier; the second argument is
        // resolved by type alone.
        StartNewChatViewModel(get<CoroutineDispatcher>(named(CustomDispatchers.IO)), get())
    }
}
