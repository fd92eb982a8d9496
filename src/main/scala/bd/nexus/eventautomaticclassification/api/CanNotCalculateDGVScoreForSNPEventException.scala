package bd.nexus.eventautomaticclassification.api

/**
 * getMessage is the short message; the long one stays readable.
 */
class CanNotCalculateDGVScoreForSNPEventException(val shortMessage: String, val longMessage: String)
  extends RuntimeException(shortMessage)
