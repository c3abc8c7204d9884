/*
 * Interface for a callback with no argument, which a command can run.
 */
package me.goldze.mvvmhabit.binding.command;

/** An action with no argument, run by a BindingCommand. */
public interface BindingAction {
    void call();
}
