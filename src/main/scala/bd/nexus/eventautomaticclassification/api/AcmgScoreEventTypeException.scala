/*
 * Unchecked exception that carries only a message.
 */
package bd.nexus.eventautomaticclassification.api

class AcmgScoreEventTypeException(message: String) extends RuntimeException(message)
