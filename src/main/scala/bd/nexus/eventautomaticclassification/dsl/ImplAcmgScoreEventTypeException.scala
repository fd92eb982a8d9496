/*
 * Builds the concrete event-type exception whose message is the configured pattern filled in with
 * the mismatched event type; apply does the formatting, and the class only forwards that message
 * to its parent.
 */
package bd.nexus.eventautomaticclassification.dsl

import bd.nexus.eventautomaticclassification.api.AcmgScoreEventTypeException

object ImplAcmgScoreEventTypeException {

  def apply(mismatchEventType:String, c: AcmgScoreEventTypeExceptionConfig) :  ImplAcmgScoreEventTypeException = { 
      // The mismatched event type is the pattern's only format argument.
      val message = c.messagePattern.format(mismatchEventType)
      new ImplAcmgScoreEventTypeException(message)
  }
}

class ImplAcmgScoreEventTypeException(message:String) extends AcmgScoreEventTypeException(message)
