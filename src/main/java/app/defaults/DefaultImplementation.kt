package app.defaults

/** The default implementation that DefaultInstanceHolder shares; its callers use no member. */
class DefaultImplementation
