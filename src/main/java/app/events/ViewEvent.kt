package app.events

/** An event a screen sends to its view model (a click, a resume, a finished side effect). */
abstract class ViewEvent
