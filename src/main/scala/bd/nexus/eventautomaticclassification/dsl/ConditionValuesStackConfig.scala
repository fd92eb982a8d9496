package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

class ConditionValuesStackConfig(val descriptionSentencePattern: String, val elementSeparator: String)

object ConditionValuesStackConfig {
  
  /**
   * Evaluates to "ConditionValuesStackConfig", the block that fromTopKey looks up.
   */
  final val topConfigKey = classOf[ConditionValuesStackConfig].getSimpleName 
  final val descriptionSentencePatternConfigKey = "descriptionSentencePattern"
  final val elementSeparatorConfigKey = "elementSeparator"

  def apply(c: Config) : ConditionValuesStackConfig = {
    // These literals match the key constants above. getString throws if a key is missing.
    val descriptionSentencePattern = c.getString("descriptionSentencePattern")
    val elementSeparator = c.getString("elementSeparator")    
    new ConditionValuesStackConfig(descriptionSentencePattern, elementSeparator)
  }
  
  def fromTopKey(c: Config) : ConditionValuesStackConfig = {
    apply(c.getConfig(topConfigKey))
  }
}
