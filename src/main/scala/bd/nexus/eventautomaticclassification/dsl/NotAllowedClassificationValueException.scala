/*
 * Builds the API exception from config format patterns: the companion's apply fills a short
 * message from the rejected value and a long one from the rejected value, the allowed count and
 * the quoted list, then passes all four to the API exception class.
 */
package bd.nexus.eventautomaticclassification.dsl

object NotAllowedClassificationValueException {
  
  def apply(rejectedClassification: String, allowedClassifications: Array[String], c: NotAllowedClassificationValueExceptionConfig) : NotAllowedClassificationValueException = { 
      val shortMessage = c.shortMessagePattern.format(rejectedClassification)
      // For allowed values a and b, the count is 2 and the list is 'a', 'b'.
      val longMessage = c.longMessagePattern.format(
          		rejectedClassification, 
          		allowedClassifications.size, 
          		allowedClassifications.map( s => "\'" + s + "\'").mkString(", "))
      new NotAllowedClassificationValueException(rejectedClassification, allowedClassifications, shortMessage, longMessage)
  }
}

class NotAllowedClassificationValueException(rejectedClassification: String, allowedClassifications: Array[String], shortMessage: String, longMessage: String) extends bd.nexus.eventautomaticclassification.api.NotAllowedClassificationValueException(rejectedClassification, allowedClassifications, shortMessage, longMessage)
