/*
 * Upper-case spelling ChrX, a ChromosomeType given 23, matching lower-case chrX.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaseuppercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

object ChrX extends ChromosomeType(23)
