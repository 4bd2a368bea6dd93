/*
 * Holds a definition built from ModuleDefinition(0) and a ModulesInit type key.
 */
package app.di

object AppModules {
    val coreDefinition: hs.a_2 = db.f_2.a(ModuleDefinition(0))
    val typeKey: ks.d_2 = ks.d_2(AppModules.ModulesInit::class)

    object ModulesInit
}
