/*
 * JUnit tests for chromosome keywords on fixture events: finding types by name, type ranges, the
 * Chr keyword, range overlap by fraction, and CHR_START/CHR_END comparisons. They also cover the
 * exceptions for positions off the chromosome and for overlap fractions outside 0 to 1. Keywords
 * are built on a fresh classifier's stack so the recorded values can be checked.
 */
package bd.nexus.eventautomaticclassification.dsl

import bd.nexus.eventautomaticclassification.dsl.Fixtures._
import bd.nexus.eventautomaticclassification.dsl.impl.{ChromosomeRangeConfig, ChromosomeType}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase.{Chr1, Chr2, Chr3, Chr23}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaseuppercase.ChrX
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.{Chr, ChrConfig, ChromosomePosition, ChromosomeRange, ChromosomesRange}
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LengthUnit.kbp
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LongUnitValue
import legacy.bd.cgh.ValuedRegion
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class ChromosomeTest {
  /**
   * The assertions below show this fixture event on Chr1, spanning 100 to 300.
   */
  private val event = valued(1)

  private def ranges(c: EventClassifier) = new ChromosomeRange(event, organism,
    ChromosomePositionBelowRangeExceptionConfig.fromTopKey(config), ChromosomePositionAboveRangeExceptionConfig.fromTopKey(config),
    OverlapValueExceptionConfig.fromTopKey(config), c.conditionValuesStack, ChromosomeRangeConfig.fromTopKey(config))

  private def position(c: EventClassifier) = new ChromosomePosition(event, organism,
    ChromosomePositionBelowRangeExceptionConfig.fromTopKey(config), ChromosomePositionAboveRangeExceptionConfig.fromTopKey(config),
    OverlapValueExceptionConfig.fromTopKey(config), c.conditionValuesStack, ChromosomeRangeConfig.fromTopKey(config))

  @Test def chromosomeTypesAreFoundByNameAndFormRanges(): Unit = {
    // Name lookup ignores case, and chr23 and chrX resolve to the same type.
    assertSame(ChrX, ChromosomeType("chrX"))
    assertTrue(ChromosomeType("CHR23") IS ChrX)
    assertEquals(Seq("Chr23", "ChrX"), Chr23.names)
    assertTrue(ChrX.is("chrx"))
    assertEquals("chrX", ChrX.chromosomeInfo(organism).name)
    assertTrue((Chr1 -> Chr3).contains(Chr2))
    assertFalse((Chr1 -> Chr3).contains(ChrX))
    // An unknown name fails with MatchError instead of returning a type.
    assertThrows(classOf[MatchError], () => ChromosomeType("chr25"))
  }

  @Test def chrAndChromosomesRangeKeywordsUseTheEventsChromosome(): Unit = {
    val c = classifier()
    val (results, values) = evaluate(c) {
      // The assertions read chromosome index 2 as Chr23, which lies in Chr1 to ChrX but not in
      // Chr1 to Chr2.
      val chromosomesRange = new ChromosomesRange(valued(1, chromosome = 2), organism, c.conditionValuesStack, ChrConfig.fromTopKey(config))
      Seq(new Chr(event, organism, c.conditionValuesStack, ChrConfig.fromTopKey(config)).chromosomeType IS Chr1,
        chromosomesRange.isCurrentEventChromosomeTypeInChromosomeTypesRange(chromosomesRange.chromosomesRange(Chr1, ChrX)),
        chromosomesRange.isCurrentEventChromosomeTypeInChromosomeTypesRange(chromosomesRange.chromosomesRange(Chr1, Chr2)))
    }
    assertEquals(Seq(true, true, false), results)
    assertEquals("chromosome is Chr1 and chromosome is Chr23", values)
  }

  @Test def isInRangeNeedsTheOverlapFractionOfTheEvent(): Unit = {
    val c = classifier()
    // The event covers 150 to 249 (100 positions). Range 100 to 199 shares 150 to 199 (50
    // positions), a fraction of 0.5, so 0.5 passes and 0.51 fails.
    val eventAsInt = new ValuedRegion[Int](region(0, 150, 249), 1)
    val (results, values) = evaluate(c) {
      val range = ranges(c).chromosomeRange(100, 199, Chr1)
      Seq(range.isInRange(eventAsInt, 0.5), range.isInRange(eventAsInt, 0.51), ranges(c).chromosomeRange(100, 199, Chr2).isInRange(eventAsInt, 0.5))
    }
    assertEquals(Seq(true, false, false), results)
    // The recorded value describes the fixture event that the ranges were built on, not
    // eventAsInt.
    assertEquals("event is on Chr1 from 100 to 300", values)
  }

  @Test def aRangeOffTheChromosomeOrABadOverlapIsRefused(): Unit = {
    val c = classifier()
    val below = assertThrows(classOf[ChromosomePositionBelowRangeException], () => ranges(c).chromosomeRange(0, 199, Chr1))
    assertEquals("The position is before the chromosome's start.", below.getMessage)
    assertEquals("Chromosome 1 has no position 0: it starts at 1 (see CHR_START).", below.longMessage)
    // The fixture Chr2 ends at 500,000, so 600,000 is refused. The long message prints numbers
    // with thousands separators.
    val above = assertThrows(classOf[ChromosomePositionAboveRangeException], () => ranges(c).chromosomeRange(1, 600000, Chr2))
    assertEquals("Chromosome 2 has no position 600,000: it ends at 500,000 (see CHR_END).", above.longMessage)
    // An overlap fraction of 1.5 lies outside 0 to 1, so it throws OverlapValueException.
    val overlap = assertThrows(classOf[OverlapValueException],
      () => ranges(c).chromosomeRange(1, 199, Chr1).isInRange(new ValuedRegion[Int](region(0, 150, 249), 1), 1.5))
    assertEquals("The overlap must lie between 0 and 1 but is 1.5.", overlap.getMessage)
  }

  @Test def chrStartAndChrEndCompareWithLongsAndUnitValues(): Unit = {
    val c = classifier()
    val (results, values) = evaluate(c) {
      // With the event at 100 to 300: start >= 100 true, > 100 false, < 1 kbp (1,000) true; end ==
      // 300 true, != 300 false, <= 300 true.
      Seq(position(c).chrStart() >= 100L, position(c).chrStart() > 100L, position(c).chrStart() < LongUnitValue(1, kbp),
        position(c).chrEnd() == 300L, position(c).chrEnd() != 300L, position(c).chrEnd() <= 300L)
    }
    assertEquals(Seq(true, false, true, true, false, true), results)
    assertEquals("event is on Chr1 from 100 to 300", values)
  }

  @Test def chrStartAndChrEndRefuseAPositionOffTheChromosome(): Unit = {
    val c = classifier()
    // The right-hand 0 is refused because it falls before Chr1's first position, 1.
    val below = assertThrows(classOf[ChromosomePositionBelowRangeException], () => evaluate(c)(position(c).chrStart() > 0L))
    assertEquals("Chromosome 1 has no position 0: it starts at 1 (see CHR_START).", below.longMessage)
    val c2 = classifier()
    // 2000 kbp is 2,000,000 bp, past the fixture Chr1's end of 1,000,000, so the unit value is
    // refused.
    val above = assertThrows(classOf[ChromosomePositionAboveRangeException],
      () => evaluate(c2)(position(c2).chrEnd() < LongUnitValue(2000, kbp)))
    assertEquals("Chromosome 1 has no position 2,000,000: it ends at 1,000,000 (see CHR_END).", above.longMessage)
  }
}
