/*
 * The app's package for the React host: its native modules and the views it names, made for the
 * host's context when the host starts.
 */
package com.jalvobex.app

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

import unnamed.ViewManagerProvider

class SonarPackage : ReactPackage, ViewManagerProvider {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(SonarTools(reactContext), AudioExcerpt(reactContext), ExcerptPlayerModule(reactContext), LanguageAnalysis(reactContext))

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*>> =
    getViewManagerNames(reactContext).mapNotNull { createViewManager(reactContext, it as String) }

  override fun getViewManagerNames(reactContext: ReactApplicationContext): Set<*> = setOf("SonarChatInsets")

  override fun createViewManager(reactContext: ReactApplicationContext, viewName: String): ViewManager<*>? =
    if (viewName == "SonarChatInsets") ChatInsetsManager() else null
}
