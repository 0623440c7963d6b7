/*
 * Prepares the process before any React work. It sets the default stability, initializes the
 * native library loader, selects a React Native feature-flag set from that stability, loads the
 * entry point and turns on edge-to-edge. The React host itself is created lazily through
 * reactHostHolder, which AlertJob reads. Both onCreate and onConfigurationChanged build the
 * contributor listener list on first use, cache it in AppUtils.listeners, and throw if it holds
 * any element.
 */
package com.jalvobex.app

import android.app.Application
import android.content.res.Configuration

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader

import java.io.IOException
import java.util.Collections
import java.util.Locale

import unnamed.AlternateFlagSet
import unnamed.AppInitializer
import unnamed.AppUtils
import unnamed.BranchErrors
import unnamed.ContributorRegistry
import unnamed.EntryPoint
import unnamed.ErrorReporter
import unnamed.Failures
import unnamed.FeatureFlagSet
import unnamed.LazyValue
import unnamed.Stability
import unnamed.StabilitySettings

class MainApplication : Application() {

  /**
   * Built on the first read of value, not at application start.
   */
  @JvmField val reactHostHolder = LazyValue(AppInitializer(12, this))

  override fun onCreate() {
    super.onCreate()

    // "stable" uppercases to STABLE; the catch also falls back to STABLE if that lookup fails.
    StabilitySettings.defaultStability = try {
      Stability.valueOf("stable".uppercase(Locale.ROOT))
    } catch (e: IllegalArgumentException) {
      Stability.STABLE
    }

    try {
      synchronized(SoLoader::class.java) {
        SoLoader.externalSoMapping = OpenSourceMergedSoMapping.INSTANCE
      }
      // An IOException here is reported and onCreate returns, skipping the flags, entry point and
      // listener setup.
      SoLoader.init(this, 0)
    } catch (e: IOException) {
      ErrorReporter.report(e)
      return
    }
    // Selection by ordinal: 0 uses AlternateFlagSet(0), 1 uses FeatureFlagSet(0), 2 uses
    // FeatureFlagSet(1); any other ordinal ends onCreate early.
    when (StabilitySettings.defaultStability.ordinal) {
      0 -> {
        ReactNativeFeatureFlagsCxxInterop.override(AlternateFlagSet(0))
      }

      1 -> {
        ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagSet(0))
      }

      2 -> {
        ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagSet(1))
      }

      else -> {
        BranchErrors.unexpected()
        return
      }
    }
    EntryPoint.load()
    setEdgeToEdgeFeatureFlagOn()
    var listeners = AppUtils.listeners
    if (listeners == null) {
      val list = ArrayList<Any?>()
      for (contributor in ContributorRegistry.all()) {
        contributor.collectListeners()
        val contributed = Collections.EMPTY_LIST
        list.addAll(contributed)
      }
      // Cached so later calls reuse the list instead of walking the registry again.
      AppUtils.listeners = list
      listeners = list
    }
    val iterator = listeners.iterator()
    if (iterator.hasNext()) {
      throw Failures.forElement(iterator)
    }
  }

  override fun onConfigurationChanged(configuration: Configuration) {
    super.onConfigurationChanged(configuration)
    var listeners = AppUtils.listeners
    if (listeners == null) {
      val list = ArrayList<Any?>()
      for (contributor in ContributorRegistry.all()) {
        contributor.collectListeners()
        val contributed = Collections.EMPTY_LIST
        list.addAll(contributed)
      }
      AppUtils.listeners = list
      listeners = list
    }
    val iterator = listeners.iterator()
    if (iterator.hasNext()) {
      throw Failures.forElement(iterator)
    }
  }

  companion object {
    @JvmField val initialValue: Int = 0
  }
}
