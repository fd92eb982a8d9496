/*
 * Holds the message pattern for the bad-attribute-type exception, read from Typesafe Config either
 * under a block named after this class or from a config already scoped to it.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

class BadAttributeTypeExceptionConfig(
  val exceptionMessagePattern: String
)

object BadAttributeTypeExceptionConfig {
  /**
   * Derived from the class's simple name, so the config block name follows the class name.
   */
  final val topConfigKey = classOf[BadAttributeTypeExceptionConfig].getSimpleName
  final val exceptionMessagePatternConfigKey = "exceptionMessagePattern"

  def fromTopKey(c: Config): BadAttributeTypeExceptionConfig = {
    apply(c.getConfig(topConfigKey))
  }

  def apply(c: Config): BadAttributeTypeExceptionConfig = {
    val exceptionMessagePattern: String = c.getString(exceptionMessagePatternConfigKey)
    new BadAttributeTypeExceptionConfig(
      exceptionMessagePattern
    )
  }
}
