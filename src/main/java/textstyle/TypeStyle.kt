package textstyle

/** A set of one size's text styles (regular, medium, accent), as links and labels take it. */
typealias TypeStyle = app.ui.theme.CommonTextStyles
