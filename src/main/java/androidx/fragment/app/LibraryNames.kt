// Obfuscated names of library types in package androidx.fragment.app.
@file:Suppress("ClassName")

package androidx.fragment.app

typealias n_2 = DialogFragment
