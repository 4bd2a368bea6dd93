package app.compose.content

/** Marker interface of content implementations (NoOpImplementation). */
interface ContentMarker
