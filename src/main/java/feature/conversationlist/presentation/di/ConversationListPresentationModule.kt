/*
 * Registers the conversation list screen's dependencies with Koin: a view model created through
 * Koin's view model scope and one shared mapper instance.
 */
package feature.conversationlist.presentation.di

import core.util.CustomDispatchers
import feature.conversationlist.presentation.ConversationListViewModel
import feature.conversationlist.presentation.model.mapper.ConversationUiMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val conversationListPresentationModule: Module = module {
    // Resolution fails unless some loaded module provides a dependency under the IO qualifier.
    viewModel {
        ConversationListViewModel(
            get(named(CustomDispatchers.IO)),
            get()
        )
    }
    single { ConversationUiMapper() }
}
