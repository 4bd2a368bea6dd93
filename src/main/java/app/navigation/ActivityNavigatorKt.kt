package app.navigation

import android.content.Context
import android.content.Intent
import app.intents.ActivityFlags
import app.intents.applyFlags

fun <I> Context.startActivity(
    descriptor: ActivityDescriptor<I>,
    input: I,
    flags: ActivityFlags
) {
    val inputAdapter = descriptor.inputAdapter
    val _input = inputAdapter.encode(input)

    val uri = _input.uri
    val extras = _input.extras

    // The intent is explicit, targeting the descriptor's class, with the encoded uri as its data.
    val intent = Intent(
        /* action = */ null,
        /* uri = */ uri,
        /* packageContext = */ this,
        /* cls = */ descriptor.activityClass
    )
    // Extras are added only when the adapter produced some.
    if (extras != null) {
        intent.putExtras(extras)
    }
    // Flags are applied before the launch so they take effect for it.
    intent.applyFlags(flags)
    startActivity(intent)
}

fun Context.startActivityNoInput(
    descriptor: ActivityDescriptor<Unit>,
) = startActivity(descriptor, Unit, ActivityFlags.EMPTY_SET)

fun <I> Context.startActivityWithInput(
    descriptor: ActivityDescriptor<I>,
    input: I
) = startActivity(descriptor, input, ActivityFlags.EMPTY_SET)
