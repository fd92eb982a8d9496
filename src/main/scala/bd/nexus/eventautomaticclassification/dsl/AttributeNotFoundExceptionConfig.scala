/*
 * Holds the message pattern for the attribute-not-found exception, read from Typesafe Config
 * either under a block named after this class or from a config already scoped to it.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

class AttributeNotFoundExceptionConfig(
  val exceptionMessagePattern: String
)

object AttributeNotFoundExceptionConfig {
  /**
   * Derived from the class's simple name, so the config block name follows the class name.
   */
  final val topConfigKey = classOf[AttributeNotFoundExceptionConfig].getSimpleName
  final val exceptionMessagePatternConfigKey = "exceptionMessagePattern"

  def fromTopKey(c: Config): AttributeNotFoundExceptionConfig = {
    apply(c.getConfig(topConfigKey))
  }

  def apply(c: Config): AttributeNotFoundExceptionConfig = {
    val exceptionMessagePattern: String = c.getString(exceptionMessagePatternConfigKey)
    new AttributeNotFoundExceptionConfig(
      exceptionMessagePattern
    )
  }
}
