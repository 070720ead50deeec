/*
 * Declares the Koin module that supplies the conversation domain's use cases.
 */
package feature.conversation.domain.di

import feature.conversation.domain.usecase.GetConversationInfoUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val conversationDomainModule: Module = module {
    // Registered as a single instance, built with no constructor arguments.
    singleOf(::GetConversationInfoUseCase)
}
