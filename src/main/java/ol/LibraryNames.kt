package ol

typealias b_2 = org.joda.time.DateTime
