package bd.nexus.eventautomaticclassification.api

import legacy.bd.cgh.ChromosomeRegion

/**
 * A fusion made by a structural variant, given by its breakends.
 */
class DtSvFusion(val breakends: Iterable[ChromosomeRegion])
