/*
 * Registers a native view under the JS name SonarChatInsets and maps its native
 * topChatInsetsChange event to the onChatInsetsChange prop.
 */
package com.jalvobex.app

import com.facebook.react.uimanager.SimpleViewManager

import unnamed.ChatInsetsView
import unnamed.ViewContext

/**
 * View manager for the chat insets view; exposes its `onChatInsetsChange` event to JS.
 */
class ChatInsetsManager : SimpleViewManager<ChatInsetsView>() {
  override fun getName(): String = "SonarChatInsets"

  override fun createViewInstance(context: ViewContext): ChatInsetsView = ChatInsetsView(context)

  /**
   * The registrationName is the JS prop that receives the event; the key must match the name the
   * view dispatches.
   */
  override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> =
    mutableMapOf<String, Any>(
      "topChatInsetsChange" to
        mapOf("registrationName" to "onChatInsetsChange"),
    )
}
