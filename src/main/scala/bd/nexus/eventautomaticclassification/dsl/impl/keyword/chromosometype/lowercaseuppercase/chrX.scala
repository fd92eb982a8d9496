/*
 * Lower-case spelling chrX, a ChromosomeType given 23, the same as ChrX.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.lowercaseuppercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

object chrX extends ChromosomeType(23)
