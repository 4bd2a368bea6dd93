/*
 * Resolves the installation source: the public getter always parses the literal "Other", so it
 * returns InstallationSource.Other.
 */
package com.belmenix.app.entities.domain.base

import od.m_2
import org.koin.java.KoinJavaComponent.getKoin

fun getInstallationSource(): InstallationSource {
    return InstallationSource.parseValue("Other")
}

private val forcedInstallationSource: InstallationSource by lazy {
    getKoin().get<m_2>().C()
}
