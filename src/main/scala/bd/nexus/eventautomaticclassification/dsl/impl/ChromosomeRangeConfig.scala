/*
 * Holds the format pattern ChromosomeRange uses to describe an event, filled with the chromosome
 * name, start and end. It is read from the conditionDescriptionPattern key under the block named
 * after this class.
 */
package bd.nexus.eventautomaticclassification.dsl.impl

class ChromosomeRangeConfig(
  val conditionDescriptionPattern: String)

object ChromosomeRangeConfig {
  import com.typesafe.config.Config

  final val topConfigKey: String = classOf[ChromosomeRangeConfig].getSimpleName()
  
  final val conditionDescriptionPatternConfigKey = "conditionDescriptionPattern"

  def fromTopKey(c: Config) = apply(c.getConfig(ChromosomeRangeConfig.topConfigKey))

  def apply(c: Config) = {
    val conditionDescriptionPattern = c.getString(ChromosomeRangeConfig.conditionDescriptionPatternConfigKey)
    new ChromosomeRangeConfig(conditionDescriptionPattern)
  }
}
