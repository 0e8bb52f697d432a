/*
 * Declares an interface with no members, so implementers must provide nothing.
 */
package jp.co.obmetra.snap.repo

interface ISnapDetailResource {
}
