/*
 * Same shape as the evidence-score exception: short message by default, a long-message copy on
 * request, built from its own config.
 */
package bd.nexus.eventautomaticclassification.dsl

class CanOnlyCalculateSimilarCasesForCNEventException(val shortMessage: String, val longMessage: String, useShortMessageAsPrimaryMessage: Boolean = true)
  extends IllegalArgumentException(if(useShortMessageAsPrimaryMessage) shortMessage else longMessage){
  /**
   * getMessage is fixed at construction, so switching to the long message needs a fresh instance.
   */
  def toExceptionWithLongMessage: CanOnlyCalculateSimilarCasesForCNEventException ={
    val e = new CanOnlyCalculateSimilarCasesForCNEventException(this.shortMessage, this.longMessage, useShortMessageAsPrimaryMessage = false)
    // Copies the cause so the chain survives; the stack trace belongs to the new instance.
    e.initCause(this.getCause)
    e
  }
}

object CanOnlyCalculateSimilarCasesForCNEventException {
  def apply(c: CanOnlyCalculateSimilarCasesForCNEventExceptionConfig) = {
    new CanOnlyCalculateSimilarCasesForCNEventException(
      c.shortMessage,
      c.longMessage
    )
  }
}
