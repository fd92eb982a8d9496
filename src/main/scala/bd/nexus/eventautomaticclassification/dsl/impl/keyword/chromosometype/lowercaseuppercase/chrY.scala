/*
 * Lower-case spelling chrY, a ChromosomeType given 24, the same as ChrY.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.lowercaseuppercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

object chrY extends ChromosomeType(24)
