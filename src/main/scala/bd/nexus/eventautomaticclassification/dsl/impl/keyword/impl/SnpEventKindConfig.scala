/*
 * Builds the SNP event kind settings from Typesafe Config, either from a block named after this
 * class or from a config already scoped to that block.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object SnpEventKindConfig {

  final val conditionDescriptionPatternConfigKey = "conditionDescriptionPattern"

  /**
   * This is the class's simple name, "SnpEventKindConfig", so renaming the class changes the
   * config block that fromTopKey expects.
   */
  final val topConfigKey: String = classOf[SnpEventKindConfig].getSimpleName

  def fromTopKey(c: Config): SnpEventKindConfig = {
    apply(c.getConfig(topConfigKey))
  }

  def apply(c: Config): SnpEventKindConfig = {
    // getString throws a ConfigException if the key is missing or not a string, so a bad config
    // fails here when the object is built.
    val conditionDescriptionPattern = c.getString(conditionDescriptionPatternConfigKey)
    new SnpEventKindConfig(
      conditionDescriptionPattern = conditionDescriptionPattern)
  }

}

class SnpEventKindConfig(
  val conditionDescriptionPattern: String) {
}
