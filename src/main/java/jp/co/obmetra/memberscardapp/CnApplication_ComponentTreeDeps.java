/*
 * Declares an empty final class with no fields or methods, so it carries no behaviour or state of
 * its own.
 */
package jp.co.obmetra.memberscardapp;

public final class CnApplication_ComponentTreeDeps {
}
