/*
 * Holds no state; an instance signals nothing but its own class.
 */
package com.evrelin.lib_common.event;

public class ChooseHomeCityTeamEvent {
}
