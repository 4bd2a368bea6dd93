/*
 * Launches a descriptor's Activity. The adapter unwraps the typed input into a URI and an optional
 * bundle, which become an explicit Intent with flags applied. The two shorthands pass empty flags.
 */
@file:JvmName("ActivityNavigatorKt")

package app.navigation

import android.content.Context
import android.content.Intent
import app.util.EnumSetDefaults
import app.util.applyFlags

fun <I> Context.startActivity(
    descriptor: ActivityDescriptor<I>,
    input: I,
    flags: EnumSetDefaults = EnumSetDefaults.EMPTY_SET
) {
    val inputAdapter = descriptor.inputAdapter
    val _input = inputAdapter.unwrap(input)

    val uri = _input.uri
    val extras = _input.bundle

    val intent = Intent(
        /* action = */ null,
        /* uri = */ uri,
        /* packageContext = */ this,
        /* cls = */ descriptor.activityClass
    )
    // Extras are copied only when the adapter produced a bundle.
    if (extras != null) {
        intent.putExtras(extras)
    }
    intent.applyFlags(flags)
    startActivity(intent)
}

fun Context.startActivityNoInput(
    descriptor: ActivityDescriptor<Unit>,
) = startActivity(descriptor, Unit, EnumSetDefaults.EMPTY_SET)

fun <I> Context.startActivityWithInput(
    descriptor: ActivityDescriptor<I>,
    input: I
) = startActivity(descriptor, input, EnumSetDefaults.EMPTY_SET)
