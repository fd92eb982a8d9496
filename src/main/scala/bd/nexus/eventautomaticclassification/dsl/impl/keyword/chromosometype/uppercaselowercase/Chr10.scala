package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

/**
 * Singleton chromosome type built on chromosome number 10.
 */
object Chr10 extends ChromosomeType(10)
