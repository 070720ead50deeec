/*
 * The Koin modules the chat screens need: each screen's module and the IO dispatcher under its
 * qualifier.
 */
package core.data.di

import core.util.CustomDispatchers
import feature.conversation.domain.di.conversationDomainModule
import feature.conversation.presentation.di.conversationPresentationModule
import feature.conversationlist.presentation.di.conversationListPresentationModule
import feature.startnewchat.presentation.di.startNewChatPresentationModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val pinqponqInitKoin: List<Module> = listOf(
    module { single<CoroutineDispatcher>(named(CustomDispatchers.IO)) { Dispatchers.IO } },
    conversationDomainModule,
    conversationPresentationModule,
    conversationListPresentationModule,
    startNewChatPresentationModule,
)
