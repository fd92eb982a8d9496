package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

/**
 * Singleton chromosome type built on chromosome number 2.
 */
object Chr2 extends ChromosomeType(2)
