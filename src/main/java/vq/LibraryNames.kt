package vq

typealias d_2 = kotlinx.serialization.encoding.Decoder
typealias e_2 = kotlinx.serialization.encoding.Encoder
