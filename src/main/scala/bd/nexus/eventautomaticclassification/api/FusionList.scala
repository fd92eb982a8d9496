package bd.nexus.eventautomaticclassification.api

import legacy.bd.cgh.ChromosomeRegion

/**
 * A named list of known fusions.
 */
class FusionList(fusions: Iterable[DtSvFusion]) {

  /**
   * True when a listed fusion has each of its breakends overlapping one of the given breakends.
   */
  def anyMatch(breakends: List[ChromosomeRegion]): Boolean =
    fusions.exists(_.breakends.forall(listed => breakends.exists(query =>
      listed.chromosome == query.chromosome && listed.start <= query.end && query.start <= listed.end)))
}
