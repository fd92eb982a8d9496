/*
 * Wraps the api exception for a DGV score requested on an SNP event, taking both messages from a
 * config object that is passed explicitly rather than implicitly.
 */
package bd.nexus.eventautomaticclassification.dsl

class CanNotCalculateDGVScoreForSNPEventException(shortMessage: String, longMessage: String)
  extends bd.nexus.eventautomaticclassification.api.CanNotCalculateDGVScoreForSNPEventException(shortMessage: String, longMessage: String)

object CanNotCalculateDGVScoreForSNPEventException {
  def apply(c: CanNotCalculateDGVScoreForSNPEventExceptionConfig) = {
    new CanNotCalculateDGVScoreForSNPEventException(
      c.shortMessage,
      c.longMessage
    )
  }
}
