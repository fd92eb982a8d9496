/*
 * Names ValuedRegion[Int] as Event for code in the dsl package.
 */
package bd.nexus.eventautomaticclassification

import legacy.bd.cgh.ValuedRegion

package object dsl {
  type Event = ValuedRegion[Int]
}
