package com.belmenix.app.entities.domain.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Set the nav param of [config], if it has one.
 */
fun Bundle.setNavParam(config: RoutingConfiguration): Bundle = apply {
    // A null navParam writes nothing, so a value already stored under NAV_PARAM is kept.
    config.navParam?.let { putParcelable(RoutingConfiguration.NAV_PARAM, it) }
}

/**
 * Set a [Parcelable] nav param.
 */
fun Bundle.setNavParam(param: Parcelable): Bundle = apply {
    // Replaces any value already stored under NAV_PARAM.
    putParcelable(RoutingConfiguration.NAV_PARAM, param)
}

/**
 * Try to acquire an optional [Parcelable] nav param.
 */
inline fun <reified T : Parcelable> Bundle.optionalNavParam(): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On API 33 and later the typed getter returns null when the stored value is not a T;
        // older versions use the deprecated untyped getter.
        getParcelable(RoutingConfiguration.NAV_PARAM, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(RoutingConfiguration.NAV_PARAM)
    }

/**
 * Require a non-nullable [Parcelable] nav param,
 * or die trying.
 */
inline fun <reified T : Parcelable> Bundle.requireNavParam(): T =
    optionalNavParam() ?: throw IllegalStateException("This bundle must contain navigation param.")

/**
 * Set the nav param of [config], if it has one.
 */
fun Intent.setNavParam(config: RoutingConfiguration): Intent = apply {
    // A null navParam adds no extra, so an existing NAV_PARAM extra is kept.
    config.navParam?.let { putExtra(RoutingConfiguration.NAV_PARAM, it) }
}

/**
 * Set a [Parcelable] nav param.
 */
fun Intent.setNavParam(param: Parcelable): Intent = apply {
    putExtra(RoutingConfiguration.NAV_PARAM, param)
}

/**
 * Try to acquire an optional [Parcelable] nav param.
 */
inline fun <reified T : Parcelable> Intent.optionalNavParam(): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(RoutingConfiguration.NAV_PARAM, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(RoutingConfiguration.NAV_PARAM)
    }

/**
 * Require a non-nullable [Parcelable] nav param,
 * or die trying.
 */
inline fun <reified T : Parcelable> Intent.requireNavParam(): T =
    optionalNavParam() ?: throw IllegalStateException("This intent must contain navigation param.")

/**
 * Try to acquire an optional [Parcelable] nav param from the fragment args.
 */
inline fun <reified T : Parcelable> Fragment.optionalNavParam(): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A fragment without arguments yields null, the same as a missing key.
        arguments?.getParcelable(RoutingConfiguration.NAV_PARAM, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        arguments?.getParcelable(RoutingConfiguration.NAV_PARAM)
    }

/**
 * Require a non-nullable [Parcelable] nav param from the fragment args,
 * or die trying.
 */
inline fun <reified T : Parcelable> Fragment.requireNavParam(): T =
    optionalNavParam() ?: throw IllegalStateException("This bundle must contain navigation param.")

/**
 * Require a non-nullable [Parcelable] nav param,
 * or return [defaultValue] if the param is absent.
 */
inline fun <reified T : Parcelable> Fragment.requireNavParam(defaultValue: T): T = try {
    // The exception is caught below, so missing arguments or a missing param return defaultValue.
    optionalNavParam() ?: throw IllegalStateException("This bundle must contain navigation param.")
} catch (e: IllegalStateException) {
    defaultValue
}

/**
 * Require a non-nullable [Parcelable] nav param from the activity's intent,
 * or die trying.
 */
inline fun <reified T : Parcelable> Activity.requireNavParam(): T =
    intent.requireNavParam()

/**
 * Require a non-nullable [Parcelable] nav param,
 * or return [defaultValue] if the param is absent.
 */
inline fun <reified T : Parcelable> Activity.requireNavParam(defaultValue: T): T = try {
    // Only the IllegalStateException raised for a missing param is turned into defaultValue.
    requireNavParam<T>()
} catch (e: IllegalStateException) {
    defaultValue
}
