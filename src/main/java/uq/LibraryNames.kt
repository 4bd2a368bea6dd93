package uq

typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor
