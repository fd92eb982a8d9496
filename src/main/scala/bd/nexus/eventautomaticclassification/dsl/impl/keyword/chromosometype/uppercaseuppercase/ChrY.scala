/*
 * Upper-case spelling ChrY, a ChromosomeType given 24, matching lower-case chrY.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaseuppercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

object ChrY extends ChromosomeType(24)
