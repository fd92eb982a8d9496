/*
 * Reads the short and long message texts for the similar-cases exception from Typesafe Config.
 * fromTopKey first selects the sub-block named after the class, while apply reads both keys from
 * the block it is given; getString throws if either key is missing.
 */
package bd.nexus.eventautomaticclassification.dsl


import com.typesafe.config.Config


object CanOnlyCalculateSimilarCasesForCNEventExceptionConfig {

  /**
   * The sub-block key is the class's simple name, so renaming the class changes the config key
   * that is expected.
   */
  final val topConfigKey: String = classOf[CanOnlyCalculateSimilarCasesForCNEventExceptionConfig].getSimpleName

  final val shortMessageConfigKey = "shortMessage"

  final val longMessageConfigKey = "longMessage"

  def fromTopKey(c: Config): CanOnlyCalculateSimilarCasesForCNEventExceptionConfig = {
    apply(
      c.getConfig(topConfigKey)
    )
  }

  def apply(c: Config): CanOnlyCalculateSimilarCasesForCNEventExceptionConfig = {
    val shortMessage: String = c.getString(shortMessageConfigKey)
    val longMessage: String = c.getString(longMessageConfigKey)
    new CanOnlyCalculateSimilarCasesForCNEventExceptionConfig(
      shortMessage = shortMessage,
      longMessage = longMessage
    )
  }
}

class CanOnlyCalculateSimilarCasesForCNEventExceptionConfig private(val shortMessage: String,
                                                                    val longMessage: String
                                                                   ) {

}
