package bd.nexus.eventautomaticclassification.dsl

/**
 * This is to delimit expressions in WHEN or in ELSE WHEN from expressions of their internal THEN or ELSE.
 */
case object StartOfThenOrElseOrCase extends ConditionValueDescriptionElement(null)
