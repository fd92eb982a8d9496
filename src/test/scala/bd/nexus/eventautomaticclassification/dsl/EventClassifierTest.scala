/*
 * Checks how EventClassifier turns nested WHEN branches into a ClassificationResult. The result
 * holds the branch taken, each condition's text (with NOT on the else side) and the values that
 * keywords pushed onto conditionValuesStack. It also checks that each classify call starts with an
 * empty stack, the allowed-classification check, and that And, Or and Position evaluate lazily.
 * Keywords such as Chr and EventSize must be built on the stack of the classifier that runs the
 * tree, or their values never reach its description.
 */
package bd.nexus.eventautomaticclassification.dsl

import bd.nexus.eventautomaticclassification.api.CnDtEvent
import bd.nexus.eventautomaticclassification.dsl.Fixtures._
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.{And, Chr, ChrConfig, EventSize, EventSizeConfig, Or, Position}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase.{Chr1, Chr2}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class EventClassifierTest {
  /**
   * Code 1 on chr1:100-300, so the event is 300 - 100 + 1 = 201 bp long: above 100 but not above
   * 1000.
   */
  private val event = new CnDtEvent(valued(1))

  /** A tree whose outer WHEN asks for chromosome Chr1 and whose inner WHEN asks for more than 1000 bp. */
  private def run(c: EventClassifier, outerElse: => Unit = ()): Option[ClassificationResult] = {
    val chr = new Chr(event.event, organism, c.conditionValuesStack, ChrConfig.fromTopKey(config))
    val size = new EventSize(event.event, c.conditionValuesStack, EventSizeConfig.fromTopKey(config))
    c.classify {
      c.WHEN("CHR IS Chr1")(chr.chromosomeType IS Chr1) {
        // With 201 bp the inner condition fails, so this tree gives Benign for the shared event.
        c.WHEN("EVENT_SIZE > 1000")(size.eventSize > 1000)(c.CLASSIFY("Pathogenic"))(c.CLASSIFY("Benign"))
      }(outerElse)
    }
  }

  @Test def thenBranchClassifiesWithTheConditionAndItsValues(): Unit = {
    val c = classifier()
    val size = new EventSize(event.event, c.conditionValuesStack, EventSizeConfig.fromTopKey(config))
    // 201 > 100 takes the then branch, and the value EventSize pushed while being compared becomes
    // the "Given" clause.
    val result = c.classify(c.WHEN("EVENT_SIZE > 100")(size.eventSize > 100)(c.CLASSIFY("Pathogenic"))(c.CLASSIFY("Benign")))
    assertEquals(Some(ClassificationResult("Pathogenic",
      "Classified as Pathogenic because (EVENT_SIZE > 100). Given event size is 201 bp.")), result)
  }

  @Test def elseBranchNegatesTheCondition(): Unit = {
    val c = classifier()
    val result = c.classify(c.WHEN("FALSE")(false)(c.CLASSIFY("Pathogenic"))(c.CLASSIFY("Benign")))
    // A bare Boolean pushes no value, so the description has no "Given" clause.
    assertEquals(Some(ClassificationResult("Benign", "Classified as Benign because NOT (FALSE).")), result)
  }

  @Test def nestedWhenJoinsTheBranchesTakenAndAllConditionValues(): Unit = {
    // Trace: chr1 is Chr1, then 201 > 1000 fails, so the conditions join with AND and the two
    // pushed values join with "and".
    assertEquals(Some(ClassificationResult("Benign",
      "Classified as Benign because (CHR IS Chr1) AND NOT (EVENT_SIZE > 1000). Given chromosome is Chr1 and event size is 201 bp.")),
      run(classifier()))
  }

  @Test def aFinishedWhenLeavesNoValuesToTheNextOne(): Unit = {
    val c = classifier()
    val chr = new Chr(event.event, organism, c.conditionValuesStack, ChrConfig.fromTopKey(config))
    val result = c.classify {
      // The chromosome check fails and its else is empty; the value it pushed must not reach the
      // third WHEN, whose description has no "Given" clause.
      c.WHEN("CHR IS Chr2")(chr.chromosomeType IS Chr2)(c.CLASSIFY("Pathogenic"))(())
      c.WHEN("TRUE")(true)(())(())
      c.WHEN("FALSE")(false)(())(c.CLASSIFY("Benign"))
    }
    assertEquals(Some(ClassificationResult("Benign", "Classified as Benign because NOT (FALSE).")), result)
  }

  @Test def aSecondTreeOnTheSameClassifierKeepsNothingOfTheFirst(): Unit = {
    val c = classifier()
    // The first tree pushes chromosome and size values; the second result must show none of them.
    run(c)
    assertEquals(Some(ClassificationResult("Benign", "Classified as Benign because NOT (FALSE).")),
      c.classify(c.WHEN("FALSE")(false)(c.CLASSIFY("Pathogenic"))(c.CLASSIFY("Benign"))))
  }

  @Test def preClassificationGivesOnlyTheConditionValues(): Unit = {
    // Pre-classification drops the conditions from the text but keeps the pushed values.
    assertEquals("Pre-classified as Benign given chromosome is Chr1 and event size is 201 bp.",
      run(classifier(isPreClassification = true)).get.description)
  }

  @Test def noBranchThatClassifiesGivesNone(): Unit = {
    val c = classifier()
    // The else branch is empty, so no CLASSIFY runs and the result is None.
    assertEquals(None, c.classify(c.WHEN("FALSE")(false)(c.CLASSIFY("Pathogenic"))(())))
  }

  @Test def aClassificationOutsideTheAllowedOnesIsRefused(): Unit = {
    val c = classifier()
    // The classifier allows only Pathogenic and Benign; the long message gives their count and
    // lists them in the order given.
    val e = assertThrows(classOf[NotAllowedClassificationValueException],
      () => c.classify(c.WHEN("TRUE")(true)(c.CLASSIFY("Unknown"))(())))
    assertEquals("Classification 'Unknown' is not allowed.", e.getMessage)
    assertEquals("Classification 'Unknown' is not allowed: it must be one of these 2: 'Pathogenic', 'Benign'.", e.longMessage)
  }

  @Test def andOrAndPositionEvaluateOnlyWhatTheyNeed(): Unit = {
    var rightEvaluated = false
    // And takes thunks, so a false left side leaves the right one uncalled.
    assertFalse(And(() => false, () => { rightEvaluated = true; true })())
    // Or's right argument is not evaluated when the left is true, which the flag check below
    // proves for both calls.
    assertTrue(Or(true, { rightEvaluated = true; false }))
    assertFalse(rightEvaluated)
    assertTrue(And(() => true, () => true)())
    assertTrue(Or(false, true))
    // Position applies each predicate to 0.5; it is true because 0.5 > 0.4 holds, and it is false
    // with no predicates.
    assertTrue(Position(0.5, Seq(_ > 0.6, _ > 0.4))())
    assertFalse(Position(0.5, Seq())())
  }
}
