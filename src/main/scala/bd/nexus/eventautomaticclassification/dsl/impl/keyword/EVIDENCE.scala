/*
 * Singleton score type whose name is the string EVIDENCE.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.impl.ScoreType

object EVIDENCE extends ScoreType("EVIDENCE")
