/*
 * Illegal-argument exception that keeps both a short and a long message and reports the short one
 * through getMessage by default; the companion builds it from config.
 */
package bd.nexus.eventautomaticclassification.dsl

class CanOnlyCalculateEvidenceScoreForCNEventException(val shortMessage: String, val longMessage: String, useShortMessageAsPrimaryMessage: Boolean = true)
  extends IllegalArgumentException(if(useShortMessageAsPrimaryMessage) shortMessage else longMessage){
  /**
   * Returns a new instance that reports the long message instead, since getMessage is fixed when
   * the exception is constructed.
   */
  def toExceptionWithLongMessage: CanOnlyCalculateEvidenceScoreForCNEventException ={
    val e = new CanOnlyCalculateEvidenceScoreForCNEventException(this.shortMessage, this.longMessage, useShortMessageAsPrimaryMessage = false)
    // Copies the cause so the long-message copy keeps the same chain; its stack trace is its own.
    e.initCause(this.getCause)
    e
  }
}

object CanOnlyCalculateEvidenceScoreForCNEventException {
  def apply(c: CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig) = {
    new CanOnlyCalculateEvidenceScoreForCNEventException(
      c.shortMessage,
      c.longMessage
    )
  }
}
