/*
 * Binding variable ids for the IM kit module, read back by name through DataBinderMapperImpl.
 */
package com.netease.nim.uikit;

/**
 * Integer ids for data binding variables, passed to binding setVariable calls. The values follow
 * alphabetical order of the names. Code must refer to these fields by name.
 */
public class BR {
  /**
   * 0 is kept for "all variables", used to refresh every binding at once rather than a single one.
   */
  public static final int _all = 0;

  /**
   * The only variable here; DataBinderMapperImpl maps id 1 back to the name knowAitVM.
   */
  public static final int knowAitVM = 1;
}
