/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.evrelin.renshi;

public class DataBindingInfo {}
