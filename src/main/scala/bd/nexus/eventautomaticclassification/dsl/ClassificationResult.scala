/*
 * Immutable pair of a classification label and its description text.
 */
package bd.nexus.eventautomaticclassification.dsl

case class ClassificationResult(classification: String,
                                description: String)
