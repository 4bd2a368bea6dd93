/*
 * Each call to invoke resolves the model anew from the component's Koin scope, passing on the
 * optional qualifier and parameters.
 */
package com.belmenix.app.ui.fragments

import android.content.ComponentCallbacks
import com.belmenix.app.models.interfaces.LugasRealityCheckModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [LugasRealityCheckModel] from the Koin scope of the given component.
 */
@OptIn(KoinInternalApi::class)
private class LugasRealityCheckModelLookup(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<LugasRealityCheckModel> {
  /**
   * Nothing is cached here, so whether calls share one instance depends on how the model is
   * defined in Koin.
   */
  override fun invoke(): LugasRealityCheckModel =
    callbacks.getKoinScope().get(LugasRealityCheckModel::class, qualifier, parameters)
}
