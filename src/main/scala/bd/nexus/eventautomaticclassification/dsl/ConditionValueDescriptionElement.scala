/*
 * Base type for entries on the condition stack; each carries a description string, which the
 * marker objects set to null.
 */
package bd.nexus.eventautomaticclassification.dsl

abstract class ConditionValueDescriptionElement(val classificationDescription : String)
