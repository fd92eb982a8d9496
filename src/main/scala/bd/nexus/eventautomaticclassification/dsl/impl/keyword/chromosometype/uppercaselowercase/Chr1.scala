package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

/**
 * Singleton chromosome type built on chromosome number 1.
 */
object Chr1 extends ChromosomeType(1)
