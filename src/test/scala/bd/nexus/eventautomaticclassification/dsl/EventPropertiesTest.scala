/*
 * Checks the keywords that read one property of a DtEvent, return it for a condition and push a
 * "name is value" text. Fixtures.evaluate reads the text back from a one-WHEN tree. A kind keyword
 * returns the event's kind only for its own family. For an event of another family it returns a
 * NOT_MATCHING_ constant, while its text still names the event's real kind. Unknown kind codes,
 * and SV measures asked of a non-SV event, throw.
 */
package bd.nexus.eventautomaticclassification.dsl

import bd.nexus.eventautomaticclassification.api.{CnDtEvent, DtEvent, SeqvarDtEvent, SnpDtEvent, SvDtEvent}
import bd.nexus.eventautomaticclassification.dsl.Fixtures._
import bd.nexus.eventautomaticclassification.dsl.impl.keyword._
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl._
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LengthUnit.{Mbp, kbp}
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LongUnitValue
import legacy.bd.util.CompletionException
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class EventPropertiesTest {
  /**
   * The expectations below show that code 1 names GAIN for a CN event, 2 names ALLELIC_IMBALANCE
   * for an SNP event and 5 names TRANSLOCATION for an SV event.
   */
  private val cnGain = new CnDtEvent(valued(1))
  private val snpAllelicImbalance = new SnpDtEvent(valued(2))
  /**
   * The numbers after the region list are the SV length, VAF, quality, molecule count and percent
   * in OGM controls, as the measures test reads them back.
   */
  private val svTranslocation = new SvDtEvent(valued(5), List(region(0, 100, 300)), 120000, 0.45, 30.5, 12, 2.5)
  private val missense = new SeqvarDtEvent(valued(1), List("TP53"), "NM_000546")

  /**
   * Each kind keyword gets both the CN and SNP configs and seqvarKinds, so it can name the kind of
   * an event of any family.
   */
  private def cnKind(e: DtEvent, c: EventClassifier) = new CnEventKind(e, c.conditionValuesStack,
    CnEventKindConfig.fromTopKey(config), SnpEventKindConfig.fromTopKey(config), seqvarKinds)
  private def snpKind(e: DtEvent, c: EventClassifier) = new SnpEventKind(e, c.conditionValuesStack,
    SnpEventKindConfig.fromTopKey(config), CnEventKindConfig.fromTopKey(config), seqvarKinds)
  private def svKind(e: DtEvent, c: EventClassifier) = new SvEventKind(e, c.conditionValuesStack,
    CnEventKindConfig.fromTopKey(config), SnpEventKindConfig.fromTopKey(config), seqvarKinds)
  private def seqvarKind(e: DtEvent, c: EventClassifier) = new SeqvarEventKind(e, c.conditionValuesStack,
    CnEventKindConfig.fromTopKey(config), SnpEventKindConfig.fromTopKey(config), seqvarKinds)

  /** The kind and the pushed value of each event, asked through one keyword each. */
  private def kinds(ask: (DtEvent, EventClassifier) => Any, events: DtEvent*): Seq[(Any, String)] =
    // A fresh classifier for each event keeps one event's pushed text out of the next one's.
    events.map(e => { val c = classifier(); evaluate(c)(ask(e, c)) })

  @Test def eventSizeIsTheInclusiveLength(): Unit = {
    val c = classifier()
    // The length is inclusive: 300 - 100 + 1 = 201.
    assertEquals((201L, "event size is 201 bp"),
      evaluate(c)(new EventSize(cnGain.event, c.conditionValuesStack, EventSizeConfig.fromTopKey(config)).eventSize))
  }

  @Test def cnEventKindNamesTheEventsOwnKind(): Unit = {
    // An SNP event asked through the CN keyword yields NOT_MATCHING_CN, yet its text still names
    // ALLELIC_IMBALANCE.
    assertEquals(Seq((GAIN, "event kind is GAIN"), (NOT_MATCHING_CN, "event kind is ALLELIC_IMBALANCE")),
      kinds((e, c) => cnKind(e, c).cnEventKind(), cnGain, snpAllelicImbalance))
    // anyCnEventKind is true for any CN event and false for the missense event.
    assertEquals(Seq((true, "event kind is GAIN"), (false, "event kind is MISSENSE")),
      kinds((e, c) => cnKind(e, c).anyCnEventKind(), cnGain, missense))
    assertTrue(GAIN IS GAIN)
    // NOT_MATCHING_CN is never IS any real kind.
    assertFalse(NOT_MATCHING_CN IS GAIN)
  }

  @Test def snpEventKindNamesTheEventsOwnKind(): Unit = {
    assertEquals(Seq((ALLELIC_IMBALANCE, "event kind is ALLELIC_IMBALANCE"), (NOT_MATCHING_SNP, "event kind is TRANSLOCATION")),
      kinds((e, c) => snpKind(e, c).snpEventKind, snpAllelicImbalance, svTranslocation))
  }

  @Test def svEventKindNamesTheEventsOwnKind(): Unit = {
    assertEquals(Seq((TRANSLOCATION, "event kind is TRANSLOCATION"), (NOT_MATCHING_SV, "event kind is MISSENSE")),
      kinds((e, c) => svKind(e, c).svEventKind, svTranslocation, missense))
  }

  @Test def seqvarEventKindNamesTheEventsOwnKind(): Unit = {
    // seqvarKinds maps only code 1, to MISSENSE; a CN event with code -1 is named LOSS in the
    // text.
    assertEquals(Seq((seqvarKinds.getTypeForEvent(missense), "event kind is MISSENSE"), (NOT_MATCHING_SEQVAR, "event kind is LOSS")),
      kinds((e, c) => seqvarKind(e, c).seqvarEventKind, missense, new CnDtEvent(valued(-1))))
  }

  @Test def anUnknownKindCodeIsReported(): Unit = {
    // Code 9 is not in seqvarKinds, so the lookup fails with a CompletionException naming the code
    // and the region.
    val seqvar = assertThrows(classOf[CompletionException],
      () => kinds((e, c) => seqvarKind(e, c).seqvarEventKind, new SeqvarDtEvent(valued(9), Nil, "")))
    assertEquals("Decision tree unable to find SeqVar event type for value 9 of event: chr1:100-300", seqvar.getMessage)
    // CN code 0 has no CN event type, so it fails the same way.
    val cn = assertThrows(classOf[CompletionException], () => kinds((e, c) => cnKind(e, c).cnEventKind(), new CnDtEvent(valued(0))))
    assertEquals("Decision tree unable to find CN event type for value 0 of event: chr1:100-300", cn.getMessage)
  }

  @Test def svMeasuresAreReadFromTheSvEvent(): Unit = {
    val c = classifier()
    val (results, values) = evaluate(c) {
      // 120000 bp meets 120 kbp but does not exceed 1 Mbp.
      Seq(new SV_LENGTH(svTranslocation, c.conditionValuesStack).SV_LENGTH >= LongUnitValue(120, kbp),
        new SV_LENGTH(svTranslocation, c.conditionValuesStack).SV_LENGTH > LongUnitValue(1, Mbp),
        new SV_VAF(svTranslocation, c.conditionValuesStack).SV_VAF,
        new SV_QUALITY(svTranslocation, c.conditionValuesStack).SV_QUALITY,
        new SV_MOLECULE_COUNT(svTranslocation, c.conditionValuesStack).SV_MOLECULE_COUNT,
        new SV_PERCENTAGE_IN_OGM_CONTROLS(svTranslocation, c.conditionValuesStack).SV_PERCENTAGE_IN_OGM_CONTROLS)
    }
    assertEquals(Seq(true, false, 0.45, 30.5, 12, 2.5), results)
    // SV_LENGTH is evaluated twice but its value appears once in the text.
    assertEquals("SV length is 120000 and SV variant allele frequency is 0.45 and SV quality is 30.5 and " +
      "SV molecule count is 12 and SV percent in OGM controls is 2.5", values)
  }

  @Test def anSvMeasureOfAnotherEventIsRefused(): Unit = {
    val c = classifier()
    // SV_VAF on a CN event throws IllegalArgumentException naming the event's actual type.
    val e = assertThrows(classOf[IllegalArgumentException], () => evaluate(c)(new SV_VAF(cnGain, c.conditionValuesStack).SV_VAF))
    assertEquals("SV_VAF requires SV event type but is CnEventType", e.getMessage)
  }
}
