package bl

typealias b_2 = org.joda.time.DateTime
