package bd.nexus.eventautomaticclassification.api

/**
 * getMessage is the short message; the long one stays readable.
 */
class ChromosomePositionBelowRangeException(chromosomeNumber: Int, badPosition: Long, minimalAllowedPosition: Long,
                                            val shortMessage: String, val longMessage: String)
  extends RuntimeException(shortMessage)
