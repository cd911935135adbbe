/*
 * Builds the KSP symbol processor, reading the package name, file name and auto-search flag from
 * the processor options and falling back to defaults when they are absent.
 */
package net.weldenix.kommando.processor

import com.google.auto.service.AutoService
import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.processing.SymbolProcessorProvider

/**
 * Registers this provider as a service so KSP can find it.
 */
@AutoService(SymbolProcessorProvider::class)
class KommandoProcessProvider : SymbolProcessorProvider {
    override fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
        val packageName = environment.options.getOrDefault("kommando.packageName", "net.weldenix.kommando.generated")
        val fileName = environment.options.getOrDefault("kommando.fileName", "GeneratedKommandoSetup")
        // Only an exact "true" or "false" parses, so "TRUE" or "yes" gives false.
        val autoSearch = environment.options.getOrDefault("kommando.autoSearch", "false").toBooleanStrictOrNull() ?: false
        return KommandoProcessor(
            packageName,
            fileName,
            autoSearch,
            environment.logger,
            environment.codeGenerator,
        )
    }
}
