/*
 * Checks that the messaging service declared in the manifest can be created under Robolectric, and
 * that binding it with an explicit intent naming its component returns a null binder.
 */
package com.jalvobex.app

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PublicationMessagingServiceTest {
  @Test fun bindingFromTheManifestGivesNoBinder() {
    val context = RuntimeEnvironment.getApplication()
    val component = ComponentName(context, PublicationMessagingService::class.java)
    // Declared in the manifest, so the system can bind it.
    context.packageManager.getServiceInfo(component, 0)
    val intent = Intent().setComponent(component)
    // create() runs the service's onCreate before onBind is called, the same order the system
    // follows.
    val service = Robolectric.buildService(PublicationMessagingService::class.java, intent).create().get()
    assertNull(service.onBind(intent))
  }
}
