/*
 * Builds the dsl subclass of the api attribute-not-found exception, with a message made by
 * formatting the configured pattern with the attribute name.
 */
package bd.nexus.eventautomaticclassification.dsl

class AttributeNotFoundException(attributeName: String, message: String)
  extends bd.nexus.eventautomaticclassification.api.AttributeNotFoundException(attributeName, message)

object AttributeNotFoundException {
  def apply(attributeName: String)(implicit c: AttributeNotFoundExceptionConfig) = {
    // Only one format argument is supplied, so a pattern with more placeholders throws.
    val message = c.exceptionMessagePattern.format(attributeName)
    new AttributeNotFoundException(
      attributeName,
      message
    )
  }
}
