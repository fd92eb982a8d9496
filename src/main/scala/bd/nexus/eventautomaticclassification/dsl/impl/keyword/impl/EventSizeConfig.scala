/*
 * Builds the event-size settings from a Typesafe Config block, given either directly or as the
 * child block named after the class.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object EventSizeConfig {
  /**
   * This resolves to "EventSizeConfig", so renaming the class changes the key looked up.
   */
  final val topConfigKey: String = classOf[EventSizeConfig].getSimpleName

  final val conditionDescriptionPatternConfigKey = "conditionDescriptionPattern"

  def fromTopKey(c: Config): EventSizeConfig =
    EventSizeConfig(c.getConfig(topConfigKey))

  def apply(c: Config): EventSizeConfig = {
    // A missing key makes getString throw rather than return a default.
    val conditionDescriptionPattern: String = c.getString(conditionDescriptionPatternConfigKey)
    new EventSizeConfig(conditionDescriptionPattern)
  }
}

class EventSizeConfig(val conditionDescriptionPattern: String)
