/*
 * Unchecked exception; callers see only the message, not the attribute name.
 */
package bd.nexus.eventautomaticclassification.api

class AttributeNotFoundException(attributeName: String, message: String) extends RuntimeException(message)
