package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

/**
 * Chromosome type number 23, whose names are Chr23 and ChrX.
 */
object Chr23 extends ChromosomeType(23)
