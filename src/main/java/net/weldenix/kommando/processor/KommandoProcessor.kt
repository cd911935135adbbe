/*
 * Collects classes marked with Command, plus top-level declarations of new files whose names end
 * in "Command" when autoSearch is on. It then writes one Kotlin file that lists them as class
 * references in a `commands` value.
 */
package net.weldenix.kommando.processor

import com.google.devtools.ksp.processing.*
import com.google.devtools.ksp.symbol.*

class KommandoProcessor(
    private val packageName: String,
    private val fileName: String,
    private val autoSearch: Boolean,
    logger: KSPLogger,
    private val codeGenerator: CodeGenerator,
) : SymbolProcessor {
    override fun process(resolver: Resolver): List<KSAnnotated> {
        // When autoSearch is false the filter rejects everything, so only annotated symbols
        // remain.
        val named = resolver.getNewFiles().flatMap { it.declarations }.filter { autoSearch && it.simpleName.asString().endsWith("Command") }
        val found = resolver.getSymbolsWithAnnotation("net.weldenix.kommando.Command") + named
        // distinct drops classes found both ways; non-class declarations are skipped.
        val list = found.filterIsInstance<KSClassDeclaration>().distinct().joinToString { "${it.qualifiedName!!.asString()}::class" }
        if (list.isNotEmpty()) {
            codeGenerator.createNewFile(Dependencies(true), packageName, fileName).use {
                it.write("package $packageName\n\nval commands = listOf($list)\n".toByteArray())
            }
        }
        // Nothing is deferred to a later round.
        return emptyList()
    }
}
