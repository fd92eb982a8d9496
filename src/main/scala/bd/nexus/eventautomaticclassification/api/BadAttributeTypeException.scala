/*
 * Unchecked exception with message and cause; its other parameters are not exposed as fields.
 */
package bd.nexus.eventautomaticclassification.api

class BadAttributeTypeException(attributeName: String, attributeValue: String, operationThatCanNotBePerformed: String,
                                message: String, cause: Throwable) extends RuntimeException(message, cause)
