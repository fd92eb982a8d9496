package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object AttributeConfig {
  /**
   * The top key is the class simple name, so renaming the class changes the expected configuration
   * path.
   */
  final val topConfigKey = classOf[AttributeConfig].getSimpleName
  final val conditionDescriptionPatternConfigKey = "conditionDescriptionPattern"

  /**
    * Creates a new instance of `AttributeConfig` with the data contained in
    * the given configuration under the key corresponding to the class simple name.
    */
  def fromTopKey(c: Config): AttributeConfig = {
    apply(c.getConfig(topConfigKey))
  }

  /**
    * Creates a new instance of `AttributeConfig` with the data contained in
    * the given configuration at top level.
    */
  def apply(c: Config): AttributeConfig = {
    // Typesafe Config throws ConfigException.Missing if this key is absent.
    val conditionDescriptionPattern = c.getString(conditionDescriptionPatternConfigKey)
    new AttributeConfig(conditionDescriptionPattern)
  }
}

class AttributeConfig(val conditionDescriptionPattern: String) {
}
