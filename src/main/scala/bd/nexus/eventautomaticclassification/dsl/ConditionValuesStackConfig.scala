/*
 * Loads two string settings from a Typesafe Config into a holder. apply reads them from the block
 * it is handed, while fromTopKey first steps into the topConfigKey block, for callers holding the
 * enclosing config.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

class ConditionValuesStackConfig(val descriptionSentencePattern: String, val elementSeparator: String)

object ConditionValuesStackConfig {
  
  /**
   * Evaluates to "ConditionValuesStackConfig", the block that fromTopKey looks up.
   */
  final val topConfigKey = classOf[ConditionValuesStackConfig].getSimpleName 
  /**
   * Both keys are read relative to the block passed to apply, not to the root config.
   */
  final val descriptionSentencePatternConfigKey = "descriptionSentencePattern"
  final val elementSeparatorConfigKey = "elementSeparator"

  def apply(c: Config) : ConditionValuesStackConfig = {
    // getString throws if a key is missing.
    val descriptionSentencePattern = c.getString(descriptionSentencePatternConfigKey)
    val elementSeparator = c.getString(elementSeparatorConfigKey)    
    new ConditionValuesStackConfig(descriptionSentencePattern, elementSeparator)
  }
  
  def fromTopKey(c: Config) : ConditionValuesStackConfig = {
    apply(c.getConfig(topConfigKey))
  }
}
