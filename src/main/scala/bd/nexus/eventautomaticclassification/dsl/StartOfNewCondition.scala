package bd.nexus.eventautomaticclassification.dsl

/**
 * This is to delimit every WHEN, so its evaluation to false can be detected and its internal conditions are not left on [[ConditionValuesStack]] to be added to following WHEN.
 *
 * We need only one instance of this class for all uses.
 */
case object StartOfNewCondition extends ConditionValueDescriptionElement(null)
