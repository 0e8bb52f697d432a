/*
 * Sets the JVM class name and holds two file-private string constants.
 */
@file:JvmName("VariablesServiceKt")

package io.karte.android.variables.internal

private const val LOG_TAG = "Karte.Variables"
private const val REPOSITORY_NAMESPACE_VARIABLES = "Variables_"
