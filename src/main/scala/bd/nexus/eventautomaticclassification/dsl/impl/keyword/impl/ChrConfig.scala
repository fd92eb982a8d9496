package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object ChrConfig {
  /**
   * The top key is the class simple name, so renaming the class changes the expected configuration
   * path.
   */
  final val topConfigKey = classOf[ChrConfig].getSimpleName
  final val conditionDescriptionPatternConfigKey = "conditionDescriptionPattern"

  /**
    * Creates a new instance of `ChrConfig` with the data contained in
    * the given configuration under the key corresponding to the class simple name.
    */
  def fromTopKey(c: Config): ChrConfig = {
    apply(c.getConfig(topConfigKey))
  }

  /**
    * Creates a new instance of `ChrConfig` with the data contained in
    * the given configuration at top level.
    */
  def apply(c: Config): ChrConfig = {
    // Typesafe Config throws ConfigException.Missing if this key is absent.
    val conditionDescriptionPattern = c.getString(conditionDescriptionPatternConfigKey)
    new ChrConfig(conditionDescriptionPattern)
  }
}

class ChrConfig(val conditionDescriptionPattern: String) {
}
