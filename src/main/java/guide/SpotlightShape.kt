package guide

/** Outline of the lit hole around a guide step's view. */
enum class SpotlightShape { CIRCLE, RECTANGLE }
