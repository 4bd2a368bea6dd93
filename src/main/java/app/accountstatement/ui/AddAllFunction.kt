package app.accountstatement.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/** Joins a day's transaction indices found later to those found first (the account statement's grouping by date). */
internal fun AddAllFunction(first: ImmutableList<Int>, second: ImmutableList<Int>): ImmutableList<Int> = first.toPersistentList().addAll(second)
