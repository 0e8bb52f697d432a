/*
 * Declares an empty class with no members, so it adds no behaviour or state.
 */
package jp.co.obmetra.memberscardapp;

public class DataBindingTriggerClass {
}
