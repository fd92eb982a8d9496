/*
 * Reads the three fusion description patterns from a Typesafe Config block, given either directly
 * or under the class's simple name. Every key is required.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object FusionConfig {
  final val topConfigKey: String = classOf[FusionConfig].getSimpleName

  def fromTopKey(c: Config): FusionConfig =
    FusionConfig(c.getConfig(topConfigKey))

  def apply(c: Config): FusionConfig = {
    val condFusionMatch: String = c.getString("condFusionMatch")
    val condFusionMatchWithin: String = c.getString("condFusionMatchWithin")
    val condFusionMatchWithinUnit: String = c.getString("condFusionMatchWithinUnit")

    new FusionConfig(condFusionMatch, condFusionMatchWithin, condFusionMatchWithinUnit)
  }
}

/**
 * FusionMatchCalculator formats these with different arguments: (name, result), then (name, flank,
 * result), then (name, bare value, unit, result).
 */
class FusionConfig(val condFusionMatch: String,
                   val condFusionMatchWithin: String,
                   val condFusionMatchWithinUnit: String)
