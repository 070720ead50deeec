/*
 * Registers the conversation screen's presentation objects with Koin. The message mapper is one
 * shared instance. Each view model is built per Koin viewModel scope, with its dependencies
 * resolved from the wider graph.
 */
package feature.conversation.presentation.di

import core.util.CustomDispatchers

import feature.conversation.domain.usecase.GetConversationInfoUseCase
import feature.conversation.presentation.ConversationViewModel
import feature.conversation.presentation.conversationmenu.presentation.ConversationMenuViewModel
import feature.conversation.presentation.model.message.mapper.ChatMessageUiMapper

import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val conversationPresentationModule = module {
    // A single mapper instance is reused by every ConversationViewModel.
    singleOf(::ChatMessageUiMapper)

    viewModel {
        ConversationViewModel(
            ioDispatcher = get(named(CustomDispatchers.IO)),
            chatMessageUiMapper = get(),
        )
    }

    viewModel {
        // The use case is resolved by explicit type, so a module that provides
        // GetConversationInfoUseCase must be loaded.
        ConversationMenuViewModel(getConversationInfoUseCase = get<GetConversationInfoUseCase>())
    }
}
