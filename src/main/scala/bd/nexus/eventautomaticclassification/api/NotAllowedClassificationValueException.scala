package bd.nexus.eventautomaticclassification.api

/**
 * getMessage is the short message; the long one stays readable.
 */
class NotAllowedClassificationValueException(rejectedClassification: String, allowedClassifications: Array[String],
                                             val shortMessage: String, val longMessage: String)
  extends RuntimeException(shortMessage)
