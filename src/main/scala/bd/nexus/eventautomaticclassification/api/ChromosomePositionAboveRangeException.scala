package bd.nexus.eventautomaticclassification.api

/**
 * getMessage is the short message; the long one stays readable.
 */
class ChromosomePositionAboveRangeException(chromosomeNumber: Int, badPosition: Long, maximalAllowedPosition: Long,
                                            val shortMessage: String, val longMessage: String)
  extends RuntimeException(shortMessage)
