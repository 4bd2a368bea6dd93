package paging

/** The pager the statement screen reads its transactions from (values read as out-projected). */
typealias ApkUrlMapper<K, V> = androidx.paging.Pager<K, out V>
