/*
 * Holds a single module, built from ModuleDeclarations(0) when the object initialises.
 */
package app.di

import dsl.ModuleDsl
import module.Module

object SharedModuleHolder {
    @JvmField
    val module: Module = ModuleDsl.module(ModuleDeclarations(0))
}
