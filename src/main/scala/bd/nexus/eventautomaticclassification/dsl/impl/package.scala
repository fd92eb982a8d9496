/*
 * Declares the package object for impl, which defines no members.
 */
package bd.nexus.eventautomaticclassification.dsl

package object impl {
}
