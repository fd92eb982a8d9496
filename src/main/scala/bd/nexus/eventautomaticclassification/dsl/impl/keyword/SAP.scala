/*
 * Singleton score type whose ScoreType constructor receives the name "SAP".
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.impl.ScoreType

object SAP       extends ScoreType("SAP")
