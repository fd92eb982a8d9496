/*
 * Builds the dsl subclass of the api bad-attribute-type exception, with the message formatted from
 * a configured pattern and the original cause kept.
 */
package bd.nexus.eventautomaticclassification.dsl

class BadAttributeTypeException(attributeName: String, attributeValue: String, operationThatCanNotBePerformed: String, message: String, cause: Throwable)
  extends bd.nexus.eventautomaticclassification.api.BadAttributeTypeException(attributeName: String, attributeValue: String, operationThatCanNotBePerformed: String, message: String, cause: Throwable)

object BadAttributeTypeException {
  def apply(attributeName: String, attributeValue: String, comparedToValue: String, operationThatCanNotBePerformed: String, cause: Throwable)(implicit c: BadAttributeTypeExceptionConfig) = {
    // Arguments are passed in this order: name, value, name again, operation, compared value. So
    // %1$s and %3$s both give the name, and comparedToValue appears only in the message and is not
    // stored on the exception.
    val message = c.exceptionMessagePattern.format(attributeName, attributeValue, attributeName, operationThatCanNotBePerformed, comparedToValue)

    new BadAttributeTypeException(
      attributeName,
      attributeValue,
      operationThatCanNotBePerformed,
      message,
      cause
    )
  }
}
