/*
 * Singleton score type whose name is the string DGV.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.impl.ScoreType

object DGV extends ScoreType("DGV")
