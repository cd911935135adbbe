/*
 * Checks that the service loader finds exactly one SymbolProcessorProvider and that it is
 * KommandoProcessProvider.
 */
package net.weldenix.kommando.processor

import com.google.devtools.ksp.processing.SymbolProcessorProvider
import java.util.ServiceLoader

class KommandoProcessProviderTest {
    fun testServiceEntry() {
        check(ServiceLoader.load(SymbolProcessorProvider::class.java).single() is KommandoProcessProvider)
    }
}
