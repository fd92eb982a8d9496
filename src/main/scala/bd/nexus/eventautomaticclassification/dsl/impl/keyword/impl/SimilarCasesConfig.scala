/*
 * Reads one description format pattern, either from the Typesafe Config section
 * "SimilarCasesConfig" through fromTopKey or from a section the caller has already selected
 * through apply. If the key is missing, getString throws.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object SimilarCasesConfig:
  val topConfigKey = classOf[SimilarCasesConfig].getSimpleName

  def conditionDescriptionPatternConfigKey = "conditionDescriptionPattern"

  def fromTopKey(c: Config): SimilarCasesConfig =
    apply(c.getConfig(topConfigKey))

  def apply(c: Config): SimilarCasesConfig =
    val conditionDescriptionPattern = c.getString (conditionDescriptionPatternConfigKey)

    new SimilarCasesConfig(conditionDescriptionPattern)
end SimilarCasesConfig

class SimilarCasesConfig(val conditionDescriptionPattern: String)
