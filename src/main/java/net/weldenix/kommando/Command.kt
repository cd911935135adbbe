/*
 * Marker annotation; the processor collects every class carrying it.
 */
package net.weldenix.kommando

annotation class Command
