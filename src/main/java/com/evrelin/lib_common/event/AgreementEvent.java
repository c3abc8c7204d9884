/*
 * Has no fields or methods, so an instance conveys only its type.
 */
package com.evrelin.lib_common.event;

public class AgreementEvent {
}
