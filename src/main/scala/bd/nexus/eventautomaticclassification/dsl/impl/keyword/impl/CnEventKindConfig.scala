/*
 * Loads the condition description pattern used by CnEventKind from Typesafe Config.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object CnEventKindConfig {
  /**
   * The section key is the class's simple name, CnEventKindConfig.
   */
  final val topConfigKey: String = classOf[CnEventKindConfig].getSimpleName
  final val conditionDescriptionPatternConfigKey = "conditionDescriptionPattern"

  def fromTopKey(c: Config): CnEventKindConfig = {
    apply(c.getConfig(topConfigKey))
  }

  def apply(c: Config) = {
    // getString throws if the key is missing or not a string.
    val conditionDescriptionPattern = c.getString(conditionDescriptionPatternConfigKey)

    new CnEventKindConfig (conditionDescriptionPattern)
  }
}

class CnEventKindConfig(
                   val conditionDescriptionPattern: String
                   ) {}
