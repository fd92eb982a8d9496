/*
 * Loads the overlap description patterns from a Typesafe Config block, given either directly or
 * under the class's simple name. The block holds six strings and one Double, condMinBigValue.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object OverlapConfig {
  final val topConfigKey: String = classOf[OverlapConfig].getSimpleName

  def fromTopKey(c: Config): OverlapConfig =
    OverlapConfig(c.getConfig(topConfigKey))

  /**
   * Every key is required, and the first missing or mistyped one throws, so no partial config is
   * built.
   */
  def apply(c: Config): OverlapConfig = {
    val condOverlap: String = c.getString("condOverlap")
    val condOverlapWithin: String = c.getString("condOverlapWithin")
    val condOverlapWithinUnit: String = c.getString("condOverlapWithinUnit")
    // getDouble also accepts whole numbers in the config, so 1 is read as 1.0.
    val condMinBigValue: Double = c.getDouble("condMinBigValue")
    val condBigValue: String = c.getString("condBigValue")
    val condSmallValue: String = c.getString("condSmallValue")
    val condCount: String = c.getString("condCount")

    new OverlapConfig(condOverlap, condOverlapWithin, condOverlapWithinUnit,
      condMinBigValue, condBigValue, condSmallValue, condCount)
  }

}

/**
 * The constructor order must match the apply call, because several adjacent parameters are all
 * Strings and swapping them would not fail to compile.
 */
class OverlapConfig(val condOverlap: String,
                    val condOverlapWithin: String,
                    val condOverlapWithinUnit: String,
                    val condMinBigValue: Double,
                    val condBigValue: String,
                    val condSmallValue: String,
                    val condCount: String)
