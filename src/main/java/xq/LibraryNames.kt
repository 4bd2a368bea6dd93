package xq

typealias i_2 = kotlinx.serialization.json.JsonElement
