/*
 * Scores how similar one valued region is to a region list chosen by name, and records the result.
 * similarity resolves the name to a ValuedGenome through the converter. The inherited
 * calculateSimilarity does the numeric work, then the inherited emitConditionDescription pushes
 * the name and score onto the shared stack before the score is returned.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api.RegionListNameToValuedGenomeConverter
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import legacy.bd.cgh.{ValuedGenome, ValuedRegion}

class Similarity(event: ValuedRegion[Integer], regionListNameToValuedGenomeConverter: RegionListNameToValuedGenomeConverter,
                 conditionValuesStack: ConditionValuesStack, c: SimilarityConfig)
  extends ValuedGenomeSimilarityCalculator(event, conditionValuesStack, c):
  def similarity(regionListName: String): Double =
    val similarityValue = calculateSimilarity(regionListName)
    emitConditionDescription(regionListName, similarityValue)
    similarityValue
  end similarity

  /**
   * Unlike similarity, this overload pushes no description itself; it only resolves the name and
   * computes the score.
   */
  def calculateSimilarity(regionListName: String): Double =
    // The wildcard type lets the converter return genomes of any value type.
    val regionList: ValuedGenome[_] = regionListNameToValuedGenomeConverter.getValuedGenome(regionListName)
    calculateSimilarity(regionList)
  end calculateSimilarity
end Similarity
