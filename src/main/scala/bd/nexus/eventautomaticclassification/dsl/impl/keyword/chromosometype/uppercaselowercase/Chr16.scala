package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

/**
 * Singleton chromosome type built on chromosome number 16.
 */
object Chr16 extends ChromosomeType(16)
