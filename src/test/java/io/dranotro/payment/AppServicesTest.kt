/*
 * Registers a throwaway provider under number 99 that records what setAppService receives, then
 * checks that AppServices.register() hands that provider the AppServices object itself.
 */
package io.dranotro.payment

import android.app.Activity

import io.dranotro.payment.common.Payment
import io.dranotro.payment.common.Provider

import org.junit.Assert.assertSame
import org.junit.Test

class AppServicesTest {
    @Test
    fun registeredProvidersGetTheAppServices() {
        var service: Any? = null
        Payment.registerProvider(object : Provider(99, Activity::class.java) {
            override fun setAppService(appServices: Any) {
                service = appServices
            }
        })
        AppServices.register()
        assertSame(AppServices, service)
    }
}
