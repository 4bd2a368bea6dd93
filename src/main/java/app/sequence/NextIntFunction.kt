package app.sequence

import kotlin.random.Random

// Reference to Random.nextInt(), applied to the Random instance it is given.
val nextIntFunction: (Random) -> Int = Random::nextInt
