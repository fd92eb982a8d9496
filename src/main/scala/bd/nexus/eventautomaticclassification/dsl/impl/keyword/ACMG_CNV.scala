/*
 * Singleton score type whose name is the string ACMG_CNV.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.impl.ScoreType

object ACMG_CNV extends ScoreType("ACMG_CNV")
