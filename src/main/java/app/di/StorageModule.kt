/*
 * Defines a qualifier named encryptedSharedPreferencesManager and two module definitions built
 * from numbered factory objects.
 */
package app.di

object StorageModule {
    val encryptedPrefsQualifier: ks.c_2 = ks.b_2.a("encryptedSharedPreferencesManager")
    val sharedPrefsDefinition: hs.a_2 = db.f_2.a(ModuleRegistrar(0))
    val dataStoreDefinition: hs.a_2 = db.f_2.a(AppModule(0))
}
